/*
 * Shows the "msg" intent extra as a blocking dialog with one button. The button removes all
 * tracked activities, finishes this one and opens the login entry screen. The back key and touches
 * outside are both ignored, so the button is the only way out.
 */
package com.yq008.partyschool.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yq008.basepro.util.AppActivityManager;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;

public class MsgDialogAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_msg_one);
        TextView tv_dialog_msg = (TextView) findViewById(R.id.tv_dialog_msg);
        tv_dialog_msg.setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.btn_mid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracked activities are removed before the login screen starts, so the newly
                // started screen is not among those cleared.
                AppActivityManager.getInstance().removeAllActivity();
                finish();
                startActivity(new Intent(MsgDialogAct.this, LoginIndexAct.class));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so the dialog cannot be dismissed that way.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
