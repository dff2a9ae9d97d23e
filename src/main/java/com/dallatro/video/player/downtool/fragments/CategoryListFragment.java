package com.dallatro.video.player.downtool.fragments;

/**
 * The IPTV Category tab: ChannelListFragment over the playlist page's first table.
 */
public class CategoryListFragment extends ChannelListFragment {

    public CategoryListFragment() {
        dataIndex = 0;
    }
}
