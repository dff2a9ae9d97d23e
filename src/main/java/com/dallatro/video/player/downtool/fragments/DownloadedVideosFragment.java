/*
 * Hosts a three-page ViewPager of lists with coloured tab labels, a search entry and a sort-by
 * dialog. The sort dialog keeps its choice only as view visibility. Tapping a category shows that
 * category's selector mark and its option panel, and tapping an option shows one mark of a pair
 * and hides the other. Done reads those visibilities back into an integer key, writes it to
 * KxApp.preferences and then refreshes the pager adapter. Dialog views are looked up into fields
 * on each showSortDialog call, so every sort helper needs that call to have run first.
 */
package com.dallatro.video.player.downtool.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.SearchActivity;
import com.dallatro.video.player.downtool.adapter.MainPagerAdapter;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.KxApp;

import binding.FragmentDownloadedVideosBinding;

public class DownloadedVideosFragment extends AbstractFileListFragment implements View.OnClickListener {
    FragmentDownloadedVideosBinding binding;
    Activity activity;
    MainPagerAdapter adapter;
    /**
     * Views of the sort dialog. They are null until showSortDialog first runs and are replaced
     * with the new dialog's views on every later call.
     */
    LinearLayout dateOption, dateMainView, newToOldOption, oldToNewOption, nameOption,
            aTozMainView, aTozOption, zToaOption, sizeOption, sizeMainView, bigSizeOption, smallSizeOption;
    RelativeLayout dateSelector, nameSelector, sizeSelector, smallToBigSelector, bigToSmallSelector;
    RelativeLayout zToaSelector, aTozSelector, newToOldSelector, oldToNewSelector;
    AppSession session = AppSession.getInstance();
    /**
     * Holds the position from the most recent onPageScrolled call. saveSortOption reads it to pick
     * which per-page preference to write.
     */
    int currentPage = 0;
    /**
     * Ad callback target. The success flag is not read, so search opens on any callback, with the
     * activity transition animation suppressed.
     */
    private void openSearch(boolean success) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }
    /**
     * Drops the stored history by nulling the field on the shared AppSession instance, then closes
     * the confirm dialog.
     */
    private void clearHistoryAndDismiss(Dialog dialog, View unused) {
        session.history = null;
        dialog.dismiss();
    }

    /**
     * Only the first category whose selector is visible counts, and within it the first mark of
     * the pair decides. For example, a visible name selector with aTozSelector GONE gives key 4.
     * If no category selector is visible, the key stays 0.
     */
    private void applySortAndDismiss(Dialog dialog, View unusedView) {
        // 1/2: date new-to-old/old-to-new, 3/4: name a-z/z-a, 5/6: size big-to-small/small-to-big, 0: none
        int selectedSortKey = 0;

        if (dateSelector.getVisibility() == View.VISIBLE) {
            selectedSortKey = (newToOldSelector.getVisibility() == View.VISIBLE) ? 1 : 2;
        } else if (nameSelector.getVisibility() == View.VISIBLE) {
            selectedSortKey = (aTozSelector.getVisibility() == View.VISIBLE) ? 3 : 4;
        } else if (sizeSelector.getVisibility() == View.VISIBLE) {
            selectedSortKey = (bigToSmallSelector.getVisibility() == View.VISIBLE) ? 5 : 6;
        }

        KxApp.preferences.setSortType(selectedSortKey);
        // Called only after the preference write, so any work it triggers sees the new key.
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }


    /**
     * Each of the six option handlers shows one mark of its pair and hides the other, leaving
     * exactly one visible for applySortAndDismiss to read. None of them changes which category is
     * selected.
     */
    private void selectNewToOld(View unusedView) {
        oldToNewSelector.setVisibility(View.GONE);
        newToOldSelector.setVisibility(View.VISIBLE);
    }

    private void selectOldToNew(View unusedView) {
        oldToNewSelector.setVisibility(View.VISIBLE);
        newToOldSelector.setVisibility(View.GONE);
    }

    private void selectAToZ(View unusedView) {
        aTozSelector.setVisibility(View.VISIBLE);
        zToaSelector.setVisibility(View.GONE);
    }

    private void selectZToA(View unusedView) {
        aTozSelector.setVisibility(View.GONE);
        zToaSelector.setVisibility(View.VISIBLE);
    }

    private void selectBigToSmall(View unusedView) {
        bigToSmallSelector.setVisibility(View.VISIBLE);
        smallToBigSelector.setVisibility(View.GONE);
    }

    private void selectSmallToBig(View unusedView) {
        bigToSmallSelector.setVisibility(View.GONE);
        smallToBigSelector.setVisibility(View.VISIBLE);
    }



    /**
     * Colours the tab at activeIndex with colorTheme and the other two with un_select. An index
     * outside 0..2 leaves all three in the unselected colour.
     */
    private void updateTabColors(int activeIndex) {
        binding.videoTab.setTextColor(activeIndex == 0 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.folderTab.setTextColor(activeIndex == 1 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.favoriteTab.setTextColor(activeIndex == 2 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
    }


    /**
     * Builds a fresh dialog on each call. It cannot be closed by back press or outside tap, so it
     * closes only through Cancel or Done.
     */
    private void showSortDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_short_by);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        // These lookups overwrite the fields, so the handlers and helpers below act on this
        // dialog's views.
        dateOption = dialog.findViewById(R.id.llDate);
        dateMainView = dialog.findViewById(R.id.llMainDateView);
        newToOldOption = dialog.findViewById(R.id.llFromNewToOld);
        oldToNewOption = dialog.findViewById(R.id.llFromOldToNew);
        dateSelector = dialog.findViewById(R.id.rlSelectDate);
        newToOldSelector = dialog.findViewById(R.id.rlSelectFromNewToOld);
        oldToNewSelector = dialog.findViewById(R.id.rlSelectFromOldToNew);

        nameOption = dialog.findViewById(R.id.llName);
        aTozMainView = dialog.findViewById(R.id.llaTozMainView);
        aTozOption = dialog.findViewById(R.id.llaToz);
        zToaOption = dialog.findViewById(R.id.llzToa);
        nameSelector = dialog.findViewById(R.id.rlSelectName);
        bigToSmallSelector = dialog.findViewById(R.id.rlSelectFromBigToSmall);
        smallToBigSelector = dialog.findViewById(R.id.rlSelectSmallToBig);

        sizeOption = dialog.findViewById(R.id.llSize);
        sizeMainView = dialog.findViewById(R.id.llSizeMainView);
        bigSizeOption = dialog.findViewById(R.id.llBigSize);
        smallSizeOption = dialog.findViewById(R.id.llSmallSize);
        sizeSelector = dialog.findViewById(R.id.rlSelectSize);
        aTozSelector = dialog.findViewById(R.id.rlSelectaToz);
        zToaSelector = dialog.findViewById(R.id.rlSelectzToa);
        TextView cancel = dialog.findViewById(R.id.tvCancel);
        TextView done = dialog.findViewById(R.id.tvOk);

        dateOption.setOnClickListener(view -> onDateSortClick(view));
        nameOption.setOnClickListener(view -> onNameSortClick(view));
        sizeOption.setOnClickListener(view -> onSizeSortClick(view));

        newToOldOption.setOnClickListener(view -> selectNewToOld(view));
        oldToNewOption.setOnClickListener(view -> selectOldToNew(view));
        aTozOption.setOnClickListener(view -> selectAToZ(view));
        zToaOption.setOnClickListener(view -> selectZToA(view));
        bigSizeOption.setOnClickListener(view -> selectBigToSmall(view));
        smallSizeOption.setOnClickListener(view -> selectSmallToBig(view));
        done.setOnClickListener(view -> applySortAndDismiss(dialog, view));
        cancel.setOnClickListener(view -> dismissSortDialog(dialog, view));
        // Must come after the lookups, since it sets visibility on the freshly found views. With
        // saved key 0 it changes nothing, and the layout's own default visibilities stand.
        restoreSortSelection();
        dialog.show();
    }

    private void onDateSortClick(View unused) {
        showSortSection(dateSelector, dateMainView);
    }
    
    private void onNameSortClick(View unused) {
        showSortSection(nameSelector, aTozMainView);
    }
    
    private void onSizeSortClick(View unused) {
        showSortSection(sizeSelector, sizeMainView);
    }
    
    private static void dismissSortDialog(Dialog dialog, View unused) {
        dialog.dismiss();
    }
    

    /**
     * Hides all three selector marks and all three option panels, then shows the given pair.
     * Hiding first means the if-chain in applySortAndDismiss sees only one visible category.
     */
    void showSortSection(RelativeLayout selector, LinearLayout mainView) {
        dateSelector.setVisibility(View.GONE);
        nameSelector.setVisibility(View.GONE);
        sizeSelector.setVisibility(View.GONE);
        selector.setVisibility(View.VISIBLE);

        dateMainView.setVisibility(View.GONE);
        sizeMainView.setVisibility(View.GONE);
        aTozMainView.setVisibility(View.GONE);
        mainView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the sort dialog, this one can be cancelled. Confirm clears the AppSession history.
     */
    void showRemoveHistoryDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_history_remove);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView cancel = dialog.findViewById(R.id.tvCancel);
        TextView done = dialog.findViewById(R.id.tvConfirm);
        cancel.setOnClickListener(view -> dismissRemoveDialog(dialog, view));
        done.setOnClickListener(view -> clearHistoryAndDismiss(dialog, view));
        dialog.show();
    }

    private static void dismissRemoveDialog(Dialog dialog, View unused) {
        dialog.dismiss();
    }
    

    void saveSortOption(Boolean isAsc) {
        if (currentPage == 0) {
            KxApp.preferences.setVideoSortAscending(isAsc);
        } else if (currentPage == 1) {
            KxApp.preferences.setFolderSortAscending(isAsc);
        } else if (currentPage == 2) {
            KxApp.preferences.setFavoriteSortAscending(isAsc);
        }
    }

    /**
     * Maps the saved key back to visibility: 1–2 date, 3–4 name, 5–6 size, with the odd key
     * selecting the first option of its pair. For example, key 6 shows the size panel with
     * smallToBigSelector visible. Keys outside 1..6 fall through and change nothing.
     */
    void restoreSortSelection() {
        int selectedSortKey = KxApp.preferences.getSortType();
        
        if (selectedSortKey == 1 || selectedSortKey == 2) {
            showSection(dateMainView, dateSelector);
            if (selectedSortKey == 1) {
                newToOldSelector.setVisibility(View.VISIBLE);
                oldToNewSelector.setVisibility(View.GONE);
            } else {
                newToOldSelector.setVisibility(View.GONE);
                oldToNewSelector.setVisibility(View.VISIBLE);
            }
        } else if (selectedSortKey == 3 || selectedSortKey == 4) {
            showSection(aTozMainView, nameSelector);
            if (selectedSortKey == 3) {
                aTozSelector.setVisibility(View.VISIBLE);
                zToaSelector.setVisibility(View.GONE);
            } else {
                aTozSelector.setVisibility(View.GONE);
                zToaSelector.setVisibility(View.VISIBLE);
            }
        } else if (selectedSortKey == 5 || selectedSortKey == 6) {
            showSection(sizeMainView, sizeSelector);
            if (selectedSortKey == 5) {
                bigToSmallSelector.setVisibility(View.VISIBLE);
                smallToBigSelector.setVisibility(View.GONE);
            } else {
                bigToSmallSelector.setVisibility(View.GONE);
                smallToBigSelector.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same effect as showSortSection, with the arguments in the opposite order.
     */
    void showSection(LinearLayout mainView, RelativeLayout selector) {
        dateMainView.setVisibility(View.GONE);
        sizeMainView.setVisibility(View.GONE);
        aTozMainView.setVisibility(View.GONE);

        nameSelector.setVisibility(View.GONE);
        dateSelector.setVisibility(View.GONE);
        sizeSelector.setVisibility(View.GONE);

        mainView.setVisibility(View.VISIBLE);
        selector.setVisibility(View.VISIBLE);
    }
    /**
     * The search, favorite, folder and video layouts all route to onClick. The sort icon is found
     * by id under the binding root and opens the dialog directly.
     */
    void setClickListeners() {
        binding.searchLayout.setOnClickListener(this);
        binding.favoriteLayout.setOnClickListener(this);
        binding.folderLayout.setOnClickListener(this);
        binding.videoLayout.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ivSort).setOnClickListener(v -> showSortDialog());
    }
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding and activity must be set before setClickListeners and setupViewPager, which both
        // read them.
        binding = FragmentDownloadedVideosBinding.inflate(inflater, container, false);
        activity = getActivity();
        setClickListeners();
        setupViewPager();
        return binding.getRoot();
    }

    void setupViewPager() {
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // the activity.
        adapter = new MainPagerAdapter(getActivity(), getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                currentPage = position;
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
            @Override
            public void onPageSelected(int position) {
                // Keeps tab colours in step with swipes. Tab taps in onClick also set the colours
                // directly.
                updateTabColors(position);
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A tab tap colours its tab at once and then smooth-scrolls the pager. onPageSelected then
        // colours the same index again.
        switch (v.getId()) {
            case R.id.llSearchingView:
                openSearchWithAd();
                break;
            case R.id.folderLout:
                updateTabColors(1);
                binding.viewPager.setCurrentItem(1, true);
                break;
            case R.id.favoriteLout:
                updateTabColors(2);
                binding.viewPager.setCurrentItem(2, true);
                break;
            case R.id.videoLout:
                updateTabColors(0);
                binding.viewPager.setCurrentItem(0, true);
                break;
        }

    }



    void openSearchWithAd() {
        // openSearch runs as the ad callback, so search starts only when AdLoader invokes it.
        AdLoader.getInstance(activity).showInterstitialAd(this::openSearch, AdPlacement.AdTrigger.MAIN_CLICK);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
