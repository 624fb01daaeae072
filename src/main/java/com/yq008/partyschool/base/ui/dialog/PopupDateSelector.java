/*
 * Shows a popup with three PickerView wheels for year, month and day, limited to a range from
 * January 1 seventy years back up to today. All wheels write into one shared Calendar,
 * selectedCalender. Picking a year rebuilds the month list, and after a short delay the day list.
 * Picking a month rebuilds the day list. Each rebuilt list is clipped at the start and end of the
 * range, resets to its first entry and plays a fade-and-grow animation. The confirm button
 * dismisses the popup and hands the calendar's time to the listener.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.PickerView;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PopupDateSelector extends AbPopupWindow {
    private PickerView year_pv, month_pv, day_pv;
    /**
     * Holds the date being built. Every wheel callback writes into it and confirm reads it.
     */
    private Calendar selectedCalender = Calendar.getInstance();
    /**
     * Bounds of the selectable range. The end is the moment the popup was constructed.
     */
    private Calendar startCalendar, endCalendar;
    /**
     * Wheel entries as strings, with month and day zero-padded. The same instances are cleared and
     * refilled, then passed to setData again.
     */
    private ArrayList<String> year, month, day;
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private final int MAXMONTH = 12;
    /**
     * Animation length, and the wait before the day list follows a year change, both in
     * milliseconds.
     */
    private final long ANIMATORDELAY = 200, CHANGEDELAY = 90;
    private OnSelectListener listener;
    private TextView tv_title;
    private TextView yeartv, monthtv, daytv;

    /**
     * With a current year Y, the range starts on January 1 of Y - 70. initParameter must run
     * before initTimer, because the list loops read the start and end numbers it sets.
     */
    public PopupDateSelector(Activity act) {
        super(act);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.YEAR, -70);
        startCalendar.set(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        initParameter();
        initTimer();
        addListener();
    }


    /**
     * Ignores the call when the title view has not been found yet. setText below makes no such
     * check.
     */
    public void setTv_title(String msg) {
        if (tv_title != null) {
            tv_title.setText(msg);
        }

    }

    public void setOnselectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public void setText(String title) {
        tv_title.setText(title);
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.iv_close);
    }

    @Override
    public View onCreatePopupView() {
        View v = createPopupById(R.layout.popup_date_selector);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        initView(v);
        return v;
    }

    /**
     * The day list is rebuilt for the given month before the wheels are positioned. The month list
     * is left as last built.
     */
    public void setSelectData(long date) {
        Calendar cla = Calendar.getInstance();
        cla.setTimeInMillis(date);

        cla.get(Calendar.YEAR);
        selectedCalender.setTimeInMillis(date);
        dayChange();
        // dayChange moves the day to the first of its list, so the given time is set again.
        selectedCalender.setTimeInMillis(date);
        // Wheels are positioned by searching their string lists. A value not in the list gives
        // indexOf -1, which is passed on as is.
        year_pv.setSelected(year.indexOf(cla.get(Calendar.YEAR) + ""));
        // Calendar months are zero-based, so March gives 2 + 1 = 3, padded to "03".
        month_pv.setSelected(month.indexOf(fomatTimeUnit(cla.get(Calendar.MONTH) + 1)));
        day_pv.setSelected(day.indexOf(fomatTimeUnit(cla.get(Calendar.DATE))));
    }

    /**
     * Takes a View visibility constant and applies it to the day wheel and its label together.
     */
    public void setDayVisable(int visable) {
        day_pv.setVisibility(visable);
        daytv.setVisibility(visable);

    }

    private void initView(View v) {
        year_pv = (PickerView) v.findViewById(R.id.year_pv);
        month_pv = (PickerView) v.findViewById(R.id.month_pv);
        day_pv = (PickerView) v.findViewById(R.id.day_pv);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        yeartv = (TextView) v.findViewById(R.id.year);
        daytv = (TextView) v.findViewById(R.id.day);
        monthtv = (TextView) v.findViewById(R.id.month);
        // Expects setOnselectListener to have been called before the user confirms. The popup is
        // dismissed before the listener runs.
        v.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onSelect(selectedCalender.getTime());
            }
        });

    }

    /**
     * Months are kept 1-based here, matching the wheel labels.
     */
    private void initParameter() {
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        // Selection begins at the start date; loadComponent moves its year to the middle year it
        // shows.
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * The initial lists hold every year in range, months from the start month to 12, and days from
     * the start day to the end of the start month. With a January 1 start, that is 01-12 and
     * 01-31.
     */
    private void initTimer() {
        initArrayList();
        for (int i = startYear; i <= endYear; i++) {
            year.add(String.valueOf(i));
        }
        for (int i = startMonth; i <= MAXMONTH; i++) {
            month.add(fomatTimeUnit(i));
        }
        for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            day.add(fomatTimeUnit(i));
        }
        loadComponent();
    }

    /**
     * Keeps the existing list objects rather than replacing them, so the wheels hold the same
     * instances.
     */
    private void initArrayList() {
        if (year == null) year = new ArrayList<>();
        if (month == null) month = new ArrayList<>();
        if (day == null) day = new ArrayList<>();
        year.clear();
        month.clear();
        day.clear();
    }

    /**
     * The year wheel starts on the middle entry. With 71 years, index 71 / 2 = 35 is year Y - 35.
     * The month and day wheels start at index 0, and the calendar keeps the start date's month and
     * day.
     */
    private void loadComponent() {
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        year_pv.setSelected(year.size() / 2);
        selectedCalender.set(Calendar.YEAR, Integer.parseInt(year.get(year.size() / 2)));
        month_pv.setSelected(0);
        day_pv.setSelected(0);
        excuteScroll();
    }

    /**
     * A wheel with a single entry cannot be scrolled.
     */
    private void excuteScroll() {
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
    }

    /**
     * In the start year, months begin at startMonth. In the end year, they stop at endMonth. Any
     * other year runs 1 to 12. If both bounds fell in one year, the first branch would win.
     */
    private void monthChange() {
        month.clear();
        int selectedYear = selectedCalender.get(Calendar.YEAR);
        if (selectedYear == startYear) {
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        }
        // Keeps the calendar in step with the wheel reset to index 0: "01" parses to 1, which is
        // Calendar month 0.
        selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
        month_pv.setData(month);
        month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, month_pv);
        // The day list is rebuilt CHANGEDELAY (90 ms) later, posted on the month wheel.
        month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayChange();
            }
        }, CHANGEDELAY);
    }

    /**
     * The last day comes from getActualMaximum for the calendar's current year and month, so
     * February in a leap year gives 29. In the end month, the list stops at today's day.
     */
    private void dayChange() {
        day.clear();
        int selectedYear = selectedCalender.get(Calendar.YEAR);
        int selectedMonth = selectedCalender.get(Calendar.MONTH) + 1;
        if (selectedYear == startYear && selectedMonth == startMonth) {
            for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == endYear && selectedMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // Matches the calendar to the day wheel, which is reset to its first entry.
        selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.get(0)));
        day_pv.setData(day);
        day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, day_pv);
    }

    /**
     * Pads to two digits: 7 becomes "07" and 12 stays "12".
     */
    private String fomatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * The parameter shadows the field of the same name. Alpha goes 1 to 0 to 1 while both scales
     * go 1 to 1.3 to 1 over the given duration.
     */
    private void excuteAnimator(long ANIMATORDELAY, View view) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", 1.0f, (float) 1.3, 1.0f);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", 1.0f, (float) 1.3, 1.0f);
        ObjectAnimator.ofPropertyValuesHolder(
                view, pvhX, pvhY, pvhZ).setDuration(ANIMATORDELAY).start();
    }

    private void addListener() {
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                monthChange();
            }
        });
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day is reset to 1 before the month changes, so a short month does not roll
                // over. For example, January 31 set to month 02 would otherwise become a day in
                // March.
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                dayChange();
            }
        });
        day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
            }
        });
    }


    public interface OnSelectListener {
        public void onSelect(Date date);
    }
}
