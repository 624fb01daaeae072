/*
 * Hosts the daily sign-in screen, titled from a string resource. onCreate runs super.onCreate
 * first, then builds a MySignVm from this activity and its binding. The view model is not kept in
 * a field here.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMySignBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm;

public class MySignAct extends AbBackBindingActivity<TeaMySignBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MySignVm(this,binding);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_sign;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.everyday_sign);
    }
}
