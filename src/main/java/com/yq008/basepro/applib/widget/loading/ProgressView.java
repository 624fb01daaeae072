/*
 * Shows a loading indicator of three images, inflated from a layout, that slide side to side while
 * growing and shrinking in an endless loop. Construction inflates the layout and collects the
 * images in a fixed order. The first start builds one AnimatorSet from three looping property
 * animators, one per image, and later starts reuse it. Visibility changes start or stop the set
 * based on the parent's visibility, and detaching from the window stops it.
 */
package com.yq008.basepro.applib.widget.loading;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载动画
 */
public class ProgressView extends FrameLayout {
    /**
     * Horizontal offsets for the animation, computed once per instance through AutoUtils; every
     * translationX keyframe below is 0 or plus or minus one of these.
     */
    int size100 = AutoUtils.getWidthSize(100);
    int size200 = AutoUtils.getWidthSize(200);
    /**
     * Images in the order yellow, red, blue; indexes 0, 1 and 2 are the targets of startAnimator1,
     * 2 and 3, so reordering the adds changes which image follows which path.
     */
    private List<ImageView> views = new ArrayList<>();
    //动画集合
    private AnimatorSet animatorSet;
    //子动画
    private ObjectAnimator objectAnimator1;
    private ObjectAnimator objectAnimator2;
    private ObjectAnimator objectAnimator3;

    public ProgressView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void assignViews() {
        ImageView iv_blue = (ImageView) findViewById(R.id.iv_blue);
        ImageView iv_yellow = (ImageView) findViewById(R.id.iv_yellow);
        ImageView iv_red = (ImageView) findViewById(R.id.iv_red);
        views.add(iv_yellow);
        views.add(iv_red);
        views.add(iv_blue);
    }

    private void init() {
        // Attaches the layout's children directly to this view, which must happen before
        // assignViews looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.progress_view_bar, this, true);

        assignViews();
    }

    //启动动画
    private void startAnimator() {
        // The set and the three child animators are built only on the first start; later starts
        // replay the same set, and the child fields keep pointing at those first animators.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Each helper already calls start on its animator before returning; play/with groups
            // the three so they run together, and the set's linear interpolator matches the one on
            // each child.
            animatorSet.play(startAnimator1()).with(startAnimator2()).with(startAnimator3());
            animatorSet.setInterpolator(new LinearInterpolator());
        }
        animatorSet.start();
    }

    /**
     * Each path has nine keyframes over 2000 ms, one every 250 ms, repeated forever, and all three
     * share the cycle 0, size100, size200, size100, 0, -size100, -size200, -size100 at different
     * phases. At 500 ms this image is at -size100 with scale 1.5, the second at size200 with scale
     * 1, the third at -size100 with scale 0.5.
     */
    private ObjectAnimator startAnimator1() {
        // 水平移动
        PropertyValuesHolder objectAnimatorTranslation = PropertyValuesHolder.ofFloat("translationX", -size100, -size200, -size100, 0,
                size100, size200, size100, 0, -size100);
        // 缩小放大X
        PropertyValuesHolder objectAnimatorScale = PropertyValuesHolder.ofFloat("scaleX",
                0.5F, 1F, 1.5F, 1F, 0.5F, 1F, 1.5F, 1F, 0.5F);
        // 缩小放大Y
        PropertyValuesHolder objectAnimatorScaleY = PropertyValuesHolder.ofFloat("scaleY",
                0.5F, 1F, 1.5F, 1F, 0.5F, 1F, 1.5F, 1F, 0.5F);
        objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(views.get(0), objectAnimatorTranslation, objectAnimatorScale, objectAnimatorScaleY);
        objectAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator1.setInterpolator(new LinearInterpolator());
        objectAnimator1.setDuration(2000);
        objectAnimator1.start();
        return objectAnimator1;
    }

    /**
     * Starts at offset 0 with scale 1; scale is 0.5 whenever it passes a plus or minus size100
     * point heading outward and 1.5 heading back toward 0.
     */
    private ObjectAnimator startAnimator2() {
        // 水平移动
        PropertyValuesHolder objectAnimatorTranslation = PropertyValuesHolder.ofFloat("translationX", 0, size100, size200, size100,
                0, -size100, -size200, -size100, 0);
        // 缩小放大X
        PropertyValuesHolder objectAnimatorScale = PropertyValuesHolder.ofFloat("scaleX",
                1F, 0.5F, 1F, 1.5F, 1F, 0.5F, 1F, 1.5F, 1F);
        // 缩小放大Y
        PropertyValuesHolder objectAnimatorScaleY = PropertyValuesHolder.ofFloat("scaleY",
                1F, 0.5F, 1F, 1.5F, 1F, 0.5F, 1F, 1.5F, 1F);
        objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(views.get(1), objectAnimatorTranslation, objectAnimatorScale, objectAnimatorScaleY);
        objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator2.setInterpolator(new LinearInterpolator());
        objectAnimator2.setDuration(2000);
        objectAnimator2.start();
        return objectAnimator2;
    }

    /**
     * Follows the second image's cycle three keyframes (750 ms) ahead, so it starts at size100
     * with scale 1.5.
     */
    private ObjectAnimator startAnimator3() {
        // 水平移动
        PropertyValuesHolder objectAnimatorTranslation = PropertyValuesHolder.ofFloat("translationX", size100, 0, -size100, -size200, -size100,
                0, size100, size200, size100);
        // 缩小放大X
        PropertyValuesHolder objectAnimatorScale = PropertyValuesHolder.ofFloat("scaleX",
                1.5F, 1F, 0.5F, 1F, 1.5F, 1F, 0.5F, 1F, 1.5F);
        // 缩小放大Y
        PropertyValuesHolder objectAnimatorScaleY = PropertyValuesHolder.ofFloat("scaleY",
                1.5F, 1F, 0.5F, 1F, 1.5F, 1F, 0.5F, 1F, 1.5F);
        objectAnimator3 = ObjectAnimator.ofPropertyValuesHolder(views.get(2), objectAnimatorTranslation, objectAnimatorScale, objectAnimatorScaleY);
        objectAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator3.setInterpolator(new LinearInterpolator());
        objectAnimator3.setDuration(2000);
        objectAnimator3.start();
        return objectAnimator3;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        //父布局可见时启动动画，否则停止动画
        if (((ViewGroup) getParent()).getVisibility() == VISIBLE) {
            startAnimator();
        } else {
            stopAnimation();
        }
    }

    //停止所有动画
    private void stopAnimation() {
        // clearAnimation only drops view-animation effects; the property animators are stopped by
        // the cancel calls below.
        if (views != null) {
            for (View v : views) {
                v.clearAnimation();
            }
        }
        if (objectAnimator1 != null) {
            // Listeners are removed before cancel so no cancel or end callbacks fire from these
            // animators; cancel leaves each image at its current translation and scale.
            objectAnimator1.removeAllListeners();
            objectAnimator1.cancel();
        }

        if (objectAnimator2 != null) {
            objectAnimator2.removeAllListeners();
            objectAnimator2.cancel();
        }

        if (objectAnimator3 != null) {
            objectAnimator3.removeAllListeners();
            objectAnimator3.cancel();
        }
        // The set is cancelled last but kept, so the next startAnimator replays it rather than
        // building a new one.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
