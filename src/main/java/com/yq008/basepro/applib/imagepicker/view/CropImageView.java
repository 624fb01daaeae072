/*
 * Image view that dims everything outside a centred crop frame and strokes the frame's outline in
 * white. The frame size comes from focusWidth and focusHeight, capped at the view size.
 * getFocusRect recomputes the frame on each call into one shared RectF, which onDraw also uses.
 * Each setter invalidates, so the next draw shows the change.
 */
package com.yq008.basepro.applib.imagepicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示裁剪框的图片控件：框外半透明遮罩，框为矩形或圆形（Style）。
 */
public class CropImageView extends ImageView {
    /**
     * 裁剪框的样式
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style style = Style.RECTANGLE;
    /**
     * Frame size in pixels; a value larger than the view is capped to the view's size.
     */
    private int focusWidth = 250;
    private int focusHeight = 250;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focusRect = new RectF();
    private final Path focusPath = new Path();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setFocusStyle(Style style) {
        // Null falls back to the rectangle, so onDraw always has a shape.
        this.style = style == null ? Style.RECTANGLE : style;
        invalidate();
    }

    public Style getFocusStyle() {
        return style;
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        invalidate();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        invalidate();
    }

    /**
     * 裁剪框在控件中的位置（居中）
     */
    public RectF getFocusRect() {
        float w = Math.min(focusWidth, getWidth());
        float h = Math.min(focusHeight, getHeight());
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        // Example: a 1080x600 view with a 250x250 frame gives left 415, top 175, right 665, bottom
        // 425. The same RectF is returned each time, so a caller that keeps it sees later changes.
        focusRect.set(left, top, left + w, top + h);
        return focusRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = getFocusRect();
        focusPath.reset();
        if (style == Style.CIRCLE) {
            // A non-square frame gets a circle whose diameter is the shorter side, centred in the
            // frame.
            float radius = Math.min(rect.width(), rect.height()) / 2f;
            focusPath.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CCW);
        } else {
            focusPath.addRect(rect, Path.Direction.CCW);
        }
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // Clipping out the frame shape leaves only the outside area for the translucent black
        // fill. save and restore undo the clip before the border is stroked along the frame edge.
        canvas.clipPath(focusPath, android.graphics.Region.Op.DIFFERENCE);
        canvas.drawColor(0xAA000000);
        canvas.restore();
        canvas.drawPath(focusPath, borderPaint);
    }
}
