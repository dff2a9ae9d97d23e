/*
 * Supplies the three main pages to a ViewPager by position: local videos, the folder list and the
 * video list. A fresh fragment is created for each request.
 */
package com.dallatro.video.player.downtool.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallatro.video.player.downtool.fragments.FolderListFragment;
import com.dallatro.video.player.downtool.fragments.LocalVideoFragment;
import com.dallatro.video.player.downtool.fragments.VideoListFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private static final  int POSITION_LOCAL_VIDEOS = 0;
    private static final int POSITION_FOLDER_LIST = 1;
    private static final int POSITION_VIDEOS_LIST = 2;

    private Context context;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Only the page shown is resumed, so each page reloads its list whenever it is shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == POSITION_LOCAL_VIDEOS) {
            return new LocalVideoFragment();
        } else if (position == POSITION_FOLDER_LIST) {
            return new FolderListFragment();
        } else if (position == POSITION_VIDEOS_LIST) {
            return new VideoListFragment();
        }
        // Any position outside 0 to 2 falls back to the local videos page.
        return new LocalVideoFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged on the pager destroys
        // and recreates all three fragments instead of keeping them.
        return POSITION_NONE;
    }

}
