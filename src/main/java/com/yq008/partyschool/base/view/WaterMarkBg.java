/*
 * draw measures the widest label and the line height, then walks a staggered grid of text blocks
 * over a canvas turned about the centre, stretched by the diagonal so no corner stays bare.
 * setAlpha and setColorFilter act on the single Paint and redraw.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * A see-through background that repeats some lines of text (the user's name and phone) over
 * its whole area, turned by the given angle, as a watermark over a screen.
 */
public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    /**
     * @param labels   the lines of each watermark block
     * @param degrees  rotation of the text, for example -30 to run it up to the right
     * @param fontSize text size in sp
     */
    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        paint.setColor(0x33AEAEAE);
        // Converted from sp with the screen's display metrics, so the size follows the user's font
        // scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Empty bounds or no labels draw nothing.
        if (width <= 0 || height <= 0 || labels == null || labels.isEmpty()) {
            return;
        }
        float lineHeight = paint.getFontSpacing();
        float blockWidth = 0;
        for (String label : labels) {
            // The widest line sets the block width; a null label is measured and drawn as empty.
            blockWidth = Math.max(blockWidth, paint.measureText(label == null ? "" : label));
        }
        float stepX = blockWidth + lineHeight * 4;
        // The gap after a block is four line heights both across and down; two labels at 40 px per
        // line give stepY = 40 × 6 = 240.
        float stepY = lineHeight * (labels.size() + 4);
        // The rotated grid has to reach every corner, so it covers the diagonal in each direction.
        int diagonal = (int) Math.sqrt((double) width * width + (double) height * height);
        // save and restore keep this translate and rotate from reaching whatever draws on the
        // canvas afterwards.
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.rotate(degrees, width / 2f, height / 2f);
        int row = 0;
        for (float y = -diagonal; y < height + diagonal; y += stepY, row++) {
            // Every other row is shifted by half a block so the marks form a staggered pattern.
            float startX = -diagonal + ((row % 2 == 0) ? 0 : stepX / 2);
            for (float x = startX; x < width + diagonal; x += stepX) {
                float lineY = y;
                for (String label : labels) {
                    // drawText puts the baseline at lineY, and each following line sits one font
                    // spacing lower.
                    canvas.drawText(label == null ? "" : label, x, lineY, paint);
                    lineY += lineHeight;
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint.setAlpha replaces the alpha of the colour set in the constructor.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
