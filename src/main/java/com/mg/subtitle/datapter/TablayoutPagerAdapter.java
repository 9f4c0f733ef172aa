/*
 * Supplies ViewPager2 with pages taken from a given list of fragments, with one constructor for a
 * fragment manager and lifecycle and one for a host fragment.
 */
package com.mg.subtitle.datapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TablayoutPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragmentList = null;

    public TablayoutPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> list) {
        super(fragmentManager, lifecycle);
        mFragmentList = list;
    }

    public TablayoutPagerAdapter(@NonNull Fragment fragment, List<Fragment> list) {
        super(fragment);
        mFragmentList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        // A null list, or a position at or past the list's end, yields no fragment from the list.
        if (mFragmentList != null && mFragmentList.size() > position) {
            fragment = mFragmentList.get(position);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero pages, so ViewPager2 asks createFragment for none.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
