/*
 * Checks the entries that the my page offers under its system rows. One test opens the work
 * statistics screen and checks that each of its five items starts the web screen with the item's
 * title and a portal URL ending in its own path segment. The other test walks the logistics,
 * teaching and online-learning groups and checks the activity each item starts. It also follows
 * the teaching evaluation list through a change of scope. The private opens helper holds the
 * shared steps: open a group, tap its items in order and compare class names.
 */
package com.yq008.partyschool.base.ui.worker.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/**
 * The my page's systems (worker 10f, 11-13), reached once servicePersonList has answered:
 * the work statistics pages and the entries of the logistics, teaching and online-learning systems.
 */
@RunWith(RobolectricTestRunner.class)
public class MySystemsTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void workStatisticsOpenFivePages() throws Exception {
        server = StaffStart.server();
        Activity act = StaffStart.mySystem(StaffStart.main(), "协同办公", "工作统计");
        assertTrue(act instanceof WorkStatisticsAct);
        String[][] pages = {{"会议统计", "meetingCount"}, {"公文统计", "officialCount"},
                {"办公用品申请统计", "suppliesCount"}, {"报修统计", "repairCount"}, {"公告统计", "noticeCount"}};
        for (String[] page : pages) {
            StaffStart.click(act, page[0]);
            Intent web = StaffStart.nextIntent();
            assertEquals(WebAct.class.getName(), web.getComponent().getClassName());
            assertEquals(page[0], web.getStringExtra("title"));
            assertEquals("http://portal.example/index.php/Teacher/H5/" + page[1], web.getStringExtra("url"));
        }
    }

    @Test
    public void systemsOpenTheirScreens() throws Exception {
        server = StaffStart.server();
        Activity main = StaffStart.main();
        // The returned group is dropped here; only the teaching and learning groups are used again
        // below.
        opens(main, "后勤管理", "餐饮订餐", "EatingIndexAct", "住宿安排", "StayIndexAct");
        Activity teaching = opens(main, "教学系统", "课程安排", "CourseIndexAct", "教学评价", "HomeEvaluationAct",
                "课堂考勤", "HomeAttendanceClassListAct", "考勤扣分", "HomeAttendanceClassListByDeductionAct",
                "学员风采", "HomeStyleAct", "问卷调查", "HomeQuestionnaireListAct");
        StaffStart.click(teaching, "教学评价"); // the teaching system's own evaluation list
        Activity evaluation = StaffStart.next();
        StaffStart.runUntil(() -> StaffStart.shown(evaluation, "党的建设理论"), 10000);
        assertEquals("2001", server.last("courseEvaluateList").param("p_id"));
        // The evaluation list first loads with type 1 for the signed-in p_id 2001.
        assertEquals("1", server.last("courseEvaluateList").param("type"));
        StaffStart.click(evaluation, "班级"); // a scope button by its word
        // runUntil's result is asserted, so the check fails if the 班级 tap brings no
        // courseEvaluateList request with type 2 within 10 seconds.
        assertTrue(StaffStart.runUntil(() -> "2".equals(server.last("courseEvaluateList").param("type")), 10000));
        Activity learn = opens(main, "在线学习", "在线课堂", "HomeOnlineClassAct", "精品点播课", "HomeClassicalCourseAct",
                "在线考试", "MyClassListAct");
        StaffStart.click(learn, "课程直播");
        assertEquals("课程直播", StaffStart.toast()); // only a toast
    }

    /** Opens the system row {@code system}, taps each item and checks the screen it opens; returns the system's screen. */
    private static Activity opens(Activity main, String system, String... itemsAndScreens) throws Exception {
        StaffStart.tap(AppDriver.findText(StaffStart.myPage(main), system));
        Activity group = StaffStart.next();
        assertTrue(group instanceof MySystemGroupAct);
        // Waits the full 300 ms so the group screen can settle before its items are tapped.
        StaffStart.runUntil(() -> false, 300);
        // itemsAndScreens must alternate a tapped word with the expected activity's simple name,
        // so its length is even and i + 1 stays in range.
        for (int i = 0; i < itemsAndScreens.length; i += 2) {
            StaffStart.click(group, itemsAndScreens[i]);
            // The regex removes everything up to the last dot, so a short class name such as
            // .ui.EatingIndexAct is compared as EatingIndexAct.
            assertEquals(itemsAndScreens[i + 1], StaffStart.nextIntent().getComponent().getShortClassName()
                    .replaceAll(".*\\.", ""));
        }
        return group;
    }
}
