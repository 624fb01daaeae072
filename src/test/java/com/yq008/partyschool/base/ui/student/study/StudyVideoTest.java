/*
 * Plays course videos from the grid-form online classroom against a local SchoolServer and checks
 * the requests the player sends: course info, praise, a hit on start, and the watch record once
 * the video ends. The media player shadow gives the first video a 60 second duration, so idling
 * the main looper for 61 seconds finishes it. The listed helper reaches comment rows that lie
 * below the player, outside the laid-out screen, by laying the list out tall. The second test
 * checks that a course without videos shows a toast and closes.
 */
package com.yq008.partyschool.base.ui.student.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.SchoolServer;

/** Jobs: watch course videos (grid form and list form). */
@RunWith(RobolectricTestRunner.class)
public class StudyVideoTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void gridCourseVideoPlaysAndIsRecorded() throws Exception {
        server = StudyDriver.server();
        Activity list = StudyDriver.open(R.id.rl_online_classroom, StudyOnlineClassroomGridAct.class);
        // Both the type and the list requests are checked once the list request has been seen.
        assertTrue(StudyDriver.runUntil(() -> server.last("courseList") != null));
        assertEquals("11", server.last("courseType").param("c_id"));
        assertEquals("1001", server.last("courseList").param("s_id"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://portal.example/video/301.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        StudyDriver.tapRow(list, "党章学习");
        Activity play = StudyDriver.next(StudyClassroomGridPlayAct.class);
        assertTrue(StudyDriver.runUntil(() -> server.last("getVideoCommentList") != null));
        assertEquals("201", server.last("courseInfo").param("id"));
        // The comment row's tv_time must show the date exactly as written here.
        assertEquals("2026-03-01", ((TextView) listed(play, "讲得很好").findViewById(R.id.tv_time)).getText().toString()); // the comment's date
        assertEquals("第一讲 党章总纲", ((TextView) play.findViewById(R.id.tv_video_title)).getText().toString());
        play.findViewById(R.id.tv_video_praise).performClick();
        // The label must show the count from the praise answer, here 3.
        assertTrue(StudyDriver.runUntil(() -> "点赞(3)".equals(((TextView) play.findViewById(R.id.tv_video_praise)).getText().toString())));
        assertEquals("301", server.last("setVideoPraise").param("video_id"));
        // the first video is only prepared; its start button plays it (hit), its end is recorded
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player = play.findViewById(R.id.jcv_classroom);
        player.startButton.performClick();
        assertTrue(StudyDriver.runUntil(() -> server.last("setVideoHit") != null));
        // The play count label is refreshed after the hit.
        assertTrue(StudyDriver.runUntil(() -> "6次播放".equals(((TextView) play.findViewById(R.id.tv_video_num)).getText().toString())));
        // 61 seconds exceed the 60000 ms duration given above, so the player reaches its end and
        // sends the watch record.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(StudyDriver.runUntil(() -> server.last("setVideoWatchRecord") != null));
        assertEquals("301", server.last("setVideoWatchRecord").param("video_id"));
    }

    /** The row of a list screen's list showing {@code text}, the list laid out tall enough for all its rows (the comments below the player are not laid out on the screen, so {@link StudyDriver#rowView} does not reach them). */
    private static android.view.View listed(Activity screen, String text) throws Exception {
        // Found by reflection: the activity's public getRecyclerViewHelper, then that helper's
        // public getRecyclerView.
        Object helper = screen.getClass().getMethod("getRecyclerViewHelper").invoke(screen);
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) helper.getClass().getMethod("getRecyclerView").invoke(helper);
        android.view.View[] row = new android.view.View[1];
        StudyDriver.runUntil(() -> {
            // Measuring to the current width and exactly 5000 px tall, then laying out to match,
            // makes the list bind rows far beyond what the screen shows. This is repeated on every
            // pass so rows that arrive later are bound too.
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(rv.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + 5000);
            // Stops at the first child holding the text; row[0] carries the result out of the
            // lambda.
            for (int i = 0; i < rv.getChildCount() && row[0] == null; i++) {
                if (com.yq008.partyschool.AppDriver.findText(rv.getChildAt(i), text) != null) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        });
        // runUntil's result is ignored, so a row still missing at this point fails here, naming
        // its text.
        if (row[0] == null) throw new AssertionError("no row " + text);
        return row[0];
    }

    @Test
    public void courseWithoutVideosCloses() throws Exception {
        server = StudyDriver.server();
        Activity list = StudyDriver.open(R.id.rl_online_classroom, StudyOnlineClassroomGridAct.class);
        StudyDriver.tapRow(list, "空课程");
        Activity play = StudyDriver.next(StudyClassroomGridPlayAct.class);
        assertTrue(StudyDriver.toastShown("当前课程暂无视频"));
        // After the toast the player screen finishes itself, which the wait observes.
        assertTrue(StudyDriver.runUntil(play::isFinishing));
        // The empty course was requested by its own id.
        assertEquals("203", server.last("courseInfo").param("id"));
    }
}
