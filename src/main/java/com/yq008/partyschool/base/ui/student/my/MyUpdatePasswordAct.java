/*
 * Hosts the change-password screen, with the form's work left to MyUpdatePasswordVM built on the
 * binding.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyUpdatePasswordBinding;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM;

/**
 * 修改密码
 */

public class MyUpdatePasswordAct extends AbBackBindingActivity<StudentMyUpdatePasswordBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local reference is dropped right away, so the view model must wire itself to the
        // binding in its constructor.
        MyUpdatePasswordVM viewModel = new MyUpdatePasswordVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_update_password;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.change_password);
    }
}
