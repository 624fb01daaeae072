/*
 * Robolectric tests of 在线课堂 for staff. openCourse() goes from the workbench to the course grid and
 * then into a course's player, keeping the grid in a field for the comments test to return to. The
 * tests cover praise, hits and the watch record sent after 61 seconds of looper time, blank and
 * real comments, the second tab and an empty course. They also cover catch-up viewing started from
 * the learning record, which sends SetFillSee instead of the watch record and refuses a second
 * catch-up. The last test reaches the list form from the my page, with its ranking and player.
 * Each video URL is registered with ShadowMediaPlayer so that it has a 60-second length.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningRecordAct;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.home.Workbench;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeLearnRankAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassVideoPlayAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import standin.SchoolServer;

/** 在线课堂 for staff (grid form): course types and courses, a course's videos with praise, plays, comments and catch-up viewing. */
@RunWith(RobolectricTestRunner.class)
public class StaffOnlineClassroomTest {
    private SchoolServer server;
    /**
     * Set by openCourse; only commentsTabsAndEmptyCourse reads it after closing the player. The
     * catch-up test declares a local variable with the same name.
     */
    private Activity grid;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void courseVideoPlaysAndIsRecorded() throws Exception {
        Activity play = openCourse("党章学习");
        SchoolServer.Recorded r = server.last("courseInfo");
        assertEquals("2001", r.param("p_id"));
        assertEquals("1", r.param("source"));
        assertEquals("201", r.param("id"));
        r = server.last("getVideoCommentList");
        assertEquals("301", r.param("video_id"));
        assertEquals("2001", r.param("p_id"));
        // The player's list holds exactly one video once courseInfo has answered.
        assertTrue(AppDriver.runUntil(() -> ((TeaClassroomGridPlayAct) play).getRecyclerViewHelper().getAdapter().getData().size() == 1, 5000));
        assertEquals("第一讲 党章总纲", text(play, R.id.tv_video_title));
        play.findViewById(R.id.tv_video_praise).performClick();
        // The praise count must read 3 after the tap.
        assertTrue(AppDriver.runUntil(() -> "点赞(3)".equals(text(play, R.id.tv_video_praise)), 5000));
        assertEquals("2001", server.last("setVideoPraise").param("p_id"));
        // the first video is only prepared; its start button plays it (hit), its end is recorded
        ((JCVideoPlayerStandard) play.findViewById(R.id.jcv_classroom)).startButton.performClick();
        // The start button sends setVideoHit, and the play count becomes 6.
        assertTrue(AppDriver.runUntil(() -> "6次播放".equals(text(play, R.id.tv_video_num)), 5000));
        assertEquals("301", server.last("setVideoHit").param("video_id"));
        // Moves the main looper 61 seconds forward, past the 60000 ms length registered for the
        // video, so it ends and its watch record is sent.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        r = Workbench.request(server, "setVideoWatchRecord");
        assertEquals("2001", r.param("p_id"));
        assertEquals("301", r.param("video_id"));
        // Plain viewing never sends the catch-up request.
        assertNull(server.last("SetFillSee"));
    }

    @Test
    public void commentsTabsAndEmptyCourse() throws Exception {
        Activity play = openCourse("党章学习");
        play.findViewById(R.id.tv_video_comment).performClick();
        EditText et = play.findViewById(R.id.et_comment);
        et.setText("   ");
        play.findViewById(R.id.tv_sendComment).performClick();
        // Only lets 300 ms pass; the result is ignored before checking that nothing was sent.
        AppDriver.runUntil(() -> false, 300);
        assertNull("a blank comment is not sent", server.last("setVideoComment"));
        et.setText("很有启发");
        play.findViewById(R.id.tv_sendComment).performClick();
        SchoolServer.Recorded r = Workbench.request(server, "setVideoComment");
        assertEquals("很有启发", r.param("content"));
        assertEquals("301", r.param("video_id"));
        assertTrue(AppDriver.runUntil(() -> "评论(2)".equals(text(play, R.id.tv_video_comment)), 5000));
        // Closing the player brings the stored course grid back for the tab checks.
        play.finish();

        // back on the course grid: the second tab lists its own courses; a course without videos closes
        TabLayout tabs = grid.findViewById(R.id.tab_list);
        assertEquals(2, tabs.getTabCount());
        server.clearRequests();
        tabs.getTabAt(1).select();
        // The second tab asks for tvt_code 2; openCourse checked that the first tab asks for 1.
        assertEquals("2", Workbench.request(server, "courseList").param("tvt_code"));
        Workbench.waitText(grid.getWindow().getDecorView(), "党史专题");
        tabs.getTabAt(0).select();
        Workbench.click(Workbench.waitText(grid.getWindow().getDecorView(), "空课程"));
        Activity empty = AppDriver.next(TeaClassroomGridPlayAct.class.getName(), 5000);
        // A course with no videos closes its player by itself, after requesting courseInfo for id
        // 203.
        assertTrue(AppDriver.runUntil(empty::isFinishing, 5000));
        assertEquals("当前课程暂无视频", AppDriver.toastText());
        assertEquals("203", server.last("courseInfo").param("id"));
    }

    @Test
    public void catchUpFromTheLearningRecordIsReportedAndThenRefused() throws Exception {
        server = server();
        Activity grid = Workbench.open("在线课堂", TeaOnlineClassroomGridAct.class.getName());
        Workbench.click(Workbench.waitText(grid.getWindow().getDecorView(), "学习记录"));
        Activity record = AppDriver.next(LearningRecordAct.class.getName(), 5000);
        SchoolServer.Recorded r = Workbench.request(server, "GetDayStudyInfo");
        assertEquals("2001", r.param("user_id"));
        assertEquals("2", r.param("user_type"));
        // Kept so it can be compared with the time that SetFillSee sends later.
        String day = r.param("day");
        View catchUp = record.findViewById(R.id.btn_confirm);
        assertTrue(AppDriver.runUntil(() -> catchUp.getVisibility() == View.VISIBLE, 5000));
        catchUp.performClick();
        assertEquals("2", Workbench.request(server, "GetFillSee").param("user_type"));
        // The result is ignored; the next line fails if the dialog never appeared.
        AppDriver.runUntil(() -> AppDriver.dialogText("确定") != null, 5000);
        AppDriver.dialogText("确定").performClick();
        // Confirming the catch-up opens a new course grid.
        Activity rainGrid = AppDriver.next(TeaOnlineClassroomGridAct.class.getName(), 5000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://portal.example/video/301.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Workbench.click(Workbench.waitText(rainGrid.getWindow().getDecorView(), "党章学习"));
        Activity play = AppDriver.next(TeaClassroomGridPlayAct.class.getName(), 5000);
        Workbench.request(server, "getVideoCommentList");
        ((JCVideoPlayerStandard) play.findViewById(R.id.jcv_classroom)).startButton.performClick();
        // Moves 61 seconds forward, past the 60 s length, so that the catch-up is reported when
        // the video ends.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        r = Workbench.request(server, "SetFillSee");
        assertEquals("2001", r.param("user_id"));
        assertEquals("2", r.param("user_type"));
        // The catch-up is reported for the same day that the learning record asked about.
        assertEquals(day, r.param("time"));
        assertEquals("301", r.param("video_id"));
        assertNull(server.last("setVideoWatchRecord"));
        AppDriver.runUntil(() -> AppDriver.dialogText("继续补看") != null, 5000);
        Workbench.click(AppDriver.dialogText("继续补看"));
        // The server allows no second catch-up: the toast appears and the player closes.
        assertEquals("您当前已无补看次数", AppDriver.toastText());
        assertTrue(play.isFinishing());
    }

    @Test
    public void listFormFromTheMyPageWithRankAndPlayer() throws Exception {
        // the grid flag is forced on, so the list form is reached only from the my page's 在线学习
        server = server();
        Activity list = StaffStart.mySystem(StaffStart.main(), "在线学习", "在线课堂");
        assertTrue(list instanceof HomeOnlineClassAct);
        SchoolServer.Recorded r = Workbench.request(server, "getVideoList");
        assertEquals("1", r.param("page_no"));
        // The list form pages 10 videos at a time, starting at page_no 1.
        assertEquals("10", r.param("page_size"));
        Workbench.waitText(list.getWindow().getDecorView(), "党的建设专题");

        ((HomeOnlineClassAct) list).titleBar.getRightTextView().performClick();
        Activity rank = AppDriver.next(HomeLearnRankAct.class.getName(), 5000);
        assertEquals("2001", Workbench.request(server, "getRanking").param("u_id"));
        Workbench.waitText(rank.getWindow().getDecorView(), "匿名"); // a nameless entry
        rank.finish();

        Workbench.click(Workbench.waitText(list.getWindow().getDecorView(), "党的建设专题"));
        Activity play = AppDriver.next(HomeOnlineClassVideoPlayAct.class.getName(), 5000);
        r = Workbench.request(server, "getMediaCommentList");
        assertEquals("401", r.param("target_id"));
        // The player asks for comments with target_type 0 and the tapped video's target_id 401.
        assertEquals("0", r.param("target_type"));
        r = Workbench.request(server, "getVideoPart");
        assertEquals("501", r.param("vp_id"));
        assertEquals("2001", r.param("u_id"));
        assertTrue(AppDriver.runUntil(() -> "13".equals(text(play, R.id.tv_hit)), 5000));
        assertTrue(AppDriver.runUntil(() -> "1".equals(text(play, R.id.tv_commentCount)), 5000));
        // A KEY_DOWN and then a KEY_UP for back, the pair a device delivers for one press.
        play.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        play.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(play.isFinishing()); // back closes the player
    }

    /** From the start: workbench 在线课堂 -> the course {@code name} -> its player, once the first video is shown. */
    private Activity openCourse(String name) throws Exception {
        server = server();
        grid = Workbench.open("在线课堂", TeaOnlineClassroomGridAct.class.getName());
        SchoolServer.Recorded r = Workbench.request(server, "courseList");
        assertEquals("2001", server.last("courseType").param("p_id"));
        assertEquals("1", r.param("tvt_code"));
        assertEquals("1", r.param("page"));
        // MediaInfo(60000, 0) gives the video a 60000 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://portal.example/video/301.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Workbench.click(Workbench.waitText(grid.getWindow().getDecorView(), name));
        Activity play = AppDriver.next(TeaClassroomGridPlayAct.class.getName(), 5000);
        Workbench.request(server, "getVideoCommentList");
        return play;
    }

    private static SchoolServer server(String... files) throws Exception {
        // With file names the StaffStart server is used; with none the workbench index for 在线课堂 is
        // served, which is what every caller here asks for.
        if (files.length > 0) return StaffStart.server(files);
        return Workbench.server("appIndex.json", Workbench.appIndex("在线课堂"));
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // Returns "" for a missing view or one that is not a TextView, so the equals checks in
        // runUntil stay false instead of throwing.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }
}
