/*
 * Glide transformation that cuts the largest centred square out of a bitmap and paints it through
 * a circular mask onto a square ARGB_8888 bitmap, taken from Glide's pool when one is free.
 */
package com.yq008.basepro.util.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 把图片裁成居中的圆形（Glide变换）
 */
public class CropCircleTransformation extends BitmapTransformation {

    public CropCircleTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The side is the shorter source edge, and x and y offset the centre square; for a 400x300
        // source, size is 300, x is 50 and y is 0. The result's side comes only from the source,
        // not from outWidth or outHeight.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Translating the shader by (-x, -y) moves the centre square to the origin, so the circle
        // drawn at (r, r) with radius r shows exactly that square; with no offset the shader keeps
        // its identity matrix.
        if (x != 0 || y != 0) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setTranslate(-x, -y);
            shader.setLocalMatrix(m);
        }
        paint.setShader(shader);
        float r = size / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // A constant id makes every instance count as the same transformation in Glide's cache
        // keys.
        return "CropCircleTransformation";
    }
}
