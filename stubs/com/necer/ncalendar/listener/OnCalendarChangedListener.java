// Stand-in for the NCalendar library: told when the calendar's selected day changes.
package com.necer.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChanged(LocalDate date);
}
