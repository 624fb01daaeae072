/*
 * Shows the signed-in user's phone number with its middle digits masked, and opens
 * ChangePhoneFragment when the change row is tapped.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

public class ChangePhoneAct extends AbBackActivity {
    TextView tv_phone;
    FrameLayout fl_changephone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        fl_changephone = (FrameLayout) findViewById(R.id.fl_changephone);

        // Keeps the first three and last four of eleven characters, so 12345678901 becomes
        // 123****8901. A phone shorter than eleven characters makes substring throw here.
        String phone = user.phone.substring(0, 3) + "****" + user.phone.substring(7, 11);
        tv_phone.setText("您当前的码号是:" + phone);

        fl_changephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(ChangePhoneFragment.class);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.act_change_phone;
    }

    @Override
    public String setTitle() {
        return "更换手机号";
    }
}
