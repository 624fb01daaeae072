// Stand-in for the caltemex form-editor SDK's month card: a 6x7 grid of day cells for one month.
package com.caltemex.editutil;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 一个月的日历卡：从选中的年月开始，leftSlide/rightSlide翻到上/下一个月，点某天回调clickDate
 */
public class CalendarCard extends LinearLayout {

    public interface OnCellClickListener {
        void clickDate(CustomDate date);

        void changeDate(CustomDate date);
    }

    private final OnCellClickListener listener;
    private final TextView[] cells = new TextView[42];
    private final Calendar month = Calendar.getInstance();

    public CalendarCard(DJEditViewUtil util, Context context, OnCellClickListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        if (util.getSelectedYear() > 0) {
            month.set(util.getSelectedYear(), util.getSelectedMonth() - 1, 1);
        } else {
            month.set(Calendar.DAY_OF_MONTH, 1);
        }
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 8, 0, 8);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object day = v.getTag();
                        if (day != null) {
                            CalendarCard.this.listener.clickDate(new CustomDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, (Integer) day));
                        }
                    }
                });
                cells[row * 7 + col] = cell;
                line.addView(cell);
            }
            addView(line);
        }
        fill();
    }

    public void leftSlide() {
        month.add(Calendar.MONTH, -1);
        fill();
    }

    public void rightSlide() {
        month.add(Calendar.MONTH, 1);
        fill();
    }

    private void fill() {
        int first = month.get(Calendar.DAY_OF_WEEK) - 1;// 周日为第0列
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - first + 1;
            boolean inMonth = day >= 1 && day <= days;
            cells[i].setText(inMonth ? String.valueOf(day) : "");
            cells[i].setTag(inMonth ? Integer.valueOf(day) : null);
            cells[i].setTextColor(Color.BLACK);
        }
        listener.changeDate(new CustomDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1));
    }
}
