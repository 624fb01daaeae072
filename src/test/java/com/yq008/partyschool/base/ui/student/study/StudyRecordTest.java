/*
 * Tests the learning record reached from the grid classroom: the record screen's task count, its
 * statistics summary, and catch-up viewing, where finishing a video must be reported with
 * SetFillSee instead of the normal watch record. The record helper brings every test to a loaded
 * record screen, optionally with overriding server files, and stores the server for the
 * after-hook. Catch-up gives Robolectric's media player shadow a fixed duration, so idling the
 * main looper past it ends the video.
 */
package com.yq008.partyschool.base.ui.student.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningRecordAct;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import standin.SchoolServer;

/** Job: learning record, statistics and catch-up viewing (from the grid classroom's "学习记录"). */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * files come in name/content pairs passed straight to StudyDriver.server, for example a
     * replacement GetFillSee.json.
     */
    private Activity record(String... files) throws Exception {
        server = StudyDriver.server(files);
        Activity classroom = StudyDriver.open(R.id.rl_online_classroom, StudyOnlineClassroomGridAct.class);
        StudyDriver.tapText(classroom, "学习记录");
        Activity record = StudyDriver.next(LearningRecordAct.class);
        // Both the task text and the day request are required, since either answer can arrive
        // last.
        assertTrue(StudyDriver.runUntil(() -> "总任务:5/10".equals(StudyDriver.text(record, R.id.tv_task)) && server.last("GetDayStudyInfo") != null));
        assertEquals("11", server.last("GetMonthlyStudyStatus").param("c_id"));
        assertEquals("1001", server.last("GetDayStudyInfo").param("s_id"));
        return record;
    }

    /**
     * The qualifiers fix a 360 by 740 dp screen, the size at which the 汇总 bar is required to show.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void catchUpViewingIsReportedWhenTheVideoEnds() throws Exception {
        Activity record = record();
        assertTrue(AppDriver.findText(record.getWindow().getDecorView(), "汇总").isShown()); // the bar titled after its start shows
        StudyDriver.tapText(record, "汇总");
        View stats = StudyDriver.next(LearningStatisticsAct.class).getWindow().getDecorView();
        assertTrue(StudyDriver.runUntil(() -> AppDriver.findText(stats, "第一讲 党章总纲") != null));
        assertEquals("班级:2026年春季主体班", ((android.widget.TextView) stats.findViewById(R.id.tv_describe)).getText().toString());
        assertEquals("11", server.last("GetStudyStatistical").param("c_id"));
        ((View) AppDriver.findText(stats, "已观看视频").getParent()).performClick(); // its section folds
        assertFalse(AppDriver.findText(stats, "第一讲 党章总纲").isShown());
        // The day the record asked about is kept so the catch-up report can be compared with it.
        String day = server.last("GetDayStudyInfo").param("day");
        record.findViewById(R.id.btn_confirm).performClick();
        // The confirm tap opens a dialog; its 确定 leads back to the grid classroom for catch-up.
        StudyDriver.runUntil(() -> AppDriver.dialogText("确定") != null);
        AppDriver.dialogText("确定").performClick();
        Activity classroom = StudyDriver.next(StudyOnlineClassroomGridAct.class);
        // A 60000 ms duration with no preparation delay, so the 61 seconds idled below carry
        // playback past the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://portal.example/video/301.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        StudyDriver.tapRow(classroom, "党章学习");
        Activity play = StudyDriver.next(StudyClassroomGridPlayAct.class);
        assertTrue(StudyDriver.runUntil(() -> server.last("getVideoCommentList") != null));
        ((JCVideoPlayerStandard) play.findViewById(R.id.jcv_classroom)).startButton.performClick();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(StudyDriver.runUntil(() -> server.last("SetFillSee") != null));
        // The catch-up report's time is the record's day, and its video id is the played video's.
        assertEquals(day, server.last("SetFillSee").param("time"));
        assertEquals("301", server.last("SetFillSee").param("video_id"));
        // During catch-up no normal watch record is sent at all.
        assertEquals(null, server.last("setVideoWatchRecord"));
    }

    @Test
    public void noCatchUpsLeftIsRefused() throws Exception {
        // Overriding GetFillSee with remaining 0 makes the confirm tap refuse with a toast.
        Activity record = record("GetFillSee.json", "{\"status\":1,\"msg\":\"\",\"data\":{\"remaining\":0}}");
        record.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StudyDriver.toastShown("您的补看次数已用完"));
    }
}
