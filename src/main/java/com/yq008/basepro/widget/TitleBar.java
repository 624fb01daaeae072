/*
 * Builds a title bar in code as a FrameLayout: a hidden container for a custom layout, a centred
 * title, a left image button and a right-hand row of two text buttons and an image button, all
 * 48dp high. Setters fill a part and make it visible, and getters hand out the views so callers
 * can attach listeners. setCustomLayout swaps the title and the right row for an inflated layout
 * while the left button stays.
 */
package com.yq008.basepro.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面标题栏：左侧按钮、居中标题、右侧文字/图片按钮，也可换成自定义布局。
 */
public class TitleBar extends FrameLayout {
    private final ImageView leftImage;
    private final TextView title;
    private final LinearLayout rightLayout;
    private final TextView rightTextstr;
    private final TextView rightText;
    private final ImageView rightImage;
    private final FrameLayout customLayout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp converts with the screen density and truncates to int; at density 2.0, height is 96px
        // and pad is 24px.
        int height = dp(48);
        int pad = dp(12);

        // Children are added in this order so later ones draw above earlier ones: the custom
        // layout lowest, then the title, then the left button and the right row on top, which also
        // get touches first where they overlap.
        customLayout = new FrameLayout(context);
        customLayout.setVisibility(GONE);
        addView(customLayout, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        // The title is centred on the whole bar, not on the space between the buttons, so a long
        // single-line title can run under them.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));

        leftImage = new ImageView(context);
        leftImage.setPadding(pad, pad, pad, pad);
        leftImage.setVisibility(GONE);
        // An image button is a height-sized square with pad on every side, so at 48dp the picture
        // gets 24dp.
        addView(leftImage, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        // Inside the right row the order is rightTextstr, rightText, rightImage from left to
        // right; each starts GONE and takes no space until shown.
        rightTextstr = newText(context, pad);
        rightLayout.addView(rightTextstr, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));
        rightText = newText(context, pad);
        rightLayout.addView(rightText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));
        rightImage = newImage(context, pad);
        rightLayout.addView(rightImage, new LinearLayout.LayoutParams(height, height));
    }

    private TextView newText(Context context, int pad) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        tv.setVisibility(GONE);
        return tv;
    }

    private ImageView newImage(Context context, int pad) {
        ImageView iv = new ImageView(context);
        iv.setPadding(pad, pad, pad, pad);
        iv.setVisibility(GONE);
        return iv;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Sets the title; a bar hidden for want of one (a screen titled later) shows with it. */
    public void setTitle(String text) {
        title.setText(text);
        // An empty or null title leaves the bar's visibility as it is; nothing in this class hides
        // the bar.
        if (text != null && text.length() > 0) setVisibility(VISIBLE);
    }

    public TextView getTitleView() {
        return title;
    }

    public void setTitleTextColor(int color) {
        title.setTextColor(color);
    }

    public View setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setVisibility(VISIBLE);
        return leftImage;
    }

    public ImageView getLeftImageView() {
        return leftImage;
    }

    public View setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        return rightText;
    }

    public View setRightText(String text, int colorRes) {
        // colorRes must be a color resource id, resolved through ContextCompat, not a color value.
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return setRightText(text);
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public View setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
        return rightImage;
    }

    public ImageView getRightImageView() {
        return rightImage;
    }

    public void setRightImageViewVisibility(int visibility) {
        rightImage.setVisibility(visibility);
    }

    /**
     * 右侧文字按钮旁的图片，即setRightImageResource的那个按钮（getRightImageView）
     */
    public View setRightImageResource1(int resId) {
        return setRightImageResource(resId);
    }

    /**
     * 右侧第二个文字按钮
     */
    public TextView getRightTextstr() {
        // Fetching this view also makes it visible.
        rightTextstr.setVisibility(VISIBLE);
        return rightTextstr;
    }

    public void setRightTextstr(String text) {
        rightTextstr.setText(text);
        rightTextstr.setVisibility(VISIBLE);
    }

    /**
     * 用自定义布局替换标题和右侧按钮（左侧返回按钮保留）
     */
    public View setCustomLayout(int layoutRes) {
        // Old content is removed first, so a second call replaces the layout instead of stacking;
        // inflating with attachToRoot false and then adding keeps the root's own layout params
        // under customLayout.
        customLayout.removeAllViews();
        View v = LayoutInflater.from(getContext()).inflate(layoutRes, customLayout, false);
        customLayout.addView(v);
        customLayout.setVisibility(VISIBLE);
        // a page without a title text still shows its bar when it brings its own layout
        setVisibility(VISIBLE);
        title.setVisibility(GONE);
        // The right row is hidden as a whole, so a later setRightText or setRightImageResource
        // shows its child, but nothing appears while the row stays GONE.
        rightLayout.setVisibility(GONE);
        return v;
    }
}
