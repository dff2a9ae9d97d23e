package com.dallatro.video.player.downtool.fragments;

/**
 * The IPTV Language tab: ChannelListFragment over the playlist page's second table.
 */
public class LanguageListFragment extends ChannelListFragment {

    public LanguageListFragment() {
        dataIndex = 1;
    }
}
