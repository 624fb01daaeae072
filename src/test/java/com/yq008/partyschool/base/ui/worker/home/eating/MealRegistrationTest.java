/*
 * One Robolectric test opens 用餐登记 from the workbench and checks that the month's meal list is
 * requested for the staff member. It then finds the day whose breakfast count is 3, taps it and
 * checks the day list request and its first row.
 */
package com.yq008.partyschool.base.ui.worker.home.eating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 用餐登记: the month's meal counts (getMealList) -> who eats on a day (getMealInfo). */
@RunWith(RobolectricTestRunner.class)
public class MealRegistrationTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void monthThenDayList() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("用餐登记"));
        Activity index = Workbench.open("用餐登记", EatingIndexAct.class.getName());
        assertEquals("2001", Workbench.request(server, "getMealList").param("p_id"));
        // The expected text is built from the app's own breakfast_count string with 3, so the
        // match follows whatever format that resource has.
        android.view.View count = Workbench.waitText(index.getWindow().getDecorView(), index.getString(R.string.breakfast_count, 3));
        // Climbs one parent from the count to find the day's status badge; a badge with a
        // background marks the day as new.
        assertNotNull(((android.view.View) count.getParent()).findViewById(R.id.tv_statusText).getBackground()); // a new day (new_info 1): marked by the badge's own look
        Workbench.click(count);

        Activity day = AppDriver.next(EatingDetailListAct.class.getName(), 5000);
        Workbench.waitText(day.getWindow().getDecorView(), "姓名：张三");
        SchoolServer.Recorded r = server.last("getMealInfo");
        // The tapped day is sent as meal_eatday, and the day list starts at page_no 1.
        assertEquals("2026-03-05", r.param("meal_eatday"));
        assertEquals("1", r.param("page_no"));
    }
}
