/*
 * Turns animation progress into a decaying sine around 1, so a view passes its end and swings back
 * before it rests.
 */
package com.yq008.partyschool.base.utils;

import android.view.animation.Interpolator;

/**
 * Spring-like easing: overshoots the end and settles on it with a damped oscillation.
 */
public class SpringInterpolator implements Interpolator {

    /**
     * Period of the oscillation; smaller values swing faster.
     */
    private final float factor;

    public SpringInterpolator() {
        this(0.4f);
    }

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 gives 1 × sin(-π/2) + 1 = 0 for any factor; at input 1 the factor 2^-10 keeps
        // the result within 0.001 of 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
