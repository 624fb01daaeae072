/*
 * Supplies the work-log pager with three fixed fragments and feeds their titles, normal and
 * selected icons and optional badge tags to the gradient tab strip. Fragments are built once in
 * the constructor and kept in the fragments list, which instantiateItem updates when the
 * FragmentManager returns a restored fragment instead, so callers indexing fragments get the
 * instance actually shown. Tags live in a position-keyed map, and every change invalidates the
 * strip so it redraws.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;
import com.yq008.partyschool.base.R;

import java.util.ArrayList;

public class GzrzAdapter extends FragmentPagerAdapter implements GradientTabStrip.GradientTabAdapter {

    /**
     * Fragment instances are created here and swapped for restored ones in instantiateItem; the index order (0 write, 1 view, 2 statistics) is
     * relied on by GzrzAct.
     */
    public ArrayList<TabBean> fragments = new ArrayList<>();
    /**
     * Parallel to fragments and indexed by page position in GzrzAct.onPageSelected, so it must
     * keep the same order and length.
     */
    public ArrayList<String> pageTitles = new ArrayList<>();
    /**
     * Maps page position to badge text; a missing entry means no badge.
     */
    private ArrayMap<Integer, String> tagInfo = new ArrayMap<>();
    private GradientTabStrip gradientTabStrip;

    public GzrzAdapter(FragmentManager fm, GradientTabStrip gradientTabStrip) {
        super(fm);
        this.gradientTabStrip = gradientTabStrip;
        fragments.add(new TabBean(new W_Journal(), "写日志", R.mipmap.w_journal_n, R.mipmap.iw_journal));
        fragments.add(new TabBean(new L_Journal(), "看日志", R.mipmap.l_journal_n, R.mipmap.l_journal));
        fragments.add(new TabBean(new RZ_Statistics(), "统计", R.mipmap.statistics_n, R.mipmap.statistics));
        pageTitles.add("写日志");
        pageTitles.add("看日志");
        pageTitles.add("统计");
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet.
        return fragments.get(position).fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment recreated from saved state instead of the one from
        // getItem; storing it keeps the text and icons while pointing at the live instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        TabBean bean = fragments.get(position);
        if (bean.fragment != fragment) {
            fragments.set(position, new TabBean(fragment, bean.text, bean.iconNormal, bean.iconSelected));
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).text;
    }

    @Override
    public Drawable getNormalDrawable(int position, Context context) {
        return ContextCompat.getDrawable(context, fragments.get(position).iconNormal);
    }

    @Override
    public Drawable getSelectedDrawable(int position, Context context) {
        return ContextCompat.getDrawable(context, fragments.get(position).iconSelected);
    }

    @Override
    public boolean isTagEnable(int position) {
        // A position without an entry returns null from the map, which disables its tag.
        return tagInfo.get(position) != null;
    }

    @Override
    public String getTag(int position) {
        return tagInfo.get(position);
    }


    public void addTag(int position, String tag) {
        // put replaces any tag already stored for the position.
        tagInfo.put(position, tag);
        gradientTabStrip.invalidate();
    }

    public void removeTag(int position) {
        // Removing a position that has no tag leaves the map unchanged but still redraws the
        // strip.
        tagInfo.remove(Integer.valueOf(position));
        gradientTabStrip.invalidate();
    }


}
