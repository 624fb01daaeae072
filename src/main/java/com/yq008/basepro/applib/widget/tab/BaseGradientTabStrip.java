package com.yq008.basepro.applib.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个标签一个图标和文字，跟随ViewPager滑动在普通和选中图标之间渐变，
 * 右上角可显示角标。点击未选中的标签切换页面，点击已选中的标签回调onSelectedClick，
 * 快速点两下回调onDoubleClick。
 */
public abstract class BaseGradientTabStrip extends LinearLayout {
    /**
     * 标签点击回调
     */
    public interface OnItemClickListener {
        /** 点击了未选中的标签 */
        void onItemClick(int position);

        /** 点击了已选中的标签 */
        void onSelectedClick(int position);

        /** 双击已选中的标签 */
        void onDoubleClick(int position);
    }

    private static final long DOUBLE_CLICK_TIME = 300;
    private static final int TEXT_COLOR_NORMAL = 0xFF999999;
    private static final int TEXT_COLOR_SELECTED = 0xFF1E88E5;

    private ViewPager viewPager;
    private OnItemClickListener onItemClickListener;
    private int currentPosition;
    /** time of the last click on the already selected tab */
    private long lastSelectedClickTime;
    private final List<TabHolder> tabs = new ArrayList<>();
    private boolean updatingTags;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            setGradient(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            setGradient(position, 0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private static class TabHolder {
        ImageView normal;
        ImageView selected;
        TextView text;
        TextView tag;
    }

    public BaseGradientTabStrip(Context context) {
        this(context, null);
    }

    public BaseGradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** 标签个数 */
    protected abstract int getItemCount();

    /** 标签文字 */
    protected abstract CharSequence getItemText(int position);

    /** 普通图标 */
    protected abstract Drawable getItemNormalDrawable(int position);

    /** 选中图标 */
    protected abstract Drawable getItemSelectedDrawable(int position);

    /** 是否显示角标 */
    protected abstract boolean isItemTagEnable(int position);

    /** 角标文字，空为小红点 */
    protected abstract String getItemTag(int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 绑定ViewPager：标签随页面切换，点击标签切换页面
     */
    public void bindViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            currentPosition = viewPager.getCurrentItem();
        }
        notifyDataChanged();
    }

    protected int getPagerCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    protected CharSequence getPagerTitle(int position) {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? null : adapter.getPageTitle(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 重新生成所有标签
     */
    public void notifyDataChanged() {
        removeAllViews();
        tabs.clear();
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            addTab(i);
        }
        if (currentPosition >= count) {
            currentPosition = 0;
        }
        setGradient(currentPosition, 0);
        updateTags();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void addTab(final int position) {
        Context context = getContext();
        TabHolder holder = new TabHolder();
        FrameLayout item = new FrameLayout(context);
        item.setPadding(0, dp(4), 0, dp(4));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout icons = new FrameLayout(context);
        holder.normal = new ImageView(context);
        holder.selected = new ImageView(context);
        holder.normal.setImageDrawable(getItemNormalDrawable(position));
        holder.selected.setImageDrawable(getItemSelectedDrawable(position));
        int iconSize = dp(24);
        icons.addView(holder.normal, new FrameLayout.LayoutParams(iconSize, iconSize));
        icons.addView(holder.selected, new FrameLayout.LayoutParams(iconSize, iconSize));
        column.addView(icons, new LayoutParams(iconSize, iconSize));
        holder.text = new TextView(context);
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        holder.text.setGravity(Gravity.CENTER);
        CharSequence text = getItemText(position);
        holder.text.setText(text == null ? "" : text);
        column.addView(holder.text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));

        holder.tag = new TextView(context);
        holder.tag.setTextColor(Color.WHITE);
        holder.tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        holder.tag.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF44336);
        bg.setCornerRadius(dp(8));
        holder.tag.setBackground(bg);
        holder.tag.setVisibility(GONE);
        FrameLayout.LayoutParams tagLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        tagLp.leftMargin = dp(20);
        item.addView(holder.tag, tagLp);

        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performTabClick(position);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tabs.add(holder);
    }

    private void performTabClick(int position) {
        long now = SystemClock.elapsedRealtime();
        if (position != currentPosition) {
            lastSelectedClickTime = 0;
            currentPosition = position;
            if (viewPager != null) {
                viewPager.setCurrentItem(position, false);
            }
            setGradient(position, 0);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        } else if (lastSelectedClickTime != 0 && now - lastSelectedClickTime < DOUBLE_CLICK_TIME) {
            lastSelectedClickTime = 0;
            if (onItemClickListener != null) {
                onItemClickListener.onDoubleClick(position);
            }
        } else {
            lastSelectedClickTime = now == 0 ? 1 : now;
            if (onItemClickListener != null) {
                onItemClickListener.onSelectedClick(position);
            }
        }
    }

    /**
     * position页完全选中为0，滑向下一页时offset从0到1
     */
    private void setGradient(int position, float offset) {
        for (int i = 0; i < tabs.size(); i++) {
            float selected;
            if (i == position) {
                selected = 1 - offset;
            } else if (i == position + 1) {
                selected = offset;
            } else {
                selected = 0;
            }
            TabHolder holder = tabs.get(i);
            holder.selected.setAlpha(selected);
            holder.normal.setAlpha(1 - selected);
            holder.text.setTextColor(blend(TEXT_COLOR_NORMAL, TEXT_COLOR_SELECTED, selected));
        }
    }

    private static int blend(int from, int to, float ratio) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
        return Color.argb(a, r, g, b);
    }

    /**
     * 重读角标
     */
    protected void updateTags() {
        // tabs is still null while the View constructor runs
        if (updatingTags || tabs == null) {
            return;
        }
        updatingTags = true;
        try {
            for (int i = 0; i < tabs.size(); i++) {
                TextView tag = tabs.get(i).tag;
                if (isItemTagEnable(i)) {
                    String text = getItemTag(i);
                    String shown = TextUtils.isEmpty(text) ? "" : text;
                    if (!shown.contentEquals(tag.getText())) {
                        tag.setText(shown);
                    }
                    int pad = dp(4);
                    tag.setPadding(pad, shown.isEmpty() ? pad : 0, pad, shown.isEmpty() ? pad : 0);
                    if (tag.getVisibility() != VISIBLE) {
                        tag.setVisibility(VISIBLE);
                    }
                } else if (tag.getVisibility() != GONE) {
                    tag.setVisibility(GONE);
                }
            }
        } finally {
            updatingTags = false;
        }
    }

    /**
     * 重绘时同时刷新角标（角标改变后调用invalidate即可）
     */
    @Override
    public void invalidate() {
        super.invalidate();
        updateTags();
    }
}
