package com.yq008.partyschool;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.yq008.partyschool.base.R;

/** Temporary: drives the start to the main screen as staff until AppDriver has it. */
public final class J9Start {
    public static Intent login() throws Exception {
        Intent next = AppDriver.launchIntent();
        Activity a = AppDriver.start(next);
        next = AppDriver.runUntilNextActivity(15000);
        System.out.println("PROBE next=" + next);
        a = AppDriver.start(next);
        System.out.println("PROBE a=" + a);
        ((com.yq008.partyschool.base.ui.launch.SplashAct) a).onOpenActivity();
        next = AppDriver.runUntilNextActivity(5000);
        System.out.println("PROBE next=" + next);
        a = AppDriver.start(next);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        next = AppDriver.runUntilNextActivity(15000);
        System.out.println("PROBE next=" + next);
        return next;
    }
}
