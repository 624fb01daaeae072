/*
 * Watches layout passes of the activity's content view and compares the window's visible bottom
 * edge with the root height to decide whether the keyboard is up. The listener is called only when
 * that answer changes. Attach a listener after building it and call destroy when done. A null
 * activity or a missing content view leaves the object doing nothing.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the visible height of the activity's
 * content: when the hidden part is more than a quarter of the screen, the keyboard is up.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        /**
         * @param isShow         whether the keyboard is now shown
         * @param keyboardHeight its height in pixels, 0 when hidden
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private View contentView;
    private KeyBoardListener keyBoardListener;
    private boolean showing;

    public KeyboardChangeListener(Activity activity) {
        if (activity == null) {
            return;
        }
        contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        if (contentView == null) {
            return;
        }
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        int hidden = screenHeight - visible.bottom;
        // Example: a 1920-pixel root whose visible area ends at 1100 hides 820, which is more than
        // 1920 / 4 = 480. The keyboard then counts as shown and 820 is reported. A root height of
        // zero never counts as shown.
        boolean show = screenHeight > 0 && hidden > screenHeight / 4;
        // Only changes are reported, so repeated layouts with the keyboard in the same state stay
        // silent.
        if (show != showing) {
            showing = show;
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(show, show ? hidden : 0);
            }
        }
    }

    /**
     * Stops listening; call when the screen goes away.
     */
    public void destroy() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            contentView = null;
        }
        keyBoardListener = null;
    }
}
