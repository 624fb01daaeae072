/*
 * Checks the home tiles that show information rather than take input: news, the school map,
 * combined results, the quantitative assessment, teaching materials and the tiles that only open
 * web pages. Each test opens a tile through the HomeTiles rule, waits for the requests the screen
 * posts and checks their parameters. It then follows one tap further, either into a web screen,
 * where the intent's title and url extras are compared, or into a new request. clearRequests is
 * used wherever a method is posted a second time, so that waitRequest sees only the newer request.
 */
package com.yq008.partyschool.base.ui.student.home;

import static com.yq008.partyschool.base.ui.student.home.HomeTiles.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.SchoolServer;

/** News, school location, results, quantitative assessment, teaching materials and the web tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HomeInfoTest {
    /**
     * Package prefix for the expected activity class names; AppDriver.next compares it with the
     * full class name.
     */
    private static final String HOME = "com.yq008.partyschool.base.ui.student.home.";
    @Rule
    public final HomeTiles home = new HomeTiles();

    /**
     * Expects the plain WebAct by exact class name, while HomeTiles.assertWeb accepts any class
     * ending in ".WebJsAct". News and materials go through this check, the web tiles through the
     * other.
     */
    private static void assertWebAct(Intent web, String title, String url) {
        assertEquals("com.yq008.partyschool.base.ui.common.ui.web.WebAct", web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
    }

    @Test
    public void newsByCategoryOpensArticle() throws Exception {
        Activity news = home.open("党校动态", HOME + "dynamic.HomeYbDynamicListAct");
        // The category list must be answered first. The list request that follows uses the first
        // category's psc_id "1", on page 1 with 10 items.
        home.waitRequest("getNewsType");
        waitText(news, "教学动态");
        SchoolServer.Recorded list = home.waitRequest("getNewsList");
        assertEquals("1", list.param("psc_id"));
        assertEquals("1", list.param("page_no"));
        assertEquals("10", list.param("page_size"));
        row(news, "2026年春季主体班开班").performClick();
        // The article opens in a web screen titled with the row's text, at an address built from
        // the item's id.
        assertWebAct(AppDriver.runUntilNextActivity(5000), "2026年春季主体班开班",
                "http://school.example/index.php/Student/H5/schoolNew/pt_id/901");
    }

    @Test
    public void schoolLocationMarksAnsweredPlace() throws Exception {
        Activity map = home.open("学校位置", HOME + "HomeSchoolLocationAct");
        SchoolServer.Recorded req = home.waitRequest("schoolLocation");
        assertEquals("1", req.param("s_id"));
        // The request is checked for its path as well as its method name.
        assertEquals("/index.php/Student/Index/index", req.path);
        AMap aMap = ((MapView) map.findViewById(R.id.mapview)).getMap();
        // A one-element array lets the lambda keep the markers it read, because captured locals
        // must be effectively final. runUntil keeps the app running until the map holds a marker
        // or 10 s have passed.
        final List<Marker>[] markers = new List[1];
        assertTrue(AppDriver.runUntil(() -> !(markers[0] = aMap.getMapScreenMarkers()).isEmpty(), 10000));
        // The 1e-6 tolerance compares the first marker's position with the coordinates given in
        // the server's answer.
        assertEquals(29.57, markers[0].get(0).getPosition().latitude, 1e-6);
        assertEquals(106.55, markers[0].get(0).getPosition().longitude, 1e-6);
    }

    @Test
    public void comprehensiveResultsByCategory() throws Exception {
        Activity results = home.open("综合成绩", HOME + "comprehensiveresults.ComprehensiveResultsAct");
        assertEquals("11", home.waitRequest("classScores").param("c_id"));
        waitText(results, "理论成绩");
        SchoolServer.Recorded req = home.waitRequest("conpreScore");
        assertEquals("11", req.param("c_id"));
        waitText(results, "李四");
        // Clearing here means the conpreScore awaited below can only be the one sent for the new
        // category, not the first load.
        home.server.clearRequests();
        waitText(results, "理论成绩").performClick(); // the category drop-down
        // The drop-down's items sit in a separate popup window, so the search covers all windows.
        // The loop then climbs to the RecyclerView's child, the same way row() does for activity
        // lists.
        View item = waitWindowText("实践成绩");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        // Choosing the second category sends sc_id "2" and starts again at page 1.
        assertEquals("2", home.waitRequest("conpreScore").param("sc_id"));
        assertEquals("1", home.server.last("conpreScore").param("page"));
    }

    @Test
    public void assessmentOwnScoreRankingAndClassmate() throws Exception {
        Activity score = home.open("量化考核", HOME + "course.ScoreCheckIndexAct");
        SchoolServer.Recorded own = home.waitRequest("getAppraise");
        assertEquals("11", own.param("c_id"));
        assertEquals("1001", own.param("s_id"));
        // The student's own total, 88, and an item name are both on screen before the ranking tab
        // is used.
        waitText(score, "88");
        waitText(score, "课堂发言");
        waitText(score, "班级排名").performClick();
        home.waitRequest("getAppraiseItem");
        SchoolServer.Recorded rank = home.waitRequest("getStudentAppraise");
        assertEquals("1", rank.param("page"));
        // Without this clear, the s_id check below could read the student's own getAppraise from
        // the first load, instead of the classmate's.
        home.server.clearRequests();
        row(score, "李四").performClick();
        assertEquals("1002", home.waitRequest("getAppraise").param("s_id"));
    }

    @Test
    public void teachingMaterialsPlayVideoOrOpenPage() throws Exception {
        Activity materials = home.open("教学资料", HOME + "teachingmaterials.HomeTeachingMaterialsAct");
        SchoolServer.Recorded req = home.waitRequest("getResourcesList");
        assertEquals("11", req.param("c_id"));
        assertEquals("1001", req.param("s_id"));
        // Both materials rows have the same tv_preview. The video row's preview goes to the player
        // with the file's url, and the page row's goes to WebAct.
        row(materials, "开班第一课视频").findViewById(R.id.tv_preview).performClick();
        Intent play = AppDriver.runUntilNextActivity(5000);
        assertEquals(HOME + "teachingmaterials.HomeTeachingMaterialsVideoPlayAct", play.getComponent().getClassName());
        assertEquals("http://portal.example/Uploads/video/lesson1.mp4", play.getStringExtra("url"));
        // The player intent is created as an activity, and the materials activity still held is
        // then used for the second row.
        AppDriver.start(play);
        row(materials, "学员手册").findViewById(R.id.tv_preview).performClick();
        assertWebAct(AppDriver.runUntilNextActivity(5000), "学员手册", "http://portal.example/Uploads/doc/guide.html");
    }

    @Test
    public void webTilesOpenTheirAddresses() throws Exception {
        // tap() reuses the activity logged in for the first tile, so the four tiles are tapped
        // from one home tab without reopening it.
        home.tap("考勤记录");
        assertWeb(AppDriver.runUntilNextActivity(5000), "考勤记录",
                "http://portal.example/index.php/Student/H5/attendanceRecord/s_id/1001/c_id/11");
        // The tile "市委党校新闻" opens a page titled "党校新闻", so the tile text and the page title may
        // differ.
        home.tap("市委党校新闻");
        assertWeb(AppDriver.runUntilNextActivity(5000), "党校新闻", "http://news.example/Category_21/Index.aspx");
        home.tap("特色定制");
        assertWeb(AppDriver.runUntilNextActivity(5000), "特色定制",
                "http://portal.example/index.php/Student/H5/app/sa_id/11/type/1/id/1001");
        // A tile without a screen of its own still opens the generic app page, with its own sa_id
        // (16 here, against 11 for 特色定制).
        home.tap("未知功能");
        assertWeb(AppDriver.runUntilNextActivity(5000), "未知功能",
                "http://portal.example/index.php/Student/H5/app/sa_id/16/type/1/id/1001");
    }
}
