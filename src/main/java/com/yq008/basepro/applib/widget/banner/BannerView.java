package com.yq008.basepro.applib.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager显示图片（Glide加载），每隔几秒自动翻到下一页，手指按住时暂停；
 * 底部按样式显示圆点指示器、页码或标题，点击一页回调OnBannerClickListener。
 */
public class BannerView extends FrameLayout {
    /** 样式：不显示指示器 */
    public static final int NOT_INDICATOR = 0;
    /** 样式：圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;
    /** 样式：页码 */
    public static final int NUM_INDICATOR = 2;
    /** 样式：页码和标题 */
    public static final int NUM_INDICATOR_TITLE = 3;
    /** 样式：圆点指示器和标题 */
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    /** 自动翻页间隔（毫秒） */
    private static final long DELAY_TIME = 3000;

    /**
     * 点击一页时回调
     */
    public interface OnBannerClickListener {
        void OnBannerClick(BannerBean bannerBean, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final TextView titleView;
    private final TextView numView;
    private final List<BannerBean> banners = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();
    private int bannerStyle = CIRCLE_INDICATOR;
    private OnBannerClickListener onBannerClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlaying;

    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1 && autoPlaying) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size(), true);
                handler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        bottom.setPadding(pad, pad / 2, pad, pad / 2);
        LayoutParams bottomLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(bottom, bottomLp);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        bottom.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        bottom.addView(indicatorLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        numView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bottom.addView(numView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        applyStyle();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @param bannerStyle NOT_INDICATOR、CIRCLE_INDICATOR、NUM_INDICATOR、NUM_INDICATOR_TITLE、CIRCLE_INDICATOR_TITLE
     */
    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        applyStyle();
    }

    private void applyStyle() {
        boolean circle = bannerStyle == CIRCLE_INDICATOR || bannerStyle == CIRCLE_INDICATOR_TITLE;
        boolean num = bannerStyle == NUM_INDICATOR || bannerStyle == NUM_INDICATOR_TITLE;
        boolean title = bannerStyle == NUM_INDICATOR_TITLE || bannerStyle == CIRCLE_INDICATOR_TITLE;
        indicatorLayout.setVisibility(circle ? VISIBLE : GONE);
        numView.setVisibility(num ? VISIBLE : GONE);
        titleView.setVisibility(title ? VISIBLE : INVISIBLE);
        ((View) titleView.getParent()).setBackgroundColor(title ? 0x66000000 : Color.TRANSPARENT);
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    /**
     * 设置轮播内容并从第一页开始自动播放
     */
    public void setBanners(List<BannerBean> list) {
        stopAutoPlay();
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        imageViews.clear();
        for (int i = 0; i < banners.size(); i++) {
            final int position = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        onBannerClickListener.OnBannerClick(banners.get(position), position);
                    }
                }
            });
            String url = banners.get(i).getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getContext().getApplicationContext()).load(url).centerCrop().into(iv);
            }
            imageViews.add(iv);
        }
        buildIndicator();
        viewPager.setAdapter(new BannerPagerAdapter());
        updateIndicator(0);
        startAutoPlay();
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        int size = dp(7);
        for (int i = 0; i < banners.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            indicatorLayout.addView(dot, lp);
        }
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(d);
        }
        if (banners.isEmpty()) {
            numView.setText("");
            titleView.setText("");
            return;
        }
        numView.setText((position + 1) + "/" + banners.size());
        String title = banners.get(position).getTitle();
        titleView.setText(title == null ? "" : title);
    }

    public void startAutoPlay() {
        handler.removeCallbacks(autoTask);
        autoPlaying = banners.size() > 1;
        if (autoPlaying) {
            handler.postDelayed(autoTask, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(autoTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = imageViews.get(position);
            if (iv.getParent() instanceof ViewGroup) {
                ((ViewGroup) iv.getParent()).removeView(iv);
            }
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
