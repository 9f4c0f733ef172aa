/*
 * FragmentStateAdapter for ViewPager2 that serves fragments from a list set through setItems, and
 * reports zero items while that list is null.
 */
package com.mg.subtitle.datapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * The list's fragment instances are returned as they are, so createFragment hands back the
     * same object for a position each time. createFragment is only reached after getItemCount,
     * which is zero while mItems is null.
     */
    List<Fragment> mItems;

    public MainFragmentPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MainFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MainFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setItems(List<Fragment> items) {
        this.mItems = items;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

}
