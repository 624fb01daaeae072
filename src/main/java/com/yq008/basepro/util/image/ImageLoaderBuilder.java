/*
 * Collects a placeholder and an error drawable resource id through chained setters and freezes
 * them into an immutable Options value on build(); a field never set stays 0, which Options reads
 * as none.
 */
package com.yq008.basepro.util.image;

import android.support.annotation.DrawableRes;

/**
 * 图片加载默认配置的构建器
 */
public class ImageLoaderBuilder {
    private int placeHolder;
    private int errorDrawable;

    public ImageLoaderBuilder placeHolder(@DrawableRes int placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public ImageLoaderBuilder errorDrawable(@DrawableRes int errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    /**
     * Each call makes a new Options from the current values, so the builder can be changed and
     * built again without touching earlier results.
     */
    public Options build() {
        return new Options(placeHolder, errorDrawable);
    }

    /**
     * 加载时的占位图和出错图，0为不设置
     */
    public static class Options {
        public final int placeHolder;
        public final int errorDrawable;

        public Options(int placeHolder, int errorDrawable) {
            this.placeHolder = placeHolder;
            this.errorDrawable = errorDrawable;
        }
    }
}
