/*
 * Exercises the main tabbed screen against a SchoolServer that serves sample or test-edited JSON
 * files. It covers each role's five pages, the requests and parameters they send, and what tapping
 * tiles, banners and rows opens. Every test logs in through login, which starts the server on PORT
 * and stores it in the field stopped after each test. The helpers reach pages through the
 * ViewPager's TabMainAdapter and force RecyclerView layout so that off-screen rows are bound
 * before text is searched. Data arrives asynchronously, so assertions follow a runUntil wait and
 * settle.
 */
package com.yq008.partyschool.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsWorkerListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import standin.SchoolServer;

/**
 * The main screen from the app's start: each role's tabs with the server's data, and the home
 * tiles / workbench items opening their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen: the contacts tab's tree needs the height
public class TabMainIndexActTest {
    /**
     * Taken from the http.proxyPort system property when it is set, otherwise 18181; login starts
     * the server on this port.
     */
    static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void studentSeesFiveTabsWithData() throws Exception {
        TabMainIndexAct main = login(AppDriver.STUDENT, AppDriver.sampleData());
        // Pages come from the adapter's fragments in tab order, so index 4 is the 个人中心 page, as
        // assertTitles confirms.
        View home = page(main, 0), contacts = page(main, 1), circle = page(main, 2), study = page(main, 3), my = page(main, 4);
        // Waits up to 15 s for the two service persons and at least two circle moments before
        // anything else is asserted.
        AppDriver.runUntil(() -> count(my.findViewById(R.id.ll_service_persons)) == 2 && items(circle, R.id.rv_list) >= 2, 15000);
        settle();
        assertTitles(main, "首页", "通讯录", "党校圈", "在线学习", "个人中心");
        assertNotNull(AppDriver.findText(main.getWindow().getDecorView(), "移动智慧党校"));

        // The home list holds the banner as its header row plus the tiles, so 23 items means 22
        // tiles.
        assertEquals(22, items(home, R.id.rv_list) - 1); // tiles below the banner header
        assertEquals(2, banners(home));
        android.widget.ImageView banner = find(find(home.findViewById(R.id.rv_list), BannerView.class), android.widget.ImageView.class);
        // The result of runUntil is asserted, so a timeout fails here with a message instead of
        // failing later.
        assertTrue("no banner image", AppDriver.runUntil(() -> banner.getDrawable() != null, 10000)); // the placeholder
        assertEquals("1", server.last("stuAppIndex").param("type"));
        assertEquals("1", server.last("carousel").param("car_type"));
        assertEquals(2, items(contacts, R.id.rv_assistantMsgList));
        assertNotNull(row(contacts, R.id.rv_assistantMsgList, "教务通知"));
        assertNotNull(row(circle, R.id.rv_list, "今天的党史课收获很大。"));
        assertEquals("1", server.last("getNewPartyMoment").param("page_no"));
        assertEquals(View.VISIBLE, study.findViewById(R.id.rl_live_play).getVisibility());
        assertEquals(View.GONE, study.findViewById(R.id.examination).getVisibility());
        assertFalse(study.findViewById(R.id.img_examination).isShown()); // its icon goes with it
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

        assertNotNull(row(msg, R.id.rv_list, "待办审批"));
        assertEquals("3", ((TabMainAdapter) pager(main).getAdapter()).getTag(0)); // 2 + 1 unread summaries
        assertEquals("2001", server.last("homeList").param("p_id"));
        // The department tree fragment is looked up among the activity's fragments, and its view
        // must sit inside the contacts page's frame layout; if no such fragment exists, tree stays
        // null and getParent throws.
        View tree = null; // the department tree, a fragment the contacts tab opens
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactsWorkerListFragment) tree = f.getView();
        }
        assertTrue(contacts.findViewById(R.id.framelayout) == tree.getParent());
        assertEquals(1, AppDriver.titleBarsShown(main.getWindow().getDecorView())); // the tabs and the tree show none of their own
        assertNotEquals(View.VISIBLE, ChatTest.itemOf(row(tree, R.id.rv_list, "校领导(2)")).findViewById(R.id.cb_check).getVisibility()); // no tick box outside a picker
        assertNotNull(row(tree, R.id.rv_list, "教务处(3)"));
        assertEquals("2001", server.last("getDepartmentTreeInfo").param("p_id"));
        assertNotNull(row(work, R.id.rv_list, "协同办公"));
        assertEquals(2, banners(work));
        assertEquals("2", server.last("appIndex").param("type"));
        assertEquals("2001", server.last("appIndex").param("id"));
        assertEquals("2", server.last("carousel").param("car_type"));
        assertNotNull(row(circle, R.id.rv_list, "今天的党史课收获很大。"));
        assertNotNull(AppDriver.findText(my, "赵老师（后勤）"));
        assertEquals("2", server.last("servicePersonList").param("u_type"));
        com.yq008.partyschool.base.ui.worker.home.Workbench.click(AppDriver.findText(main.findViewById(R.id.gts_tabs), "个人中心")); // from the first tab
        assertNotNull(AppDriver.findText(my, "累计积分：30"));
    }

    @Test
    public void homeTilesOpenTheirScreensAndScanResultReachesHome() throws Exception {
        TabMainIndexAct main = login(AppDriver.STUDENT, AppDriver.sampleData());
        View home = page(main, 0);
        // More than 20 items appear only once the tile list has arrived; the student's home has
        // 23.
        AppDriver.runUntil(() -> items(home, R.id.rv_list) > 20, 15000);
        settle();

        tap(home, "课程安排");
        assertOpened("com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct");
        tap(home, "学习园地"); // a web tile: its address with the user's id, and its name as title
        Intent web = assertOpened("com.yq008.partyschool.base.ui.common.ui.web.WebJsAct");
        assertEquals("学习园地", web.getStringExtra("title"));
        WebAct page = (WebAct) AppDriver.start(web); // WebView renders nothing here: the address it loads
        // The shadow records the last URL loaded, and the expected address ends with the logged-in
        // student's id 1001.
        assertEquals("http://portal.example/index.php/Student/H5/garden/type/1/id/1001", shadowOf(page.web).getLastLoadedUrl());
        assertNotNull(AppDriver.findText(page.getWindow().getDecorView(), "学习园地"));

        // the scanner is started by the main screen; its result goes on to the home tab's check-in
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(home, "扫码考勤");
        Intent scan = assertOpened("com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct");
        // Hands a RESULT_OK result back to the main activity as if ScanCodeAct had finished,
        // carrying result_type 1 and the scanned text.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "CLASS-11-0830"));
        AppDriver.runUntil(() -> server.last("qrCodeCheck") != null, 10000);
        assertEquals("CLASS-11-0830", server.last("qrCodeCheck").param("code"));
        // The class id 11 matches the c_id sent to getLearningColumnList for the same student.
        assertEquals("11", server.last("qrCodeCheck").param("classid"));
    }

    @Test
    public void workbenchItemsOpenTheirScreens() throws Exception {
        TabMainIndexAct main = login(AppDriver.STAFF, AppDriver.sampleData());
        View work = page(main, 2);
        pager(main).setCurrentItem(2);
        AppDriver.runUntil(() -> items(work, R.id.rv_list) >= 4, 15000);
        settle();

        tap(work, "课程库");
        assertOpened("com.yq008.partyschool.base.ui.worker.home.courselibrary.HomeCourseLibraryAct");
        tap(work, "校园通知");
        Intent web = assertOpened("com.yq008.partyschool.base.ui.common.ui.web.WebJsAct");
        assertEquals("校园通知", web.getStringExtra("title"));
        assertEquals("http://portal.example/index.php/Teacher/H5/notice", web.getStringExtra("url"));
        tap(work, "住宿安排"); // a web item by its name
        web = assertOpened("com.yq008.partyschool.base.ui.common.ui.web.WebJsAct");
        assertEquals("http://portal.example/index.php/Teacher/H5/stay", web.getStringExtra("url"));
        // a banner with an address opens it
        banners(work);
        find(find(work.findViewById(R.id.rv_list), BannerView.class), android.widget.ImageView.class).performClick();
        web = assertOpened("com.yq008.partyschool.base.ui.common.ui.web.WebJsAct");
        assertEquals("教职工学习通知", web.getStringExtra("title"));
        assertEquals("http://portal.example/index.php/Teacher/H5/news/id/1", web.getStringExtra("url"));
        ((View) AppDriver.findText(work, "教学管理").getParent()).performClick(); // a group folds by its header
        assertNotNull(AppDriver.findText(work, "展开"));
    }

    @Test
    public void listLoadsMorePagesOnScrollAndRefreshesToFirstPage() throws Exception {
        File data = AppDriver.sampleData();
        // The $cases are keyed on page_no: page 1 answers 10 moments, page 2 answers 1, and any
        // other page gets the empty $default. So the list goes to 10, then 11 after one load-more,
        // and stays at 11 when page 3 comes back empty.
        write(new File(data, "getNewPartyMoment.json"), "{\"$cases\":[{\"when\":{\"page_no\":\"1\"},\"answer\":" + moments(10)
                + "},{\"when\":{\"page_no\":\"2\"},\"answer\":" + moments(1) + "}],\"$default\":" + moments(0) + "}");
        TabMainIndexAct main = login(AppDriver.STUDENT, data);
        View circle = page(main, 2);
        RecyclerBaseAdapter<?, ?> list = (RecyclerBaseAdapter<?, ?>) ((RecyclerView) circle.findViewById(R.id.rv_list)).getAdapter();
        AppDriver.runUntil(() -> list.getData().size() == 10, 15000);
        assertEquals(10, list.getData().size());

        scrollToEnd(circle); // the load-more row asks for page 2, which is appended
        AppDriver.runUntil(() -> list.getData().size() == 11, 15000);
        assertEquals("2", server.last("getNewPartyMoment").param("page_no"));
        assertEquals(11, list.getData().size());
        scrollToEnd(circle); // an empty page 3 ends loading more
        AppDriver.runUntil(() -> AppDriver.findText(circle, "没有更多数据了") != null, 15000);
        assertEquals("3", server.last("getNewPartyMoment").param("page_no"));
        assertEquals(11, list.getData().size());

        // pull to refresh: page 1 replaces the list
        ((TabPartyCircleFragment) ((TabMainAdapter) pager(main).getAdapter()).getItem(2)).onRefresh();
        AppDriver.runUntil(() -> list.getData().size() == 10, 15000);
        assertEquals("1", server.last("getNewPartyMoment").param("page_no"));
        assertEquals(10, list.getData().size());
    }

    @Test
    public void emptyListShowsEmptyView() throws Exception {
        File data = AppDriver.sampleData();
        // Every page is answered with zero moments.
        write(new File(data, "getNewPartyMoment.json"), moments(0));
        TabMainIndexAct main = login(AppDriver.STUDENT, data);
        View circle = page(main, 2);
        RecyclerBaseAdapter<?, ?> list = (RecyclerBaseAdapter<?, ?>) ((RecyclerView) circle.findViewById(R.id.rv_list)).getAdapter();
        // Waits on the empty-view count, because the data size is 0 both before and after the
        // load.
        AppDriver.runUntil(() -> list.getEmptyViewCount() == 1, 15000);
        settle();
        assertEquals(1, list.getEmptyViewCount());
        assertNotNull(AppDriver.findText(circle, "暂无数据"));
    }

    @Test
    public void failedLoadShowsErrorAndReloads() throws Exception {
        File data = AppDriver.sampleData();
        write(new File(data, "getClassListForHadoop.json"), "<html>502 Bad Gateway</html>"); // not the bean's JSON
        TabMainIndexAct main = login(AppDriver.STAFF, data);
        View work = page(main, 2);
        pager(main).setCurrentItem(2);
        AppDriver.runUntil(() -> items(work, R.id.rv_list) >= 4, 15000);
        settle();
        tap(work, "学员档案");
        Activity classes = AppDriver.start(assertOpened("com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct"));
        LoadingLayout loading = classes.findViewById(R.id.loadingLayout);
        // The Error status is expected because the body cannot be read as the class list's JSON.
        AppDriver.runUntil(() -> loading.getStatus() == ILoadingLayout.Error, 10000);
        assertEquals(ILoadingLayout.Error, loading.getStatus());

        // The file is rewritten while the server runs, and the reload below is expected to get
        // this valid one-class answer.
        write(new File(data, "getClassListForHadoop.json"), "{\"status\":1,\"msg\":\"\",\"data\":[{\"c_id\":\"11\",\"c_name\":\"2026年春季主体班\"}]}");
        AppDriver.findText(loading, "点击重新加载").performClick();
        RecyclerBaseAdapter<?, ?> list = (RecyclerBaseAdapter<?, ?>) ((RecyclerView) classes.findViewById(R.id.rv_list)).getAdapter();
        AppDriver.runUntil(() -> list.getData().size() == 1, 10000);
        assertEquals(1, list.getData().size());
        // The reload requests page 1 again.
        assertEquals("1", server.last("getClassListForHadoop").param("page"));
    }

    /**
     * Builds a getNewPartyMoment answer with n moments, with ids 0 to n-1 and content 动态 plus the
     * index, all by the same user, followed by the my_info block; n = 0 gives an empty pm_list.
     */
    static String moments(int n) {
        StringBuilder b = new StringBuilder("{\"status\":1,\"msg\":\"\",\"data\":{\"pm_list\":[");
        for (int i = 0; i < n; i++) {
            b.append(i > 0 ? "," : "").append("{\"pm_id\":\"").append(i).append("\",\"pm_type\":1,\"push_time\":\"2026-12-14\",\"pm_content\":\"动态")
                    .append(i).append("\",\"user_info\":{\"su_id\":\"31\",\"u_name\":\"李同学\",\"u_pic\":\"\",\"s_name\":\"示例党校\"},\"praise_list\":null,\"comment_list\":null}");
        }
        return b.append("],\"my_info\":{\"su_id\":\"30\",\"u_background_img\":null,\"s_name\":\"示例党校\",\"u_issend_pm\":1}}}").toString();
    }

    public static void write(File f, String text) throws Exception {
        // Creates or truncates the file and writes the text as UTF-8, so the Chinese text in the
        // JSON reaches the server intact.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Scrolls the page's list down to its end, as a finger would. */
    static void scrollToEnd(View page) {
        RecyclerView rv = page.findViewById(R.id.rv_list);
        layoutAt(rv, 0);
        // Each step scrolls one list height, and there are at most 50 steps so a list that keeps
        // growing cannot loop forever.
        for (int i = 0; i < 50 && rv.canScrollVertically(1); i++) rv.scrollBy(0, rv.getHeight());
    }

    /** The row of the page's list that shows {@code text}, after laying the list out from its top. */
    static View row(View page, int listId, String text) {
        RecyclerView rv = page.findViewById(listId);
        // Only rows within the list's height are bound, so each position is scrolled to and laid
        // out in turn; the first view showing the text is returned, or null if none does.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            layoutAt(rv, p);
            View v = AppDriver.findText(rv, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Scrolls the list to the position and lays it out (binding the rows there). */
    static void layoutAt(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Measuring at the current size and laying out at the current bounds runs a layout pass
        // immediately instead of waiting for a frame, so the scroll takes effect and the rows
        // there get bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
    }

    Intent assertOpened(String cls) throws Exception {
        // Waits up to 5 s for the next started activity's intent and returns it without starting
        // it; callers that need the new screen's views pass it to AppDriver.start.
        Intent next = AppDriver.runUntilNextActivity(5000);
        assertNotNull("nothing opened, expected " + cls, next);
        assertEquals(cls, next.getComponent().getClassName());
        return next;
    }

    /** Taps the item of the page's list that shows {@code text}. */
    static void tap(View page, String text) {
        View v = row(page, R.id.rv_list, text);
        if (v == null) throw new AssertionError("no item " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    TabMainIndexAct login(String phone, File data) throws Exception {
        // Each call starts a new server and overwrites the field, so a test logs in only once, or
        // the earlier server would never be stopped.
        server = new SchoolServer(data, PORT).start();
        return (TabMainIndexAct) AppDriver.login(phone, AppDriver.PASSWORD);
    }

    /** Lets the lists lay out what they were given (a frame passes). */
    public static void settle() throws Exception {
        // The never-true condition waits the whole 300 ms, and then the main looper is idled
        // another 100 ms so that posted layout work runs.
        AppDriver.runUntil(() -> false, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static ViewPager pager(Activity main) {
        return main.findViewById(R.id.vp_fragmentPager);
    }

    public static View page(Activity main, int i) {
        // The view is null until the pager has created that fragment's view.
        return ((TabMainAdapter) pager(main).getAdapter()).getItem(i).getView();
    }

    static void assertTitles(Activity main, String... titles) {
        TabMainAdapter adapter = (TabMainAdapter) pager(main).getAdapter();
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], adapter.getPageTitle(i));
    }

    static int count(View group) {
        // Returns -1 for a missing view, so wait conditions such as == 2 stay false without a null
        // check.
        return group == null ? -1 : ((ViewGroup) group).getChildCount();
    }

    public static int items(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        // Returns -1 while the list or its adapter is missing, so conditions such as >= 4 stay
        // false.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static int banners(View root) {
        RecyclerView rv = root.findViewById(R.id.rv_list);
        layoutAt(rv, 0); // the banner is the list's header
        ViewPager vp = find(find(rv, BannerView.class), ViewPager.class);
        // The inner ViewPager's adapter count is the number of banner slides, which is 2 in the
        // sample data for both roles.
        return vp.getAdapter().getCount();
    }

    static <T> T find(View v, Class<T> type) {
        // Depth-first search in child order, the root included, that returns the first view of the
        // type or null if there is none.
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
