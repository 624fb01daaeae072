/*
 * Covers meal sign-up and accommodation booking from the home tab, with answers built in setUp
 * around the device's current day. Each answer starts a three-month calendar on the first of last
 * month and books today. Because of that, day(-1) and day(1) always fall inside a shown month,
 * even at a month's edge. Tests tap day boxes found by their month heading and day number, confirm
 * through dialogs, and check the set or del requests sent. reloaded() relies on a change loading
 * the calendar a second time.
 */
package com.yq008.partyschool.base.ui.student.home;

import static com.yq008.partyschool.base.ui.student.home.HomeTiles.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.SchoolServer;

/** Meal sign-up and accommodation booking: the months from the server's date, today's booking, a new day, past days. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeBookingTest {
    private static final String MEAL = "com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct";
    private static final String STAY = "com.yq008.partyschool.base.ui.student.home.room.StayIndexAct";
    /**
     * The same yyyy-MM-dd form is used in the answers and in the expected request parameters.
     */
    private final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Taken once when the test is built, so today and every day(offset) within a test agree.
     */
    private final Calendar today = Calendar.getInstance();
    @Rule
    public final HomeTiles home = new HomeTiles();

    @Before
    public void setUp() throws Exception {
        // three months from the first of last month; today has a booking
        Calendar first = (Calendar) today.clone();
        first.add(Calendar.MONTH, -1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        // now_date is the first of last month and limit_month is 3, so last, this and next month
        // are shown.
        String head = "{\"status\":1,\"msg\":\"\",\"data\":{\"now_date\":\"" + ymd.format(first.getTime()) + "\",\"limit_month\":3,";
        String t = ymd.format(today.getTime());
        // Today is booked with meal times 0,1, so tapping today opens the cancel dialog, not a
        // sign-up.
        home.answer("getStudentMeal", head + "\"meal_list\":[{\"meal_id\":\"1\",\"c_id\":\"11\",\"s_id\":\"1001\",\"meal_eattime\":\"0,1\",\"meal_eatday\":\"" + t + "\",\"meal_time\":\"\"}]}}");
        // isAllocate 1 makes today show room A301.
        home.answer("getStudentStay", head + "\"stay_list\":[{\"stay_orderday\":\"" + t + "\",\"sr_name\":\"A301\",\"isAllocate\":1}]}}");
    }

    private Calendar day(int offset) {
        Calendar c = (Calendar) today.clone();
        // add rolls into the next or previous month, so day(1) on the last day of a month lands on
        // the 1st of the next.
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    /** The day's box in its month's calendar. */
    private static CheckBox box(Activity a, Calendar day) throws Exception {
        // The box is searched only under its own month's heading, since the same day number
        // appears in every month.
        View v = row(a, day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月");
        return (CheckBox) AppDriver.findText(v, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
    }

    /** The view shows its whole text on one line. */
    private static void readable(View v) {
        TextView t = (TextView) v;
        assertEquals(1, t.getLineCount());
        // The text's drawn width must fit the view's width minus its left and right padding.
        assertTrue(t.getPaint().measureText(t.getText().toString()) <= t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight());
    }

    /** Runs until the calendar has been loaded again (a change reloads it). */
    private void reloaded(String method) throws Exception {
        // 2 counts the first load plus one reload after the change; the wait gives up after 10 s.
        assertEquals(true, AppDriver.runUntil(() -> home.server.requests(method).size() == 2, 10000));
        // A short idle lets the reloaded calendar draw before its boxes are looked up again.
        idle(500);
    }

    private static void sure(Activity a) throws Exception {
        waitText(a, "确定").performClick();
    }

    @Test
    public void mealCancelTodayAndSignUpTomorrow() throws Exception {
        Activity meal = home.open("用餐登记", MEAL);
        assertEquals("1001", home.waitRequest("getStudentMeal").param("s_id"));
        box(meal, today).performClick(); // today has meals: the cancel dialog
        // btn_cancle is the cancel dialog's button that removes today's meals.
        waitWindowText("取消").getRootView().findViewById(R.id.btn_cancle).performClick();
        assertEquals(ymd.format(today.getTime()), home.waitRequest("delStudentMeal").param("meal_eatday"));
        reloaded("getStudentMeal");

        box(meal, day(1)).performClick();
        // Tomorrow is ticked, then 确定 opens the meal time dialog.
        sure(meal);
        View dialog = waitWindowText("取消").getRootView();
        dialog.findViewById(R.id.cb_lunch).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        SchoolServer.Recorded set = home.waitRequest("setStudentMeal");
        // The chosen day is sent as a JSON array of one date string.
        assertEquals("[\"" + ymd.format(day(1).getTime()) + "\"]", set.param("meal_eatday"));
        // Lunch alone is sent as 1 followed by a comma.
        assertEquals("1,", set.param("meal_eattime"));
        assertEquals("11", set.param("c_id"));
        assertEquals("1001", set.param("s_id"));
    }

    @Test
    public void mealNeedsADayNotInThePast() throws Exception {
        Activity meal = home.open("用餐登记", MEAL);
        home.waitRequest("getStudentMeal");
        readable(box(meal, today));
        // Nothing is ticked yet, so 确定 only asks for a day.
        sure(meal);
        waitToast("请选择用餐时间");
        CheckBox past = box(meal, day(-1));
        past.performClick();
        waitToast("不能选择今天之前的时间");
        // A past day is refused and left unticked, so the next 确定 still has no day.
        assertFalse(past.isChecked());
        sure(meal);
        waitToast("请选择用餐时间");
        // No sign-up request was ever sent.
        assertNull(home.server.last("setStudentMeal"));
    }

    @Test
    public void stayShowsRoomCancelsAndBooksTomorrow() throws Exception {
        Activity stay = home.open("住宿安排", STAY);
        assertEquals("1001", home.waitRequest("getStudentStay").param("s_id"));
        readable(box(stay, today));
        readable(AppDriver.findText(stay.getWindow().getDecorView(), "A301"));
        box(stay, today).performClick(); // allocated: the room and a cancel button
        View dialog = waitWindowText("取消").getRootView();
        // The allocated room is shown in the dialog's room text.
        assertEquals(true, ((android.widget.TextView) dialog.findViewById(R.id.tv_roomNum)).getText().toString().contains("A301"));
        dialog.findViewById(R.id.btn_cancle).performClick();
        assertEquals(ymd.format(today.getTime()), home.waitRequest("delStudentStay").param("stay_orderday"));
        reloaded("getStudentStay");

        box(stay, day(1)).performClick();
        sure(stay);
        // A stay booking needs no further choice: the dialog's confirm button sends it.
        waitWindowText("取消").getRootView().findViewById(R.id.btn_sure).performClick();
        SchoolServer.Recorded set = home.waitRequest("setStudentStay");
        assertEquals("[\"" + ymd.format(day(1).getTime()) + "\"]", set.param("stay_orderday"));
        assertEquals("11", set.param("c_id"));
    }

    @Test
    public void stayNeedsADayNotInThePast() throws Exception {
        Activity stay = home.open("住宿安排", STAY);
        home.waitRequest("getStudentStay");
        // Only looks today's box up; it is not tapped.
        box(stay, today);
        sure(stay);
        waitToast("请选择住宿时间");
        box(stay, day(-1)).performClick();
        waitToast("不能选择今天之前的时间");
        sure(stay);
        waitToast("请选择住宿时间");
        // No booking request was ever sent.
        assertNull(home.server.last("setStudentStay"));
    }
}
