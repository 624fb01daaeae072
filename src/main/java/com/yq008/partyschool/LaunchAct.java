/*
 * Launch screen that, after the base launch setup, starts this package's own InitializeService
 * subclass with the action ACTION_INIT_WHEN_APP_CREATE.
 */
package com.yq008.partyschool;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

public class LaunchAct extends com.yq008.partyschool.base.ui.launch.LaunchAct {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The explicit class targets the subclass, so its testinit profile runs instead of only
        // the base service's work.
        Intent intent=new Intent(this, InitializeService.class);
        intent.setAction("ACTION_INIT_WHEN_APP_CREATE");
        startService(intent);
    }
}
