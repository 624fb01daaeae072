/*
 * Checks the 待阅通知 list opened from the workbench. The first check reads the list request, then
 * opens three kinds of notice. A PDF notice starts the office PDF screen, whose cache must end up
 * holding one .pdf. A document is handed to WPS after its download. A notice with several files
 * opens a list screen. Each single-file notice also records updateNoticeSatus with its id. The
 * second check fills the search popup and reads the reloaded list request, using chose, gone and
 * reset inherited from the base class.
 */
package com.yq008.partyschool.base.ui.worker.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** Pending notices (worker 8t): 待阅通知 -> a notice is marked read and its file opened: pdf in the office PDF screen, others by intent, several in a list; the search popup. */
@RunWith(RobolectricTestRunner.class)
public class PendingNoticeTest extends com.yq.moduleoffice.base.OfficeTestBase {
    @Test
    public void noticesOpenTheirFiles() throws Exception {
        server = StaffStart.server();
        // Storage permissions are granted before the list opens, because the PDF viewer and the
        // WPS path below both download their files first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity notices = StaffStart.workbench(StaffStart.main(), "待阅通知");
        assertTrue(notices instanceof OfficeAgency);
        StaffStart.runUntil(() -> StaffStart.shown(notices, "年终总结会材料"), 10000);
        SchoolServer.Recorded list = server.last("publicNoticeView");
        assertEquals("2", list.param("kind"));
        assertEquals("2001", list.param("p_id"));
        // The list opens on page 1 for p_id 2001 with kind 2.
        assertEquals("1", list.param("page"));

        StaffStart.click(notices, "关于元旦值班的通知");
        Intent pdf = StaffStart.nextIntent();
        assertEquals("com.yq.moduleoffice.base.ui.details.PdfDetailsAct", pdf.getComponent().getClassName());
        assertEquals("http://portal.example/Uploads/office/值班通知.pdf", pdf.getStringExtra("path"));
        StaffStart.runUntil(() -> server.last("updateNoticeSatus") != null, 10000); // sent beside the opening
        assertEquals("501", server.last("updateNoticeSatus").param("id"));
        // start turns the captured intent into a running PDF screen, so its download can be
        // observed; until then only the intent exists.
        Activity viewer = StaffStart.start(pdf);
        // Exactly one file ending in .pdf in the viewer's cache directory shows the file was
        // fetched; the lambda filters names by extension.
        assertTrue("not downloaded", StaffStart.runUntil(() -> viewer.getCacheDir().list((d, n) -> n.endsWith(".pdf")).length == 1, 10000));

        StaffStart.click(notices, "值班安排表");
        Intent wps = StaffStart.nextIntent(); // after the download
        assertEquals("cn.wps.moffice_eng", wps.getComponent().getPackageName());
        assertEquals(Intent.ACTION_VIEW, wps.getAction());
        // Counting updateNoticeSatus requests, instead of reading the last one, makes the wait end
        // only after the second notice is marked, not on the first notice's request.
        StaffStart.runUntil(() -> server.requests("updateNoticeSatus").size() == 2, 10000);
        assertEquals("502", server.last("updateNoticeSatus").param("id"));

        StaffStart.click(notices, "年终总结会材料");
        Activity files = StaffStart.next();
        assertTrue(files instanceof ListDataAct);
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(files, "会议纪要.doc"), 5000));
        assertTrue(StaffStart.shown(files, "总结.pdf"));
    }

    @Test
    public void searchPopupFiltersByTitleAndPerson() throws Exception {
        server = StaffStart.server();
        OfficeAgency notices = (OfficeAgency) StaffStart.workbench(StaffStart.main(), "待阅通知");
        StaffStart.runUntil(() -> server.last("publicNoticeView") != null, 10000);
        // The first load sends an empty title, which the filtered request below must replace with
        // 值班.
        assertEquals("", server.last("publicNoticeView").param("title"));
        android.view.View popup = chose(notices);
        ((EditText) popup.findViewById(R.id.title_et)).setText("值班");
        ((android.widget.TextView) popup.findViewById(R.id.name_ed)).setText("王主任");
        assertNotNull("the name field's caption", com.yq008.partyschool.AppDriver.findText(popup.findViewById(R.id.name_layout), "姓名："));
        // The count taken before 确定 lets the wait below ignore the earlier list request and end
        // only on the new one.
        long sent = server.requests().size();
        popup.findViewById(R.id.btn_sure).performClick();
        StaffStart.runUntil(() -> server.requests().size() > sent && server.last("publicNoticeView").param("title") != null, 10000);
        SchoolServer.Recorded r = server.last("publicNoticeView");
        assertEquals("值班", r.param("title"));
        assertEquals("王主任", r.param("name"));
        // A search restarts the list at page 1.
        assertEquals("1", r.param("page"));
        assertNull(server.last("typeList")); // this popup has no type row
        gone(notices, "年终总结会材料");
        reset(notices, "年终总结会材料");
    }
}
