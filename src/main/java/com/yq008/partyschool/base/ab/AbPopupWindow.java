/*
 * Base popup window that grows in from its center with a two-second spring-style scale when shown.
 * isBlurBg returns true by default.
 */
package com.yq008.partyschool.base.ab;

import android.app.Activity;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.yq008.basepro.widget.basepopup.BasePopupWindow;
import com.yq008.partyschool.base.utils.SpringInterpolator;

public abstract class AbPopupWindow extends BasePopupWindow {
    public AbPopupWindow(final Activity context) {
        super(context);
    }

    public AbPopupWindow(final Activity context, final int w, final int h) {
        super(context, w, h);
    }


    protected boolean isBlurBg() {
        return true;
    }

    @Override
    protected Animation initShowAnimation() {
        // Scales both axes from 0 to 1 around the view's own center (pivot 0.5, 0.5 relative to
        // self).
        Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setInterpolator(new SpringInterpolator());
        animation.setFillEnabled(true);
        // Fill-after keeps the popup at full scale once the animation ends instead of snapping
        // back to scale 0.
        animation.setFillAfter(true);
        // On API level 23 exactly, no show animation is returned; every other level gets the scale
        // animation.
        return (Build.VERSION.SDK_INT == 23) ? null : animation;
    }
}
