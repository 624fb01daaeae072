/*
 * Feeds a ViewPager from a list the caller owns, one page per entry in list order.
 */
package com.yq008.partyschool.base.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a list of fragments. The list is kept by reference: callers add fragments to it
 * and then call notifyDataSetChanged().
 */
public class Viewpager_Adapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public Viewpager_Adapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only while it has not yet added a fragment for
        // it, so a fragment swapped into the list at a shown position stays unseen.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager asks getItem for nothing.
        return fragments == null ? 0 : fragments.size();
    }
}
