/*
 * Minimal view model for MySystemGroupAct: it casts the context to that activity, keeps the
 * binding and registers itself as the layout's vm variable.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;

import com.yq008.partyschool.base.databinding.TeaMysystemgroupBinding;
import com.yq008.partyschool.base.ui.worker.my.MySystemGroupAct;

public class MySystemGroupVM {

    private MySystemGroupAct act;
    private TeaMysystemgroupBinding binding;

    public MySystemGroupVM(Context ctx, TeaMysystemgroupBinding binding) {

        this.act = (MySystemGroupAct) ctx;
        this.binding = binding;
        init(binding);
    }

    private void init(TeaMysystemgroupBinding binding) {

        binding.setVm(this);

    }
}
