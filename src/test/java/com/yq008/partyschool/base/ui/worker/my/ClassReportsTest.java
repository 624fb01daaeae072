/*
 * The three my-page items share one class list screen, MyClassListAct, fed by notLimitClassList.
 * Each test calls openClasses, which starts a server offering the item, opens it, and checks the
 * list request before returning. Each test then taps the first class, c_id 11, and checks a
 * different destination: a native exam statistics screen, a web page opened after
 * classDataAnalysis is requested, or the teaching materials list. openClasses assigns the server
 * field, so @After stops it in every test.
 */
package com.yq008.partyschool.base.ui.worker.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.Workbench;
import com.yq008.partyschool.base.ui.worker.home.teachingmaterials.HomeTeachingMaterialsAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 考试统计 / 统计报告 / 教学资料: the class list (notLimitClassList) and what a class tap opens for each item. */
@RunWith(RobolectricTestRunner.class)
public class ClassReportsTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void examStatisticsOfAClass() throws Exception {
        Activity classes = openClasses("考试统计");
        Workbench.row(classes, 0).performClick();
        Activity stats = AppDriver.next(MyExamStatisticsAct.class.getName(), 5000);
        Workbench.waitText(stats.getWindow().getDecorView(), "张三");
        SchoolServer.Recorded r = server.last("examCount");
        assertEquals("11", r.param("c_id"));
        assertEquals("", r.param("qa_id")); // never set on this screen, so sent empty
    }

    @Test
    public void statisticsReportOpensTheServersPage() throws Exception {
        Activity classes = openClasses("统计报告");
        Workbench.row(classes, 0).performClick();
        // The classDataAnalysis request goes out first, and the web page opens after it.
        assertEquals("11", Workbench.request(server, "classDataAnalysis").param("c_id"));
        // runUntilNextActivity returns the started Intent, not an Activity, so the target class
        // and url are read from it.
        Intent web = AppDriver.runUntilNextActivity(5000);
        assertEquals(WebAct.class.getName(), web.getComponent().getClassName());
        // The url carries the class id, user_type 2 and the staff member's user_id.
        assertEquals("http://portal.example/index.php/Teacher/H5/classDataAnalysis/c_id/11/user_type/2/user_id/2001", web.getStringExtra("url"));
    }

    @Test
    public void teachingMaterialsOfAClass() throws Exception {
        Activity classes = openClasses("教学资料");
        Workbench.row(classes, 0).performClick();
        Activity materials = AppDriver.next(HomeTeachingMaterialsAct.class.getName(), 5000);
        SchoolServer.Recorded r = Workbench.request(server, "getResourcesList");
        assertEquals("11", r.param("c_id"));
        assertEquals("2001", r.param("p_id"));
        Workbench.waitText(materials.getWindow().getDecorView(), "学员手册");
        Workbench.waitText(materials.getWindow().getDecorView(), "2025-12-01 08:00"); // the staff side's ed_time form
    }

    private Activity openClasses(String item) throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex(item));
        Activity classes = Workbench.open(item, MyClassListAct.class.getName());
        assertEquals("2001", Workbench.request(server, "notLimitClassList").param("p_id"));
        return classes;
    }
}
