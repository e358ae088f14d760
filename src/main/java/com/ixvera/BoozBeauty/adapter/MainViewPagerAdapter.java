package com.ixvera.BoozBeauty.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.BoozBeauty.base.LazyBaseFragments;

import java.util.ArrayList;

/**
 * Pages of the main screen, one fragment each. Only the current page is resumed, so the others
 * load lazily when first shown.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<LazyBaseFragments> fragments;

    public MainViewPagerAdapter(FragmentManager fm, ArrayList<LazyBaseFragments> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
