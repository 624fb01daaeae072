package com.yq008.partyschool.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import standin.SchoolServer;

/**
 * The main screen from the app's start: each role's tabs with the server's data, and the home
 * tiles / workbench items opening their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class TabMainIndexActTest {
    static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void studentSeesFiveTabsWithData() throws Exception {
        TabMainIndexAct main = login(AppDriver.STUDENT, AppDriver.sampleData());
        View home = page(main, 0), contacts = page(main, 1), circle = page(main, 2), study = page(main, 3), my = page(main, 4);
        AppDriver.runUntil(() -> count(my.findViewById(R.id.ll_service_persons)) == 2 && items(circle, R.id.rv_list) >= 2, 15000);
        settle();
        assertTitles(main, "首页", "通讯录", "党校圈", "在线学习", "个人中心");
        assertNotNull(AppDriver.findText(main.getWindow().getDecorView(), "移动智慧党校"));

        assertEquals(22, items(home, R.id.rv_list) - 1); // tiles below the banner header
        assertEquals(2, banners(home));
        assertEquals("1", server.last("stuAppIndex").param("type"));
        assertEquals("1", server.last("carousel").param("car_type"));
        assertEquals(2, items(contacts, R.id.rv_assistantMsgList));
        assertNotNull(AppDriver.findText(contacts, "教务通知"));
        assertNotNull(AppDriver.findText(circle, "今天的党史课收获很大。"));
        assertEquals("1", server.last("getNewPartyMoment").param("page_no"));
        assertEquals(View.VISIBLE, study.findViewById(R.id.rl_live_play).getVisibility());
        assertEquals(View.GONE, study.findViewById(R.id.examination).getVisibility());
        assertEquals("11", server.last("getLearningColumnList").param("c_id"));
        assertNotNull(AppDriver.findText(my, "王老师（教务）"));
        assertEquals("1", server.last("servicePersonList").param("u_type"));

        // choosing a tab sets its page title
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(3);
        assertNotNull(AppDriver.findText(main.getWindow().getDecorView(), "在线学习"));
    }

    @Test
    public void staffSeesFiveTabsWithData() throws Exception {
        TabMainIndexAct main = login(AppDriver.STAFF, AppDriver.sampleData());
        View msg = page(main, 0), contacts = page(main, 1), work = page(main, 2), circle = page(main, 3), my = page(main, 4);
        AppDriver.runUntil(() -> count(my.findViewById(R.id.ll_service_persons)) == 2 && items(msg, R.id.rv_list) == 3
                && items(circle, R.id.rv_list) >= 2 && items(work, R.id.rv_list) >= 4, 15000);
        settle();
        assertTitles(main, "消息", "通讯录", "工作台", "党校圈", "个人中心");

        assertNotNull(AppDriver.findText(msg, "待办审批"));
        assertEquals("3", ((TabMainAdapter) pager(main).getAdapter()).getTag(0)); // 2 + 1 unread summaries
        assertEquals("2001", server.last("homeList").param("p_id"));
        assertNotNull(AppDriver.findText(contacts, "校领导"));
        assertNotNull(AppDriver.findText(contacts, "教务处"));
        assertEquals("2001", server.last("getDepartmentTreeInfo").param("p_id"));
        assertNotNull(AppDriver.findText(work, "协同办公"));
        assertEquals(2, banners(work));
        assertEquals("2", server.last("appIndex").param("type"));
        assertEquals("2001", server.last("appIndex").param("id"));
        assertEquals("2", server.last("carousel").param("car_type"));
        assertNotNull(AppDriver.findText(circle, "今天的党史课收获很大。"));
        assertNotNull(AppDriver.findText(my, "赵老师（后勤）"));
        assertEquals("2", server.last("servicePersonList").param("u_type"));
    }

    TabMainIndexAct login(String phone, File data) throws Exception {
        server = new SchoolServer(data, PORT).start();
        return (TabMainIndexAct) AppDriver.login(phone, AppDriver.PASSWORD);
    }

    /** Lets the lists lay out what they were given (a frame passes). */
    static void settle() throws Exception {
        AppDriver.runUntil(() -> false, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static ViewPager pager(Activity main) {
        return main.findViewById(R.id.vp_fragmentPager);
    }

    static View page(Activity main, int i) {
        return ((TabMainAdapter) pager(main).getAdapter()).getItem(i).getView();
    }

    static void assertTitles(Activity main, String... titles) {
        TabMainAdapter adapter = (TabMainAdapter) pager(main).getAdapter();
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], adapter.getPageTitle(i));
    }

    static int count(View group) {
        return group == null ? -1 : ((ViewGroup) group).getChildCount();
    }

    static int items(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static int banners(View root) {
        // the banner is the list's header
        ViewPager vp = find(find(root.findViewById(R.id.rv_list), BannerView.class), ViewPager.class);
        return vp.getAdapter().getCount();
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
