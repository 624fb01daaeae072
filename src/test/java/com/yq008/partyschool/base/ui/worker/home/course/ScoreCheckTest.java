/*
 * Robolectric tests walk the 量化考核 screen from the workbench through three fragments that open over
 * one another: the class list, then a class's students, then one student's items. At each step
 * they check the request parameters that the local SchoolServer recorded and what the screen
 * shows. Each test starts its own server in the field, and stop() closes it after every test. The
 * second test checks that a search and an appraise-item pick both reload from page 1. shown()
 * polls the fragment manager until a fragment of a given type is visible, and texts() counts the
 * TextViews in a row that contain a word.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 量化考核: classes -> a class's students (by appraise item) -> a student's added and deducted items. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCheckTest {
    /**
     * Assigned at the start of each test; it stays null if building the server throws, which is
     * why stop() checks it.
     */
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void classThenStudentThenItems() throws Exception {
        // Serves appIndex.json built by Workbench.appIndex for 量化考核, so that Workbench.open can
        // find that entry on the workbench.
        server = Workbench.server("appIndex.json", Workbench.appIndex("量化考核"));
        FragmentActivity act = (FragmentActivity) Workbench.open("量化考核", ScoreCheckIndexAct.class.getName());
        SchoolServer.Recorded r = Workbench.request(server, "getClassAppraise");
        assertEquals("2001", r.param("p_id"));
        assertEquals("1", r.param("page"));
        assertEquals("", r.param("c_name"));
        // The 平均分 label must occur in exactly one TextView of the first row: 0 means it is
        // missing, and 2 means another view of the row repeats it.
        assertEquals(1, texts(Workbench.row(shown(act, ScoreCheckClassListFrgmt.class), 0), "平均分")); // named once, beside its value
        Workbench.row(shown(act, ScoreCheckClassListFrgmt.class), 0).performClick();

        ScoreCheckStudentListFrgmt students = shown(act, ScoreCheckStudentListFrgmt.class);
        // The first class row carries c_id 11, and both the item list and the student list are
        // requested for it.
        assertEquals("11", Workbench.request(server, "getAppraiseItem").param("c_id"));
        r = Workbench.request(server, "getStudentAppraise");
        assertEquals("11", r.param("c_id"));
        assertEquals("", r.param("sc_id")); // the first item is only shown, not sent
        Workbench.row(students, 0).performClick();

        ScoreCheckStudentDetailFrgmt detail = shown(act, ScoreCheckStudentDetailFrgmt.class);
        r = Workbench.request(server, "getPersonAppraise");
        assertEquals("11", r.param("c_id"));
        assertEquals("1001", r.param("s_id"));
        Workbench.waitText(detail.getView(), "课堂发言");
        Workbench.waitText(detail.getView(), "迟到");
        // The detail's total comes from the getPersonAppraise response and must read 88.
        assertEquals("88", ((TextView) detail.getView().findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void searchAndItemPickReloadFromTheFirstPage() throws Exception {
        // The extra getAppraiseItem response has two items, sc_id 1 named 总分 and sc_id 5 named
        // 课堂发言, so the pick at the end must send 5.
        server = Workbench.server("appIndex.json", Workbench.appIndex("量化考核"),
                "getAppraiseItem.json", "{\"status\":1,\"msg\":\"\",\"data\":[{\"sc_id\":\"1\",\"sc_name\":\"总分\"},{\"sc_id\":\"5\",\"sc_name\":\"课堂发言\"}]}");
        FragmentActivity act = (FragmentActivity) Workbench.open("量化考核", ScoreCheckIndexAct.class.getName());
        ScoreCheckClassListFrgmt classes = shown(act, ScoreCheckClassListFrgmt.class);
        // The return value is discarded; the call only waits until the class list has a first row.
        Workbench.row(classes, 0);
        // Takes the search icon's centre pixel and compares it with the bar's colour; this needs a
        // BitmapDrawable icon and a ColorDrawable bar, or the casts throw.
        android.graphics.Bitmap find = ((android.graphics.drawable.BitmapDrawable) classes.titleBar.getRightImageView().getDrawable()).getBitmap();
        assertNotEquals(((android.graphics.drawable.ColorDrawable) classes.titleBar.getBackground()).getColor(), find.getPixel(find.getWidth() / 2, find.getHeight() / 2)); // seen on the bar
        // search by class name and dates: each date field, found by its word, opens the picker (at today)
        classes.titleBar.getRightImageView().performClick();
        // Taken once, before any date picker opens, so that search keeps pointing at the search
        // popup while pickers open over it.
        android.view.View search = popup();
        for (String field : new String[] {"开始时间", "结束时间"}) {
            TextView date = (TextView) search.findViewById(field.equals("开始时间") ? R.id.tv_start_time : R.id.tv_end_time);
            assertEquals(field, date.getHint().toString());
            date.performClick();
            // The latest popup is now the date picker, and confirming it without changes keeps its
            // preset day, today.
            popup().findViewById(R.id.btn_sure).performClick();
        }
        // Formatted in the default time zone, the same zone used below to turn the sent seconds
        // back into a day.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, ((TextView) search.findViewById(R.id.tv_end_time)).getText().toString());
        ((EditText) search.findViewById(R.id.et_class_name)).setText("青年");
        // Cleared so that the lookup below finds the search request and not the first load.
        server.clearRequests();
        search.findViewById(R.id.btn_confirm).performClick();
        SchoolServer.Recorded r = Workbench.request(server, "getClassAppraise");
        assertEquals("青年", r.param("c_name"));
        // The times are Unix seconds; multiplying a value t by 1000 gives the milliseconds that
        // Date expects, and the result is then formatted as a day.
        for (String time : new String[] {r.param("start_time"), r.param("end_time")}) { // in seconds
            assertEquals(today, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(time) * 1000)));
        }
        assertEquals("1", r.param("page"));

        Workbench.row(classes, 0).performClick();
        ScoreCheckStudentListFrgmt students = shown(act, ScoreCheckStudentListFrgmt.class);
        TextView item = students.titleBar.getRightTextView();
        // The title's right text takes the first item's name, 总分, once getAppraiseItem has
        // answered.
        assertTrue(AppDriver.runUntil(() -> "总分".contentEquals(item.getText()), 5000));
        // Waits for the student rows before the item popup is opened.
        Workbench.row(students, 0);
        item.performClick();
        // Cleared after the popup opens but before the pick, so the recorded getStudentAppraise is
        // the reload that the pick caused.
        server.clearRequests();
        Workbench.click(Workbench.popupText("课堂发言"));
        r = Workbench.request(server, "getStudentAppraise");
        assertEquals("5", r.param("sc_id"));
        assertEquals("1", r.param("page"));
        assertEquals("课堂发言", item.getText().toString());
    }

    /**
     * Robolectric tracks the latest popup window shown in the application; this returns that
     * window's content view.
     */
    private static android.view.View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** How many TextViews under {@code v} show {@code part}. */
    private static int texts(android.view.View v, String part) {
        // A TextView counts once if its text contains part; only ViewGroups are searched further.
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(part) ? 1 : 0;
        int n = 0;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += texts(((android.view.ViewGroup) v).getChildAt(i), part);
        }
        return n;
    }

    /** The fragment of {@code type} once the screen shows it (each opens over the one before). */
    private static <T extends Fragment> T shown(FragmentActivity act, Class<T> type) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        final Fragment[] f = new Fragment[1];
        if (!AppDriver.runUntil(() -> {
            for (Fragment x : act.getSupportFragmentManager().getFragments()) {
                // Loops over all fragments and keeps the last visible match in the manager's list,
                // so when several are visible the one added most recently wins.
                if (type.isInstance(x) && x.getView() != null && x.isVisible()) f[0] = x;
            }
            return f[0] != null;
        }, 5000)) throw new AssertionError("not shown: " + type.getSimpleName());
        return type.cast(f[0]);
    }
}
