/*
 * Drives the premium-course screens against a local SchoolServer and checks two things: what the
 * screens show, and which requests reached the server with which parameters. Each test first
 * starts its own server through StudyDriver and keeps it in the shared field so the after-hook can
 * stop it. It then taps through the list, player and comments screens. Before each assertion on
 * the server's last request of a kind, it waits for the asynchronous answer with
 * StudyDriver.runUntil. The permission test instead edits the served login answer so the gate
 * turns the user away.
 */
package com.yq008.partyschool.base.ui.student.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.yq008.partyschool.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import standin.SchoolServer;

/** Job: premium courses (精品课程) and favourites; the permission gate. */
@RunWith(RobolectricTestRunner.class)
public class StudyPremiumTest {
    /**
     * Set as each test's first step; it stays null if a test fails before that, which the
     * after-hook allows for.
     */
    private SchoolServer server;

    @After
    public void stop() {
        // The null check covers a test that threw before its server was created; stopping frees
        // the port for the next test.
        if (server != null) server.stop();
    }

    @Test
    public void premiumCourseCollectedAndPartsPlayed() throws Exception {
        server = StudyDriver.server();
        Activity list = StudyDriver.open(R.id.rl_classical_course, StudyOnlineDibblingAct.class);
        View row = StudyDriver.rowView(list, "红色家书");
        // A tap on the star lands on ll_right only if the star sits inside it, so this check lets
        // the following click stand for a user's tap on the star.
        assertSame(row.findViewById(R.id.ll_right), row.findViewById(R.id.img_star).getParent()); // the star is the collect button's face
        row.findViewById(R.id.ll_right).performClick();
        assertTrue(StudyDriver.runUntil(() -> server.last("addCollect") != null));
        assertEquals("701", server.last("addCollect").param("ev_id"));
        assertEquals("1001", server.last("addCollect").param("su_id"));
        // The list itself was requested with order 1; that request came before the collect, so it
        // can be checked after waiting on addCollect.
        assertEquals("1", server.last("getExcellentVideoList").param("order"));
        StudyDriver.tapRow(list, "红色家书");
        Activity play = StudyDriver.next(StudyDibblingPlayAct.class);
        JCVideoPlayer player = play.findViewById(R.id.jcv_classroom);
        // The player's url is set only after the part answer arrives, hence the wait rather than a
        // direct check.
        assertTrue(StudyDriver.runUntil(() -> player.url.endsWith("/Uploads/video/711.mp4")));
        assertEquals("701", server.last("getExcellentVideoPart").param("ev_id"));
        StudyDriver.tapRow(play, "第二集");
        assertTrue(StudyDriver.runUntil(() -> player.url.endsWith("/Uploads/video/712.mp4")));
        // After switching, the latest history report still names part 711, the one that was
        // playing, while the part request now asks for 712.
        assertEquals("711", server.last("addEvpHistory").param("evp_id"));
        assertEquals("712", server.last("getExcellentVideoPart").param("evp_id"));
        ((android.view.ViewGroup) play.findViewById(R.id.ll_main)).getChildAt(0).performClick(); // 评论
        Activity comments = StudyDriver.next(StudyVideoCommentsAct.class);
        StudyDriver.rowView(comments, "很受教育");
        // Counting the comment loads before sending lets the next wait tell a reload from the
        // first load: with loads at 1, the wait ends once a second request is seen.
        int loads = server.requests("getCommentList").size();
        ((android.widget.EditText) comments.findViewById(R.id.et_comment)).setText("收获很大");
        comments.findViewById(R.id.tv_sendComment).performClick();
        assertTrue(StudyDriver.runUntil(() -> server.requests("getCommentList").size() > loads)); // reloaded after the answer
        // The comment targets the course id, not the id of the part being played.
        assertEquals("701", server.last("sendComment").param("target_id"));
        assertEquals("收获很大", server.last("sendComment").param("c_content"));
    }

    @Test
    public void eachCoursePlaysItsOwnPart() throws Exception {
        server = StudyDriver.server();
        Activity list = StudyDriver.open(R.id.rl_classical_course, StudyOnlineDibblingAct.class);
        StudyDriver.rowView(list, "新时代党的建设").performClick();
        Activity play = StudyDriver.next(StudyDibblingPlayAct.class);
        JCVideoPlayer player = play.findViewById(R.id.jcv_classroom);
        // The null test guards endsWith while the player has no url yet; this part comes from a
        // different folder than the first test's, so the url must follow the part's own path.
        assertTrue(StudyDriver.runUntil(() -> player.url != null && player.url.endsWith("/Public/video/611.mp4")));
        assertEquals("611", server.last("getExcellentVideoPart").param("evp_id"));
        assertEquals("61", server.last("getExcellentVideoPart").param("ev_id"));
    }

    @Test
    public void favouritesListed() throws Exception {
        server = StudyDriver.server();
        Activity favourites = StudyDriver.open(R.id.rl_collection, StudyCollectionAct.class);
        StudyDriver.rowView(favourites, "红色家书");
        assertEquals("1001", server.last("getCollectList").param("su_id"));
        assertEquals("0", server.last("getCollectList").param("l_id"));
    }

    @Test
    public void withoutPermissionTheServersMessageShows() throws Exception {
        // The replacements need the exact spacing shown; with other formatting nothing would
        // change and the toast assertion would fail. Setting s_stu_video to 0 and filling
        // video_limit makes the login answer carry the refusal.
        String login = new String(Files.readAllBytes(new File("stubs/server-data/login.json").toPath()), StandardCharsets.UTF_8)
                .replace("\"s_stu_video\": 1", "\"s_stu_video\": 0").replace("\"video_limit\": \"\"", "\"video_limit\": \"暂未开通精品课程\"");
        server = StudyDriver.server("login.json", login);
        Activity main = StudyDriver.studyTab();
        main.findViewById(R.id.rl_classical_course).performClick();
        // The toast text is the server's own video_limit value, shown instead of the list opening.
        assertTrue(StudyDriver.toastShown("暂未开通精品课程"));
    }
}
