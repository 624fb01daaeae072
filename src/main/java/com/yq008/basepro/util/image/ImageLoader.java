/*
 * Loads images into an ImageView with Glide. Every url load goes through request, which applies
 * the shared default placeholder and error drawables, and then optionally a circle or
 * rounded-corner bitmap transformation. The defaults live in a static field, so
 * setDefaultLoaderOptions affects every later load in the process.
 */
package com.yq008.basepro.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;

/**
 * 图片加载（Glide）：普通、圆形、圆角。
 */
public class ImageLoader {
    /**
     * Zero ids mean no placeholder and no error drawable, because request only applies ids that
     * are not zero.
     */
    private static ImageLoaderBuilder.Options defaultOptions = new ImageLoaderBuilder.Options(0, 0);

    public static void setDefaultLoaderOptions(ImageLoaderBuilder.Options options) {
        defaultOptions = options;
    }

    private static DrawableRequestBuilder<String> request(ImageView iv, String url) {
        // Passing the view's context to Glide.with ties the load to that context's lifecycle.
        DrawableRequestBuilder<String> builder = Glide.with(iv.getContext()).load(url);
        if (defaultOptions.placeHolder != 0) builder = builder.placeholder(defaultOptions.placeHolder);
        if (defaultOptions.errorDrawable != 0) builder = builder.error(defaultOptions.errorDrawable);
        return builder;
    }

    public static void showImage(ImageView iv, String url) {
        if (iv == null) return;
        // Loading into the view replaces any earlier Glide load on that view.
        request(iv, url).into(iv);
    }

    /**
     * 显示本地图片资源
     */
    public static void showImage(ImageView iv, @DrawableRes int resId) {
        if (iv == null) return;
        // Resource loads skip request, so the default placeholder and error drawable are not
        // applied.
        Glide.with(iv.getContext()).load(resId).into(iv);
    }

    public static void showCircleImage(ImageView iv, String url) {
        if (iv == null) return;
        request(iv, url).bitmapTransform(new CropCircleTransformation(iv.getContext())).into(iv);
    }

    /**
     * @param radiusPx 圆角半径（px）
     */
    public static void showCornersImage(ImageView iv, String url, int radiusPx) {
        if (iv == null) return;
        request(iv, url).bitmapTransform(new CornersTransformation(iv.getContext(), radiusPx)).into(iv);
    }

    /**
     * 圆角裁剪
     */
    private static class CornersTransformation extends BitmapTransformation {
        private final int radius;

        CornersTransformation(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            // Reuses a pooled bitmap of the source size when one is available, otherwise allocates
            // one; the result keeps the source dimensions.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            if (result == null) result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the source pixels only inside the rounded rectangle, which gives
            // the corners their curve.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id is part of Glide's cache key, so images with different radii are cached
            // separately.
            return "CornersTransformation(radius=" + radius + ")";
        }
    }
}
