package com.yq008.partyschool.base.ui.student.my;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.yq008.partyschool.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class J8Explore {
    @Test
    public void explore() throws Exception {
        SchoolServer server = new SchoolServer().start();
        try {
            Activity main = MyJobsTestBase.loginStudent();
            System.out.println("MAIN " + main);
        } finally {
            server.stop();
        }
    }
}
