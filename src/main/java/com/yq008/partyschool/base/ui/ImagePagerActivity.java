/*
 * Shows a list of image addresses full screen in a ViewPager. A static starter packs the
 * addresses, the first page and an optional placeholder size into the Intent, and onCreate reads
 * them back. The inner adapter creates one ImageView per page, and tapping that view closes the
 * screen. A page listener keeps the position text current, and imgUrls is shared by the adapter
 * and the indicator.
 */
package com.yq008.partyschool.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：左右滑动切换，下方显示 当前/总数，点图片关闭。
 */
public class ImagePagerActivity extends AbBackActivity {
    /**
     * Extra keys that startImagePagerActivity writes and onCreate reads; both sides must use the
     * same names.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";

    /**
     * 打开看图页
     *
     * @param imageUrls 图片地址
     * @param position  先显示第几张
     * @param imageSize 点击处缩略图的大小（图片加载前占位用，0表示不限）
     */
    public static void startImagePagerActivity(Context context, List<String> imageUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The addresses are copied into a new ArrayList because putStringArrayListExtra takes that
        // type.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imageUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        context.startActivity(intent);
    }

    private List<String> imgUrls;
    private ImageSize imageSize;
    private TextView tv_indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = findView(R.id.pager);
        tv_indicator = findView(R.id.tv_indicator);
        imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        // A missing list becomes empty, so the adapter and the indicator can still take its size.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        imageSize = (ImageSize) getIntent().getSerializableExtra(INTENT_IMAGESIZE);
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // A start outside the list, such as 5 with 3 images, leaves the pager on the first page.
        if (position >= 0 && position < imgUrls.size()) {
            viewPager.setCurrentItem(position);
        }
        // The page listener fires only on changes, so the first indicator is set by hand: a start
        // of 1 with 3 images shows 2/3.
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // 只有一张时不显示
        if (imgUrls.size() > 1) {
            tv_indicator.setVisibility(View.VISIBLE);
            tv_indicator.setText((position + 1) + "/" + imgUrls.size());
        } else {
            tv_indicator.setVisibility(View.GONE);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The thumbnail size is used as a minimum only when both sides are positive.
            if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
                imageView.setMinimumWidth(imageSize.getWidth());
                imageView.setMinimumHeight(imageSize.getHeight());
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeActivity();
                }
            });
            // The view added here is also returned as the page key, which isViewFromObject
            // compares by identity and destroyItem removes.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.showImage(imageView, imgUrls.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.image_pager_activity;
    }

    @Override
    public String setTitle() {
        // 全屏看图，不要标题栏
        return null;
    }

    /**
     * 缩略图大小
     */
    public static class ImageSize implements Serializable {
        /**
         * Passed to setMinimumWidth and setMinimumHeight, so the values count pixels; 0 on either
         * side turns the placeholder off.
         */
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
