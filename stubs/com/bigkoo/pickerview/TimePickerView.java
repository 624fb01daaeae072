// Stand-in for the Android-PickerView library: a date/time picker of up to six NumberPicker wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a moment: the wheels year, month, day, hour, minute and second that
 * {@code setType(boolean[6])} switches on, each with its label. Fields without a wheel keep the
 * start date's value, except seconds, which are 0 then. The day wheel follows the chosen month.
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar date;
    private final NumberPicker[] pickers = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        type = builder.type;
        labels = builder.labels;
        date = (Calendar) builder.date.clone();
        if (!type[5]) {
            date.set(Calendar.SECOND, 0);
        }
        date.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void addWheels() {
        int year = date.get(Calendar.YEAR);
        // The year wheel spans 100 years either side of the start date. The library's default is
        // 1900 to 2100, which its builder changes with setRangDate.
        int[] min = {year - 100, 1, 1, 0, 0, 0};
        int[] max = {year + 100, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!type[i]) {
                continue;
            }
            final String label = labels[i] == null ? "" : labels[i];
            NumberPicker picker = addWheel(label);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            picker.setValue(value);
            if (!settings.centerLabel && !label.isEmpty()) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int v) {
                        return v + label;
                    }
                });
            } else if (i >= 3) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int v) {
                        return v < 10 ? "0" + v : String.valueOf(v);
                    }
                });
            }
            pickers[i] = picker;
        }
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        for (int i = 0; i < 2; i++) {
            if (pickers[i] != null) {
                pickers[i].setOnValueChangedListener(monthChange);
            }
        }
    }

    /** Limits the day wheel to the days of the chosen month. */
    private void fitDays() {
        if (pickers[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickers[0] != null ? pickers[0].getValue() : date.get(Calendar.YEAR),
                (pickers[1] != null ? pickers[1].getValue() : date.get(Calendar.MONTH) + 1) - 1, 1);
        pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View clickView) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                chosen.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            } else if (i == 2) {
                chosen.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
                        chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        date.setTimeInMillis(chosen.getTimeInMillis());
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), clickView);
        }
    }

    public static class Builder extends BasePickerView.Settings<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date = Calendar.getInstance();

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type.clone();
            return this;
        }

        /** The six labels, in the order of {@link #setType(boolean[])}. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** The wheels' divider; Android's NumberPicker draws its own, so the colour is not used. */
        public Builder setDividerColor(int color) {
            return this;
        }

        /** Text size (sp) of the wheels' items. */
        public Builder setContentSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = (Calendar) date.clone();
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
