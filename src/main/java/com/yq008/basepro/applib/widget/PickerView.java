package com.yq008.basepro.applib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：竖向滚动的一列文字，中间一行为选中项，松手后对齐到最近的一行并回调onSelect。
 */
public class PickerView extends View {
    /**
     * 选中项改变时回调
     */
    public interface onSelectListener {
        void onSelect(String text);
    }

    /** 文字大小：选中项最大，离中间越远越小 */
    private float maxTextSize;
    private float minTextSize;
    private static final int MAX_ALPHA = 255;
    private static final int MIN_ALPHA = 120;
    /** 行高与最大文字大小之比 */
    private static final float ROW_SCALE = 2.2f;

    private final List<String> dataList = new ArrayList<>();
    private int currentSelected;
    private final Paint paint;
    private float lastDownY;
    /** 手指拖动的距离（像素），正数为向下 */
    private float moveLen = 0;
    private boolean canScroll = true;
    private onSelectListener selectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    public void setData(List<String> datas) {
        dataList.clear();
        if (datas != null) {
            dataList.addAll(datas);
        }
        currentSelected = dataList.isEmpty() ? 0 : Math.min(currentSelected, dataList.size() - 1);
        moveLen = 0;
        invalidate();
    }

    /**
     * 选中第selected项（不回调）
     */
    public void setSelected(int selected) {
        if (selected < 0 || selected >= dataList.size()) {
            return;
        }
        currentSelected = selected;
        moveLen = 0;
        invalidate();
    }

    /**
     * 选中文字为text的项（不回调）
     */
    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    public String getSelectedText() {
        return dataList.isEmpty() ? null : dataList.get(currentSelected);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    private float rowHeight() {
        return maxTextSize * ROW_SCALE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defHeight = (int) (rowHeight() * 5);
        int height = resolveSize(defHeight, heightMeasureSpec);
        int width = resolveSize((int) (maxTextSize * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        int rows = (int) (getHeight() / rowHeight() / 2) + 1;
        for (int i = -rows; i <= rows; i++) {
            int index = currentSelected + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * rowHeight() + moveLen;
            drawText(canvas, dataList.get(index), y, centerY);
        }
    }

    private void drawText(Canvas canvas, String text, float y, float centerY) {
        float scale = parabola(getHeight() / 4f, Math.abs(y - centerY));
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setAlpha((int) ((MAX_ALPHA - MIN_ALPHA) * scale + MIN_ALPHA));
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = y - (fmi.bottom / 2f + fmi.top / 2f);
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }

    /**
     * 1 at the centre, falling to 0 at distance zero
     */
    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                // 拖过整行时换选中项，首尾不能越过
                while (moveLen > rowHeight() / 2 && currentSelected > 0) {
                    currentSelected--;
                    moveLen -= rowHeight();
                }
                while (moveLen < -rowHeight() / 2 && currentSelected < dataList.size() - 1) {
                    currentSelected++;
                    moveLen += rowHeight();
                }
                float limit = rowHeight() / 2;
                if ((currentSelected == 0 && moveLen > limit) || (currentSelected == dataList.size() - 1 && moveLen < -limit)) {
                    moveLen = moveLen > 0 ? limit : -limit;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLen = 0;
                invalidate();
                performSelect();
                break;
            default:
                break;
        }
        return true;
    }

    private void performSelect() {
        if (selectListener != null && !dataList.isEmpty()) {
            selectListener.onSelect(dataList.get(currentSelected));
        }
    }
}
