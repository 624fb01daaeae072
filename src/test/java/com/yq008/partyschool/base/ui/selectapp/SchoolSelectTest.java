/*
 * Follows the party school choice from the login screen to the selection screen and back, against
 * a SchoolServer on the sample data. The location fix is handed straight to the screen's own
 * listener. The test then checks the defaultSchool request it causes, overrides the school from
 * the full list by passing that list's result back by hand, and finally leaves for the login
 * screen.
 */
package com.yq008.partyschool.base.ui.selectapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.SchoolServer;

/**
 * The job "pick a party school": hidden password on the login screen -> LoginPartySchoolSelectAct
 * (default school after a location fix) -> the full list -> next -> login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolSelectTest {
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void schoolIsPickedByLocationAndFromTheList() throws Exception {
        server = new SchoolServer(AppDriver.sampleData()).start();
        // The location permissions are granted before the login screen starts, so the select
        // screen finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // An empty account with YQKJ as the password opens the school selection screen instead of
        // logging in.
        AppDriver.typeLogin(AppDriver.startToLogin(), "", "YQKJ");
        Activity select = AppDriver.next(LoginPartySchoolSelectAct.class.getName(), 5000);

        select.findViewById(R.id.tv_next).performClick(); // no school yet
        assertEquals("请选择党校", AppDriver.toastText());

        // The AMap SDK locates through its own service and network, which give nothing under
        // Robolectric: the fix is handed to the listener the screen gave the SDK's client.
        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince("北京市");
        fix.setCity("北京市");
        fix.setDistrict("东城区");
        // locationListener is a private field of the screen, read by reflection.
        AMapLocationListener listener = ReflectionHelpers.getField(select, "locationListener");
        listener.onLocationChanged(fix);
        TextView school = select.findViewById(R.id.tv_school);
        // The default school's name arrives in the defaultSchool answer, so the test waits up to 5
        // s for it.
        assertTrue(AppDriver.runUntil(() -> "示例党校".equals(school.getText().toString()), 5000));
        SchoolServer.Recorded r = server.last("defaultSchool");
        assertEquals("北京市", r.param("province"));
        // The fix's district is sent under the name county.
        assertEquals("东城区", r.param("county"));

        select.findViewById(R.id.tv_more).performClick();
        Intent listIntent = AppDriver.runUntilNextActivity(5000);
        Activity list = AppDriver.start(listIntent);
        RecyclerView rv = AppDriver.findView(list.getWindow().getDecorView(), RecyclerView.class);
        // The sample data lists exactly two schools, and the second one is tapped.
        assertTrue(AppDriver.runUntil(() -> rv.getChildCount() == 2, 5000));
        rv.getChildAt(1).performClick();
        // The list finishes itself on the tap. Its result is then delivered to the select screen
        // by hand under the request intent.
        assertTrue(list.isFinishing());
        shadowOf(select).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("示例第二党校", school.getText().toString());

        select.findViewById(R.id.tv_next).performClick();
        // With a school chosen, next leads on to the login activity.
        AppDriver.next(AppDriver.LOGIN_ACT, 5000);
    }
}
