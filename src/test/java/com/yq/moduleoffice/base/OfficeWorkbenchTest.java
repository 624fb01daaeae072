package com.yq.moduleoffice.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** The office jobs, reached from the app's start: staff login -> workbench tile -> route. */
@RunWith(RobolectricTestRunner.class)
public class OfficeWorkbenchTest {
    private static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void myApplications() throws Exception {
        Activity list = tile("我的申请", "com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct");
        AppDriver.runUntil(() -> AppDriver.findText(list.getWindow().getDecorView(), "年终总结用印") != null, 10000);
        assertEquals("1", server.last("myApply").params.get("status"));
        assertEquals("2001", server.last("myApply").params.get("p_id"));
    }

    /** Logs in as the staff member, opens the workbench tab, taps the tile, returns the screen it opens. */
    Activity tile(String name, String expected) throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        View root = main.getWindow().getDecorView();
        ViewPager pager = find(root, ViewPager.class);
        pager.setCurrentItem(2, false);
        final View[] t = new View[1];
        AppDriver.runUntil(() -> (t[0] = AppDriver.findText(root, name)) != null, 10000);
        assertNotNull("no tile " + name, t[0]);
        View v = t[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return AppDriver.next(expected, 10000);
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
