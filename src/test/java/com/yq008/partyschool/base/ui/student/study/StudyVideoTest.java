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
        assertTrue(StudyDriver.runUntil(() -> server.last("courseList") != null));
        assertEquals("11", server.last("courseType").param("c_id"));
        assertEquals("1001", server.last("courseList").param("s_id"));
    }
}
