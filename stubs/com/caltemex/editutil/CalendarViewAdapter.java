// Stand-in for the caltemex form-editor SDK's calendar pager adapter: endless pages over a few reused cards.
package com.caltemex.editutil;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把几张日历卡循环用作无数页：第position页用第position % 卡数张卡
 */
public class CalendarViewAdapter<V extends View> extends PagerAdapter {
    private final V[] views;

    public CalendarViewAdapter(V[] views) {
        this.views = views;
    }

    public V[] getAllItems() {
        return views;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        V view = views[position % views.length];
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 卡片被循环使用，由instantiateItem移走
    }
}
