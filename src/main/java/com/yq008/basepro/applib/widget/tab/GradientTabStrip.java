/*
 * Fills the base strip from a GradientTabAdapter and rebuilds its tabs whenever an adapter is set.
 * Without an adapter, count and labels fall back to the bound pager, icons are null and badges
 * stay off.
 */
package com.yq008.basepro.applib.widget.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 由GradientTabAdapter提供图标和角标的底部导航栏；标签个数和文字取自适配器
 * （未设置适配器时取自绑定的ViewPager的适配器）。
 */
public class GradientTabStrip extends BaseGradientTabStrip {
    /**
     * 标签的图标、角标；getCount和getPageTitle一般由PagerAdapter实现
     */
    public interface GradientTabAdapter {
        int getCount();

        CharSequence getPageTitle(int position);

        Drawable getNormalDrawable(int position, Context context);

        Drawable getSelectedDrawable(int position, Context context);

        boolean isTagEnable(int position);

        String getTag(int position);
    }

    /**
     * May be null; every getter checks it on each call.
     */
    private GradientTabAdapter adapter;

    public GradientTabStrip(Context context) {
        super(context);
    }

    public GradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds at once; passing null switches back to the pager's count and titles.
     */
    public void setAdapter(GradientTabAdapter adapter) {
        this.adapter = adapter;
        notifyDataChanged();
    }

    public GradientTabAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getItemCount() {
        // Once an adapter is set, its count wins over the pager's even if they differ.
        return adapter != null ? adapter.getCount() : getPagerCount();
    }

    @Override
    protected CharSequence getItemText(int position) {
        return adapter != null ? adapter.getPageTitle(position) : getPagerTitle(position);
    }

    @Override
    protected Drawable getItemNormalDrawable(int position) {
        // A null drawable leaves that icon view empty.
        return adapter != null ? adapter.getNormalDrawable(position, getContext()) : null;
    }

    @Override
    protected Drawable getItemSelectedDrawable(int position) {
        return adapter != null ? adapter.getSelectedDrawable(position, getContext()) : null;
    }

    @Override
    protected boolean isItemTagEnable(int position) {
        // Read again on every invalidate, so a changed isTagEnable or getTag shows after an
        // invalidate without a rebuild.
        return adapter != null && adapter.isTagEnable(position);
    }

    @Override
    protected String getItemTag(int position) {
        return adapter != null ? adapter.getTag(position) : null;
    }
}
