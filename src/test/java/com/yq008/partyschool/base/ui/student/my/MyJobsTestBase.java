package com.yq008.partyschool.base.ui.student.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.yq008.partyschool.AppDriverAccess;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;

import org.robolectric.Robolectric;

/** Shared steps of the issue-8 tests: the student logs in from the app's start. */
class MyJobsTestBase {
    static Activity loginStudent() throws Exception {
        Intent intent = AppDriverAccess.launchIntent();
        Activity a = AppDriverAccess.start(intent);
        for (int hop = 0; hop < 6; hop++) {
            System.out.println("HOP " + a.getClass().getName());
            if (a instanceof TabMainIndexAct) return a;
            if (a.getClass().getSimpleName().equals("SplashAct")) {
                ((com.yq008.partyschool.base.ui.launch.SplashAct) a).onOpenActivity(); // guide's close button (J4 owns the guide)
            }
            if (a.getClass().getSimpleName().equals("LoginIndexAct")) {
                ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
                ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
                a.findViewById(R.id.btn_login).performClick();
            }
            Intent next = AppDriverAccess.runUntilNextActivity(10000);
            if (next == null) throw new AssertionError("stuck on " + a);
            a = AppDriverAccess.start(next);
        }
        throw new AssertionError("no main screen");
    }
}
