/*
 * Lists files through an image-preview adapter in a scrolling page, with an empty-state view when
 * there are none. The list and the details flag come from the constructor or, when the system
 * recreates the page, from the arguments restored in onCreate. A banner ad slot is shown after a
 * set scroll depth and filled only once per instance, and a medium native slot is filled again on
 * every resume.
 */
package com.dallatro.video.player.downtool.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.adapter.ImagePreviewAdapter;

import java.io.File;
import java.util.ArrayList;

import ui.binding.FragmentDownloadListBinding;

public class DownloadListFragment extends Fragment {
    Activity activity;
    /**
     * Set to false after the banner's first load, so further scrolling past the threshold only
     * shows or hides the slot.
     */
    boolean adPending = true;
    FragmentDownloadListBinding binding;
    ArrayList<File> files;
    boolean showDetails;

    /**
     * The one the system calls when it makes the page again (rotation, process restore); the
     * files then come from the arguments.
     */
    public DownloadListFragment() {
    }

    public DownloadListFragment(ArrayList<File> files, boolean showDetails) {
        // Only the reference is kept, so the adapter shows the caller's own list. The arguments
        // hold it for an instance made again by the system.
        this.files = files;
        this.showDetails = showDetails;
        Bundle args = new Bundle();
        args.putSerializable("files", files);
        args.putBoolean("showDetails", showDetails);
        setArguments(args);
    }

    private void setupScrollListener() {
        // Below API 23 no listener is set, so scrolling never shows the banner slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
    }

    // Shows the banner ad once the content is scrolled past 700px; the ad is loaded only the first time.
    private void onScrollChanged(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 700) {
            if (AppGlobals.sharedPreferencesHelper.getShowadinapp()) {
                if (AppGlobals.sharedPreferencesHelper.getNativeAdShow()) {
                    this.binding.bannerAdLayout.getRoot().setVisibility(View.VISIBLE);
                    // Example: at scrollY 750 the slot appears and the ad loads; at 200 it hides;
                    // at 900 it reappears without loading again.
                    if (this.adPending) {
                        AdLoader.getInstance(this.activity).loadNativeAd(this.binding.bannerAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BANNER);
                        this.adPending = false;
                    }
                } else {
                    this.binding.bannerAdLayout.getRoot().setVisibility(View.GONE);
                }
            } else {
                this.binding.bannerAdLayout.getRoot().setVisibility(View.GONE);
            }
        } else {
            this.binding.bannerAdLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentDownloadListBinding.inflate(inflater, container, false);
        // The activity is stored before anything else so that onResume, which runs after this, can
        // hand it to the ad loader.
        this.activity = getActivity();
        if (this.files.size() == 0) {
            this.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.binding.emptyView.setVisibility(View.GONE);
        }
        // Attached even for an empty list, with the empty view shown above.
        this.binding.recyclerView.setAdapter(new ImagePreviewAdapter(getContext(), this.files, this.showDetails));
        setupScrollListener();
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null only for an instance made by the no-argument constructor; requireArguments throws
        // when no arguments exist.
        if (files == null) {
            files = (ArrayList<File>) requireArguments().getSerializable("files");
            showDetails = requireArguments().getBoolean("showDetails");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so the medium slot is filled again whenever the page comes back.
        AdLoader.getInstance(this.activity).loadNativeAd(this.binding.nativeAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
    }
}
