/*
 * Hosts a three-page ViewPager of category, language and country lists, with three label tabs kept
 * in step with it. Clicking a tab highlights its label and moves to the matching page, and swiping
 * raises onPageSelected, so both paths end in highlightTab. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated relies on it already being inflated.
 */
package com.dallatro.video.player.downtool.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallatro.video.player.downtool.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindings.FragmentTabsBinding;

public class TabsFragment extends Fragment {

    /**
     * Null outside the view's lifetime, so any use after onDestroyView would throw.
     */
    private FragmentTabsBinding binding;

    CategoryPagerAdapter pagerAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Also fires after a tab click's setCurrentItem when the page actually changes, so
                // that highlight runs twice with the same result.
                highlightTab(position);
            }
        });

        // No highlight is applied here, so until the first click or page change the labels keep
        // their colours from the layout.
        binding.categoryTab.setOnClickListener(this::onCategoryClick);
        binding.languageTab.setOnClickListener(this::onLanguageClick);
        binding.countryTab.setOnClickListener(this::onCountryClick);
    }

    private void onCategoryClick(View view) {
        highlightTab(0);
        // Indexes 0 to 2 must match the order in getItem and the checks in highlightTab.
        binding.viewPager.setCurrentItem(0, true);
    }

    private void onLanguageClick(View view) {
        highlightTab(1);
        binding.viewPager.setCurrentItem(1, true);
    }

    private void onCountryClick(View view) {
        highlightTab(2);
        binding.viewPager.setCurrentItem(2, true);
    }

    private void highlightTab(int position) {
        // Exactly one label gets the theme colour for 0 to 2; any other position greys all three.
        binding.categoryLabel.setTextColor(position == 0 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.languageLabel.setTextColor(position == 1 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.countryLabel.setTextColor(position == 2 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTabsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each page is a new fragment from getItem; the state-saving base class may destroy pages that
     * are off screen and rebuild them later through getItem.
     */
    public static class CategoryPagerAdapter extends FragmentStatePagerAdapter {

        public CategoryPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new CategoryListFragment();
            } else if (position == 1) {
                return new LanguageListFragment();
            } else if (position == 2) {
                // The Country page is served by ChannelListFragment.
                return new ChannelListFragment();
            }
            // Not reached while getCount returns 3.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager recreate every page whenever notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same order as getItem.
            if (position == 0) {
                return "Category";
            } else if (position == 1) {
                return "Language";
            } else if (position == 2) {
                return "Country";
            }
            return null;
        }
    }
}
