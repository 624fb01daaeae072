// Stand-in for the NCalendar library: a month calendar on Android views, with coloured day marks.
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.ncalendar.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid (Sunday first) with arrows to the previous and next month. Tapping a day, or
 * changing the month, selects a day and tells the listener; setting the listener tells it of the
 * day selected at that moment (today at first). {@link #setPointAndColor(Map)} puts a dot of the
 * given colour ("#RRGGBB") under each day of the map (keys like "2018-03-05").
 */
public class NCalendar extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] KEY_PATTERNS = {"yyyy-M-d", "yyyy/M/d", "yyyy.M.d", "yyyy年M月d日", "yyyyMMdd"};

    private final TextView monthTitle;
    private final TextView[] cells = new TextView[42];
    private final Map<LocalDate, Integer> points = new HashMap<>();
    private LocalDate selected = new LocalDate();
    private OnCalendarChangedListener listener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = headerText("‹");
        monthTitle = headerText("");
        TextView next = headerText("›");
        header.addView(prev);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(selected.minusMonths(1));
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(selected.plusMonths(1));
            }
        });

        addView(row(WEEK, null));
        for (int r = 0; r < 6; r++) {
            TextView[] rowCells = new TextView[7];
            addView(row(null, rowCells));
            System.arraycopy(rowCells, 0, cells, r * 7, 7);
        }
        show();
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    private LinearLayout row(String[] texts, TextView[] out) {
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 10, 0, 10);
            if (texts != null) {
                cell.setText(texts[i]);
                cell.setTextColor(Color.GRAY);
            } else {
                out[i] = cell;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object date = v.getTag();
                        if (date instanceof LocalDate) {
                            select((LocalDate) date);
                        }
                    }
                });
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onCalendarChanged(selected);
        }
    }

    /** Replaces the day marks: date text to colour "#RRGGBB"; unreadable entries are skipped. */
    public void setPointAndColor(Map<String, String> pointAndColor) {
        points.clear();
        if (pointAndColor != null) {
            for (Map.Entry<String, String> entry : pointAndColor.entrySet()) {
                LocalDate date = parse(entry.getKey());
                if (date != null && entry.getValue() != null) {
                    try {
                        points.put(date, Color.parseColor(entry.getValue()));
                    } catch (IllegalArgumentException ignored) {
                        // not a colour
                    }
                }
            }
        }
        show();
    }

    /** Selects a day, shows its month and tells the listener. */
    private void select(LocalDate date) {
        selected = date;
        show();
        if (listener != null) {
            listener.onCalendarChanged(date);
        }
    }

    private static LocalDate parse(String key) {
        if (key == null) {
            return null;
        }
        String text = key.trim().split(" ")[0];
        for (String pattern : KEY_PATTERNS) {
            try {
                return DateTimeFormat.forPattern(pattern).parseLocalDate(text);
            } catch (IllegalArgumentException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private void show() {
        LocalDate first = selected.withDayOfMonth(1);
        monthTitle.setText(first.getYear() + "年" + first.getMonthOfYear() + "月");
        // Joda: Monday 1 .. Sunday 7; the grid starts on Sunday.
        LocalDate firstShown = first.minusDays(first.getDayOfWeek() % 7);
        LocalDate today = new LocalDate();
        for (int i = 0; i < cells.length; i++) {
            LocalDate day = firstShown.plusDays(i);
            TextView cell = cells[i];
            cell.setTag(day);
            String number = String.valueOf(day.getDayOfMonth());
            Integer color = points.get(day);
            SpannableString text = new SpannableString(color != null ? number + "\n●" : number + "\n ");
            if (color != null) {
                text.setSpan(new ForegroundColorSpan(color), number.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new RelativeSizeSpan(0.6f), number.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            boolean inMonth = day.getMonthOfYear() == first.getMonthOfYear();
            cell.setTextColor(day.equals(selected) ? Color.WHITE : inMonth ? Color.BLACK : Color.LTGRAY);
            if (day.equals(selected)) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(Color.parseColor("#D63B35"));
                cell.setBackground(mark);
            } else if (day.equals(today)) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setStroke(2, Color.parseColor("#D63B35"));
                cell.setBackground(mark);
            } else {
                cell.setBackground(null);
            }
        }
    }
}
