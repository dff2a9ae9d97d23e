/*
 * Hosts one child page inside its pager container, putting a new SocialAppsFragment there each
 * time the view is made.
 */
package com.dallatro.video.player.downtool.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dallatro.video.player.downtool.R;

import ui.binding.FragmentDownloadPagerBinding;

public class DownloadPagerFragment extends Fragment {
    Activity activity;
    FragmentDownloadPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentDownloadPagerBinding.inflate(inflater, container, false);
        this.activity = getActivity();
        // Replace removes whatever is already in the container, so a recreated view does not stack
        // a second child; commit runs later, not at once.
        getChildFragmentManager().beginTransaction().replace(R.id.pager, new SocialAppsFragment()).commit();
        return this.binding.getRoot();
    }
}
