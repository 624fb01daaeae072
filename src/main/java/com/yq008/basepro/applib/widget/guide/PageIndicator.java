/*
 * Page-change listener contract for an indicator bound to a ViewPager, optionally at a start
 * position, with item selection, refresh and one further listener.
 */
package com.yq008.basepro.applib.widget.guide;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    public void setViewPager(ViewPager view);

    public void setViewPager(ViewPager view, int initialPosition);

    public void setCurrentItem(int item);

    public void notifyDataSetChanged();

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

}
