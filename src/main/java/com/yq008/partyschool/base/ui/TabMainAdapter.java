/*
 * Serves one list, fragments, to both the ViewPager and the gradient tab strip. Its order sets the
 * page positions, titles and icons, and subclasses fill it and the parallel pageTitles list in
 * their constructors. Badge texts are kept per position in tagInfo and read back by isTagEnable
 * and getTag. Changing a badge redraws the strip when one was given.
 */
package com.yq008.partyschool.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;

import java.util.ArrayList;

/**
 * 主页底部标签的适配器：页面、标签图标和角标。子类（学员/教职工）在构造里填fragments和pageTitles。
 */
public abstract class TabMainAdapter extends FragmentPagerAdapter implements GradientTabStrip.GradientTabAdapter {

    /**
     * 每个标签的页面、文字和图标
     */
    public ArrayList<TabBean> fragments = new ArrayList<>();
    /**
     * 每个页面的标题栏标题，和fragments一一对应
     */
    public ArrayList<String> pageTitles = new ArrayList<>();
    /**
     * Maps a position to its badge text; a position with no entry has no badge.
     */
    private ArrayMap<Integer, String> tagInfo = new ArrayMap<>();
    private GradientTabStrip gradientTabStrip;

    public TabMainAdapter(FragmentManager fm, GradientTabStrip gradientTabStrip) {
        super(fm);
        this.gradientTabStrip = gradientTabStrip;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).text;
    }

    @Override
    public Drawable getNormalDrawable(int position, Context context) {
        // iconNormal and iconSelected are drawable resource ids that are resolved on each call.
        return ContextCompat.getDrawable(context, fragments.get(position).iconNormal);
    }

    @Override
    public Drawable getSelectedDrawable(int position, Context context) {
        return ContextCompat.getDrawable(context, fragments.get(position).iconSelected);
    }

    @Override
    public boolean isTagEnable(int position) {
        return tagInfo.get(position) != null;
    }

    @Override
    public String getTag(int position) {
        return tagInfo.get(position);
    }

    /**
     * 在标签上显示角标
     */
    public void addTag(int position, String tag) {
        // A second call for the same position replaces its text.
        tagInfo.put(position, tag);
        refreshTabs();
    }

    /**
     * 去掉标签上的角标
     */
    public void removeTag(int position) {
        // Removing a position that has no badge changes nothing, but the strip is still redrawn.
        tagInfo.remove(Integer.valueOf(position));
        refreshTabs();
    }

    /**
     * 页面在第几个标签，没有时为-1
     */
    public int indexOf(Class<? extends Fragment> fragmentClass) {
        for (int i = 0; i < fragments.size(); i++) {
            // isInstance also matches subclasses, and the first match wins.
            if (fragmentClass.isInstance(fragments.get(i).fragment)) {
                return i;
            }
        }
        return -1;
    }

    private void refreshTabs() {
        // 没有标签栏时（如只用页面）角标只记下来
        if (gradientTabStrip != null) {
            // invalidate schedules a redraw of the strip.
            gradientTabStrip.invalidate();
        }
    }
}
