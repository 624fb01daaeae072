package com.yq008.partyschool.base.ui.worker.home.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** 公文管理 (worker 8s): the documents pushed to the staff member, one opened, the next page on scrolling. */
@RunWith(RobolectricTestRunner.class)
public class DocumentManagementTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void listsOpensAndLoadsPageTwo() throws Exception {
        server = StaffStart.server();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity docs = StaffStart.workbench(StaffStart.main(), "公文管理");
        assertTrue(docs instanceof HomeDocumentIndexAct);
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(docs, "关于做好2027年元旦春节期间有关工作的通知"), 10000));
        assertEquals("1", server.last("pushOfficial").param("page"));

        StaffStart.click(docs, "关于做好2027年元旦春节期间有关工作的通知");
        Intent wps = StaffStart.nextIntent(); // after the download
        assertEquals("cn.wps.moffice_eng", wps.getComponent().getPackageName());
        assertTrue(StaffStart.runUntil(() -> server.last("addOfficialView") != null, 10000));
        assertEquals("701", server.last("addOfficialView").param("of_id"));

        RecyclerView rv = docs.findViewById(R.id.rv_list);
        RecyclerBaseAdapter<?, ?> list = (RecyclerBaseAdapter<?, ?>) rv.getAdapter();
        assertEquals(10, list.getData().size());
        for (int i = 0; i < 50 && rv.canScrollVertically(1); i++) rv.scrollBy(0, rv.getHeight()); // the load-more row asks for page 2
        assertTrue(StaffStart.runUntil(() -> list.getData().size() == 11, 10000));
        assertEquals("2", server.last("pushOfficial").param("page"));
    }
}
