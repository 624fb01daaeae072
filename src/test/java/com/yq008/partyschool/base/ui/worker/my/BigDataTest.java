/*
 * Checks that the statistics catalogue opens from both the workbench tile and the my page row,
 * each time as MySystemOnlyTextAct. The first test continues from a category to one item and on to
 * the web page, whose address must carry the item's path. The second stops once the catalogue
 * shows a category, proving the my page route loads the same list. Categories and items come from
 * the server, so each click waits first for its text to appear.
 */
package com.yq008.partyschool.base.ui.worker.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yq008.partyschool.base.ui.worker.StaffStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** Statistics catalogue (worker 8w): from the workbench and from the my page, systemList -> category -> item -> web page. */
@RunWith(RobolectricTestRunner.class)
public class BigDataTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void workbenchTileOpensCatalogueDownToWebPage() throws Exception {
        server = StaffStart.server();
        Activity catalogue = StaffStart.workbench(StaffStart.main(), "统计数据");
        // The catalogue requests systemList when it opens.
        assertNotNull(server.last("systemList"));
        assertTrue(catalogue instanceof MySystemOnlyTextAct);
        StaffStart.runUntil(() -> StaffStart.shown(catalogue, "后勤统计"), 5000);
        StaffStart.click(catalogue, "教学统计");
        Activity items = StaffStart.next();
        StaffStart.runUntil(() -> StaffStart.shown(items, "学员人数统计"), 5000);
        StaffStart.click(items, "学员人数统计");
        Activity web = StaffStart.next();
        assertEquals("WebAct", web.getClass().getSimpleName());
        // The path is searched for in the extras' string form, so the check does not depend on the
        // extra's key.
        assertTrue(web.getIntent().getExtras().toString().contains("/index.php/Teacher/H5/studentStatistics"));
    }

    @Test
    public void myPageBigDataOpensCatalogue() throws Exception {
        server = StaffStart.server();
        Activity main = StaffStart.main();
        // tab returns the my fragment's view once that label is present; findText then locates the
        // label to tap.
        StaffStart.tap(com.yq008.partyschool.AppDriver.findText(StaffStart.tab(main, TabMyFragment.class, "大数据"), "大数据"));
        Activity catalogue = StaffStart.next();
        assertTrue(catalogue instanceof MySystemOnlyTextAct);
        StaffStart.runUntil(() -> StaffStart.shown(catalogue, "教学统计"), 5000);
    }
}
