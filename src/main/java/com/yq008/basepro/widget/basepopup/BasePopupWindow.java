/*
 * Wraps a PopupWindow around a view given by subclass hooks, adding a show animation on a chosen
 * content view and dismissal through a dismiss view or a touch outside that content. The
 * constructor calls onCreatePopupView, initAnimaView, getClickToDismissView and then
 * initShowAnimation, so these run before the subclass constructor body and cannot rely on fields
 * it sets. showPopupWindow places the window and then starts the animation; dismiss stops it and
 * closes the window.
 */
package com.yq008.basepro.widget.basepopup;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * 弹窗基类：子类在onCreatePopupView()里给出整个弹窗的布局（构造方法里调用），
 * initAnimaView()给出做显示动画的内容部分，getClickToDismissView()给出点击即关闭的视图（可为null）。
 * 设置setDismissWhenTouchOuside(true)后点击内容部分以外的地方关闭弹窗。
 */
public abstract class BasePopupWindow {
    protected Activity mContext;
    private final PopupWindow mPopupWindow;
    private final View mPopupView;
    private final View mAnimaView;
    private final View mDismissView;
    private Animation mShowAnimation;
    private boolean dismissWhenTouchOutside;

    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Activity context, int w, int h) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        mDismissView = getClickToDismissView();
        mPopupWindow = new PopupWindow(mPopupView, w, h);
        // A transparent background and animation style 0 leave only the popup view's own drawing
        // and the content animation visible; focusable lets the popup window take key input such
        // as the back key.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(0);
        if (mDismissView != null) {
            mDismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // Touches not consumed by the popup's child views arrive here; with outside dismissal off
        // or the touch inside the content, returning false lets them pass on.
        mPopupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each event is tested at its own position, so a press that starts outside the
                // content but is released inside it does not dismiss.
                if (!dismissWhenTouchOutside || !isOutsideAnimaView(event)) {
                    return false;
                }
                // the down is claimed so that the up comes here as well
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        mShowAnimation = initShowAnimation();
    }

    private boolean isOutsideAnimaView(MotionEvent event) {
        // With no content view, or one that is the whole popup, no touch counts as outside, so
        // this listener never dismisses.
        if (mAnimaView == null || mAnimaView == mPopupView) {
            return false;
        }
        Rect rect = new Rect();
        mAnimaView.getGlobalVisibleRect(rect);
        int[] popupLocation = new int[2];
        mPopupView.getLocationInWindow(popupLocation);
        // Event coordinates are relative to the popup view, so the popup's window position is
        // added before testing against the content's visible rectangle; a touch at (100, 20) in a
        // popup placed at (0, 75) is tested as (100, 95).
        int x = (int) event.getX() + popupLocation[0];
        int y = (int) event.getY() + popupLocation[1];
        return !rect.contains(x, y);
    }

    /**
     * @return 整个弹窗的布局，一般用createPopupById
     */
    public abstract View onCreatePopupView();

    /**
     * @return 做显示动画的视图
     */
    public abstract View initAnimaView();

    /**
     * @return 点击即关闭弹窗的视图，可为null
     */
    public abstract View getClickToDismissView();

    /**
     * @return 显示动画，null为没有动画
     */
    protected Animation initShowAnimation() {
        return null;
    }

    protected View createPopupById(int layoutRes) {
        if (layoutRes == 0) {
            return null;
        }
        // Inflating with no parent drops the root's XML layout params; the window size comes from
        // the width and height given to the constructor.
        return LayoutInflater.from(mContext).inflate(layoutRes, null);
    }

    public View findViewById(int id) {
        return mPopupView == null ? null : mPopupView.findViewById(id);
    }

    public void setDismissWhenTouchOuside(boolean dismissWhenTouchOutside) {
        this.dismissWhenTouchOutside = dismissWhenTouchOutside;
        // outsideTouchable makes the PopupWindow close on touches beyond its own bounds, while the
        // touch listener covers touches inside those bounds but outside the content.
        mPopupWindow.setOutsideTouchable(dismissWhenTouchOutside);
    }

    /**
     * 在页面中间显示
     */
    public void showPopupWindow() {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        startShowAnimation();
    }

    /**
     * 显示在anchor下方
     */
    public void showPopupWindow(View anchor) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        mPopupWindow.showAsDropDown(anchor);
        startShowAnimation();
    }

    private void startShowAnimation() {
        // Clearing first restarts the animation from its beginning when the popup is shown again
        // while one is still running.
        if (mShowAnimation != null && mAnimaView != null) {
            mAnimaView.clearAnimation();
            mAnimaView.startAnimation(mShowAnimation);
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mAnimaView != null) {
            mAnimaView.clearAnimation();
        }
        // Only a showing window is dismissed, so repeated calls, such as from both the dismiss
        // view and an outside tap, do nothing more.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
