/*
 * Pages through a fixed list of fragments: page i shows list item i, and the page count is the
 * size of the list.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按给定顺序放一组Fragment的页面适配器（标签由页面自己的布局画）。
 */
public class MaterialIndexFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, not copied. After it changes, the pager needs
     * notifyDataSetChanged to pick up the new count.
     */
    private List<Fragment> fragmentList;

    public MaterialIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
