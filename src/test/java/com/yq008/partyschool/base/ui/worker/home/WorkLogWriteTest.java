/*
 * Tests the write tab of the work-log screen: it fills the five text fields, picks recipients
 * through the picker activity, adds photos through a chooser result and feeds in a location fix,
 * then checks the jobLogSend request the SchoolServer recorded. logs() starts the server, grants
 * the permissions and opens the screen, and journal and formChild reach the W_Journal fragment and
 * its unnamed controls by position. The second test sends without photos and also checks the
 * statistics tab's first request and its paging. pickRecipients is package-visible because
 * WorkLogTest reuses it on the received-log filter panel.
 */
package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.dao.ZGRZ_PersonDao;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collection;

import standin.SchoolServer;

/** Writing a work log (worker 8r): five fields, recipients, photos and the location; jobLogSend with or without photos; the statistics tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogWriteTest {
    /**
     * Bytes written into each photo file the chooser result points at; the send is expected to
     * upload one file per photo.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * Must be called first in each test: it sets the server field, grants the permissions before
     * the screen opens, and waits for work_over_et so the form is inflated before fill writes to
     * it.
     */
    private GzrzAct logs() throws Exception {
        server = StaffStart.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity logs = StaffStart.workbench(StaffStart.main(), "职工日志");
        StaffStart.runUntil(() -> logs.findViewById(R.id.work_over_et) != null, 5000);
        return (GzrzAct) logs;
    }

    /**
     * Searches only the activity's top-level fragments and fails with an AssertionError if the
     * write tab is not among them.
     */
    private static W_Journal journal(GzrzAct logs) {
        for (Fragment f : ((FragmentActivity) logs).getSupportFragmentManager().getFragments()) {
            if (f instanceof W_Journal) return (W_Journal) f;
        }
        throw new AssertionError("no write tab");
    }

    /** The form's location row and send button (bound views without ids). */
    private static View formChild(W_Journal j, int i) {
        // Takes child i of the first child of the fragment's root: index 0 is the location row and
        // index 1 the send button, so these indices follow the order of the form layout.
        return ((ViewGroup) ((ViewGroup) j.getView()).getChildAt(0)).getChildAt(i);
    }

    /** Picks 办公室's staff through the name list's "+" (the last name item) and its picker. */
    static void pickRecipients(GzrzAct logs, View form) throws Exception {
        // The last item of the name list is treated as the add button, and waiting for at least
        // one child ensures that it exists.
        RecyclerView names = form.findViewById(R.id.name_recyclerview);
        StaffStart.runUntil(() -> names.getChildCount() > 0, 5000);
        names.getChildAt(names.getChildCount() - 1).findViewById(R.id.layout).performClick();
        // The click starts the picker for a result; the test builds that activity from the intent
        // itself and later hands its result back.
        Intent pick = StaffStart.nextIntent();
        Activity picker = StaffStart.start(pick);
        StaffStart.runUntil(() -> StaffStart.shown(picker, "办公室(2)"), 10000);
        ((View) AppDriver.findText(picker.getWindow().getDecorView(), "办公室(2)").getParent()).findViewById(R.id.cb_check).performClick();
        StaffStart.click(picker, "确定");
        // Passes the picker's result back to the form as if the picker had finished, using the
        // same request intent so that the request code matches.
        shadowOf(logs).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Three of these values come back in the request as jl_finish, jl_unfinished and jl_solving.
     */
    private void fill(GzrzAct logs) {
        ((EditText) logs.findViewById(R.id.work_over_et)).setText("完成排课");
        ((EditText) logs.findViewById(R.id.work_notover_et)).setText("教材订购");
        ((EditText) logs.findViewById(R.id.question_et)).setText("教室不足");
        ((EditText) logs.findViewById(R.id.thinking_et)).setText("协调后勤");
        ((EditText) logs.findViewById(R.id.remarks)).setText("无");
    }

    @Test
    public void logWithPhotosAndLocation() throws Exception {
        GzrzAct logs = logs();
        W_Journal j = journal(logs);
        fill(logs);
        // Sending with text but no recipients must show a toast and send nothing.
        formChild(j, 1).performClick();
        assertEquals("请选择发送给谁！", StaffStart.toast());
        assertNull(server.last("jobLogSend"));
        pickRecipients(logs, j.getView());

        // Two files in the app's files dir are returned as a ClipData with two items, which is the
        // multi-select shape of a picker result.
        File a = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.png");
        File b = new File(RuntimeEnvironment.getApplication().getFilesDir(), "b.png");
        Files.write(a.toPath(), PNG);
        Files.write(b.toPath(), PNG);
        RecyclerView pics = j.getView().findViewById(R.id.pic_recyclerview);
        StaffStart.runUntil(() -> pics.getChildCount() > 0, 5000);
        pics.getChildAt(0).findViewById(R.id.iv_img).performClick(); // the add tile
        // The add tile starts the chooser for a result, and its intent is taken back here so it
        // can be answered.
        Intent chooser = shadowOf(logs).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(a));
        clip.addItem(new ClipData.Item(Uri.fromFile(b)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(logs).receiveResult(chooser, Activity.RESULT_OK, picked);
        assertTrue(StaffStart.runUntil(() -> pics.getAdapter().getItemCount() == 3, 5000)); // two photos and the add tile

        // The AMap SDK gets no fix under Robolectric: the fix goes to the listener the form gave its client.
        formChild(j, 0).performClick();
        // A fix built by hand with a latitude, a longitude and an address.
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(29.56);
        fix.setLongitude(106.55);
        fix.setAddress("示例市人民路1号");
        // locationClient is read from the fragment by reflection, and the listener is then
        // searched for inside it.
        Object client = ReflectionHelpers.getField(j, "locationClient");
        AMapLocationListener[] gps = new AMapLocationListener[1];
        // Polls because the listener is only registered after the row click; the one-element array
        // carries the found listener out of the lambda.
        assertTrue("the map client holds no listener", StaffStart.runUntil(() -> (gps[0] = listener(client, 0)) != null, 5000));
        gps[0].onLocationChanged(fix);
        // Delivering the fix straight to the listener must write its address into R.id.loction.
        assertEquals("示例市人民路1号", ((TextView) logs.findViewById(R.id.loction)).getText().toString());

        // The second press sends now that recipients are set.
        formChild(j, 1).performClick();
        StaffStart.runUntil(() -> server.last("jobLogSend") != null, 10000);
        SchoolServer.Recorded r = server.last("jobLogSend");
        assertTrue(r.path, r.path.startsWith("/index.php/Teacher/"));
        // p_ids joins the picked recipients' ids with a comma.
        assertEquals("2002,2003", r.param("p_ids"));
        assertEquals("完成排课", r.param("jl_finish"));
        assertEquals("协调后勤", r.param("jl_solving"));
        // jl_coordinate is the fix's latitude followed by its longitude, joined by a comma.
        assertEquals("29.56,106.55", r.param("jl_coordinate"));
        assertEquals("示例市人民路1号", r.param("jl_address"));
        // One upload file per picked photo, keyed pic0 and pic1.
        assertEquals(2, r.files.size());
        assertTrue(r.files.containsKey("pic0") && r.files.containsKey("pic1"));
        assertTrue(StaffStart.runUntil(() -> new ZGRZ_PersonDao().queryAllData().size() == 2, 5000)); // the recipients are kept for the next log
        // A successful send clears the form.
        assertEquals("", ((EditText) logs.findViewById(R.id.work_over_et)).getText().toString());
    }

    @Test
    public void logWithoutPhotosAndStatistics() throws Exception {
        GzrzAct logs = logs();
        W_Journal j = journal(logs);
        fill(logs);
        pickRecipients(logs, j.getView());
        formChild(j, 1).performClick();
        StaffStart.runUntil(() -> server.last("jobLogSend") != null, 10000);
        SchoolServer.Recorded r = server.last("jobLogSend");
        // With no photos picked, the request carries no files.
        assertTrue(r.files.isEmpty());
        assertEquals("教材订购", r.param("jl_unfinished"));
        assertFalse(r.params.containsKey("jl_address")); // no location fetched

        SchoolServer.Recorded stats = server.last("jobLogStatistics"); // the third tab loads with the screen
        // Builds midnight on day 1 of the current month in the default time zone; Calendar.set
        // leaves the milliseconds from getInstance, but the integer division by 1000 drops them,
        // giving Unix seconds.
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH), 1, 0, 0, 0);
        assertEquals(String.valueOf(month.getTimeInMillis() / 1000L), stats.param("jl_time"));
        // The same p_id 2001 that the other worker tests expect.
        assertEquals("2001", stats.param("p_id"));
        StaffStart.click(logs, "统计");
        // 20篇 and 12篇 are counts from the sample statistics answer.
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(logs, "20篇"), 10000));
        assertTrue(StaffStart.shown(logs, "12篇"));
        for (Fragment f : ((FragmentActivity) logs).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics) {
                // scrolled to its end, the list loads the next page (empty): the user's own row stays once
                RecyclerView rv = f.getView().findViewById(R.id.rv_list);
                // The list is measured and laid out by hand at 400 by 100 so that it has rows and
                // a height; the large scrollBy can then reach its end and trigger the next-page
                // load.
                rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 400, 100);
                rv.scrollBy(0, 10000);
                // The next-page request carries page 2.
                assertTrue(StaffStart.runUntil(() -> "2".equals(server.last("jobLogStatistics").param("page")), 10000));
                // Runs the app for 300 ms on a condition that never holds, so the empty page's
                // answer can arrive before the rows are counted.
                StaffStart.runUntil(() -> false, 300);
                // Four rows, the same as before the empty page, so appending that page added
                // nothing.
                assertEquals(4, ((com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics) f).adapter.getData().size());
            }
        }
    }

    /** The location listener held (at most {@code depth} objects deep) by the map SDK's client. */
    private static AMapLocationListener listener(Object o, int depth) {
        // A listener found at this depth is returned straight away.
        if (o instanceof AMapLocationListener) return (AMapLocationListener) o;
        // A collection is scanned only for elements that are themselves listeners, not recursed
        // into.
        if (o instanceof Collection) {
            for (Object e : (Collection<?>) o) if (e instanceof AMapLocationListener) return (AMapLocationListener) e;
        }
        // Stops at null, at depth above 3 and at java. or android. objects, which bounds the
        // search and keeps it out of platform internals; the caller passes 0, so at most four
        // levels of fields are followed.
        if (o == null || depth > 3 || o.getClass().getName().startsWith("java.") || o.getClass().getName().startsWith("android.")) return null;
        // Walks up the superclasses to reach inherited fields, stopping at the first platform
        // class.
        for (Class<?> c = o.getClass(); c != null && !c.getName().startsWith("java.") && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Primitive and static fields cannot hold this instance's listener, so they are
                // skipped.
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                // Lets private fields be read; a field that still cannot be read is skipped.
                f.setAccessible(true);
                AMapLocationListener l;
                try {
                    l = listener(f.get(o), depth + 1);
                } catch (IllegalAccessException e) {
                    continue;
                }
                // The first listener found, in field declaration order, wins.
                if (l != null) return l;
            }
        }
        return null;
    }
}
