/*
 * Pull-to-refresh container that only claims vertical drags. Each gesture's start point is
 * recorded on down. Once the finger has moved sideways by more than both the touch slop and its
 * vertical distance, interception stops for the rest of that gesture and the child keeps the
 * horizontal scroll. Every other event goes through SwipeRefreshLayout's own interception.
 */
package com.yq008.basepro.applib.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 只响应竖向滑动的下拉刷新：横向滑动（如轮播图、横向列表）交给子控件。
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Distance in pixels a finger may move before it counts as a drag, already scaled for the
     * screen density.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Set once a gesture is judged horizontal and cleared on every down, up and cancel, so it
     * lasts for one gesture.
     */
    private boolean horizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Returning false without calling super keeps the parent class from seeing the move, so it
     * cannot start a refresh from it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After the decision, later moves of the same gesture skip super entirely, so a
                // drag that turns diagonal cannot start a refresh midway.
                if (horizontalDrag) {
                    return false;
                }
                // Example with a slop of 16 px: dx 20, dy 5 is horizontal. dx 20, dy 30 and dx 10,
                // dy 2 both fall through to the parent class.
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
