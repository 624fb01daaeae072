/*
 * Base class for the office screen tests. Before each test it points ARouter's stored Application
 * at this test's app and empties FileProvider's cached roots, both through reflection. After each
 * test it stops whatever SchoolServer a subclass put in server. Its helpers drive a list screen's
 * 筛选 popup: filter and reset both start from chose, which taps the title bar's right image and
 * reads back the popup Robolectric recorded last, and then wait on the list's text through
 * AppDriver.runUntil.
 */
package com.yq.moduleoffice.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import standin.SchoolServer;

/** The office tests' server, router and shared-file setup. */
@Config(qualifiers = "w400dp-h6000dp") // a tall screen lays out every workbench tile
public abstract class OfficeTestBase {
    /**
     * Integer.getInteger reads the http.proxyPort system property and falls back to 18181 when it
     * is unset or not a number; subclasses start their server on this port.
     */
    protected static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    /**
     * Filled by the subclass's test; it stays null when a test never starts a server, which stop
     * allows for.
     */
    protected SchoolServer server;

    /**
     * ARouter keeps the Application of its first init for the JVM, and FileProvider the folders of
     * the first test that shared a file: point them at this test's.
     */
    @Before
    public void routerAndFilesOnThisApp() throws Exception {
        // The field is static, hence the null target in set; a missing field makes
        // getDeclaredField throw, failing the test before it starts.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // FileProvider fills sCache on first use; emptying it makes the next share rebuild its
        // roots from this test's Application.
        Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Opens the list's 筛选 popup and gives its view. */
    protected static View chose(Activity list) {
        ((AppActivity) list).titleBar.getRightImageView().performClick();
        // Relies on the title bar tap having just shown a PopupWindow; otherwise this returns
        // whatever popup was shown last, or fails if none was.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** 筛选 by the title {@code word}: the row {@code hidden} goes from the list. */
    protected static void filter(Activity list, String word, String hidden) throws Exception {
        View popup = chose(list);
        ((TextView) popup.findViewById(R.id.title_et)).setText(word);
        // 确定 applies the typed title; the filter helper only proves that hidden disappears, not
        // that other rows remain.
        popup.findViewById(R.id.btn_sure).performClick();
        gone(list, hidden);
    }

    /** The list stops showing {@code text}. */
    protected static void gone(Activity list, String text) throws Exception {
        // The wait is asserted, so the test fails if the text is still in the window after the
        // 10000 limit.
        assertTrue("still shown: " + text, AppDriver.runUntil(() -> AppDriver.findText(list.getWindow().getDecorView(), text) == null, 10000));
    }

    /** 筛选 -> 重置 on a filtered list: {@code hidden} is listed again and the popup reopens empty. */
    protected static void reset(Activity list, String hidden) throws Exception {
        chose(list).findViewById(R.id.tv_reset).performClick();
        assertTrue("not listed again: " + hidden, AppDriver.runUntil(() -> AppDriver.findText(list.getWindow().getDecorView(), hidden) != null, 10000));
        // The popup is opened a second time to show that 重置 emptied the title, name and start-day
        // fields, and did more than refresh the list.
        View popup = chose(list);
        for (int field : new int[] {R.id.title_et, R.id.name_ed, R.id.day_start}) {
            assertEquals("", ((TextView) popup.findViewById(field)).getText().toString());
        }
    }
}
