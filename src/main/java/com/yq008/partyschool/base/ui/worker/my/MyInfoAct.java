/*
 * Shows the worker's profile screen and hands the data-binding object to MyInfoVM, which drives
 * it.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM;

public class MyInfoAct extends AbBackBindingActivity<TeaMyInfoChangeBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No reference is kept here; the view model gets both the activity and the binding when it
        // is created.
        new MyInfoVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_info_change;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.my_info);
    }
}
