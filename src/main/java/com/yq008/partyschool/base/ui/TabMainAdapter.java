package com.yq008.partyschool.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页各标签页：子类按角色加入标签（fragments）和对应的页面标题（pageTitles），两者一一对应。
 * 同时给底部标签栏提供图标和角标。
 */
public class TabMainAdapter extends FragmentPagerAdapter implements GradientTabStrip.GradientTabAdapter {
    public List<TabBean> fragments = new ArrayList<>();
    public List<String> pageTitles = new ArrayList<>();
    private final GradientTabStrip gradientTabStrip;
    private final SparseArray<String> tags = new SparseArray<>();

    public TabMainAdapter(FragmentManager fm, GradientTabStrip gradientTabStrip) {
        super(fm);
        this.gradientTabStrip = gradientTabStrip;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).text;
    }

    @Override
    public Drawable getNormalDrawable(int position, Context context) {
        int res = fragments.get(position).iconNormal;
        return res == 0 ? null : ContextCompat.getDrawable(context, res);
    }

    @Override
    public Drawable getSelectedDrawable(int position, Context context) {
        int res = fragments.get(position).iconSelected;
        return res == 0 ? null : ContextCompat.getDrawable(context, res);
    }

    @Override
    public boolean isTagEnable(int position) {
        return tags.indexOfKey(position) >= 0;
    }

    @Override
    public String getTag(int position) {
        return tags.get(position);
    }

    /**
     * 给一个标签加角标
     *
     * @param tag 角标文字，空为小红点
     */
    public void addTag(int position, String tag) {
        tags.put(position, tag == null ? "" : tag);
        refreshTabs();
    }

    public void removeTag(int position) {
        tags.remove(position);
        refreshTabs();
    }

    /**
     * 页面标题，没有时用标签文字
     */
    public String getPageTitleText(int position) {
        if (position < pageTitles.size()) return pageTitles.get(position);
        return String.valueOf(getPageTitle(position));
    }

    private void refreshTabs() {
        if (gradientTabStrip != null) gradientTabStrip.notifyDataChanged();
    }
}
