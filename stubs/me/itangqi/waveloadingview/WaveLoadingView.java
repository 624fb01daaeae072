// Stand-in for the WaveLoadingView library: a round progress view filled by a moving wave, with a centre text.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled from the bottom up to the progress (0-100) with a gently moving wave, and a
 * title in its centre.
 */
public class WaveLoadingView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path wave = new Path();
    private int progress;
    private String centerTitle = "";
    private float phase;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        borderPaint.setColor(Color.parseColor("#D63B35"));
        wavePaint.setColor(Color.parseColor("#80D63B35"));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The fill level, 0-100 (clamped). */
    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // The level jumps to the new value at the next draw, where the library animates the water
        // level towards it.
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title == null ? "" : title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float radius = Math.min(width, height) / 2f - 4;
        float cx = width / 2f;
        float cy = height / 2f;
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);

        float level = cy + radius - 2 * radius * progress / 100f;
        float amplitude = progress == 0 || progress == 100 ? 0 : radius / 12f;
        wave.reset();
        wave.moveTo(cx - radius, cy + radius);
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            double angle = (x - cx) / radius * Math.PI * 2 + phase;
            wave.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wave.lineTo(cx + radius, cy + radius);
        wave.close();

        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        canvas.drawPath(circle, borderPaint);

        textPaint.setTextSize(radius / 3f);
        canvas.drawText(centerTitle, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);

        // The wave moves only while the circle is partly filled, where the library keeps its wave
        // moving at every level.
        if (progress > 0 && progress < 100) {
            phase += 0.15f;
            postInvalidateDelayed(40);
        }
    }
}
