/*
 * Hosts the repair application form fragment on a page of its own, with the binding's root view as
 * the fragment container.
 */
package com.yq008.partyschool.base.ui.worker.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkApplicationRepairBinding;
import com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment;

/**
 * 报修申请：单独一页放报修申请表（WorkRepairApplicationFragment）。
 */
public class WorkApplicationRepairAct extends AbBackBindingActivity<TeaWorkApplicationRepairBinding> {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, WorkApplicationRepairAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setWorkApplicationRepairAct(this);
        // 布局的根就是申请表的容器
        View root = binding.getRoot();
        // A fragment transaction needs a container id, so a root without one gets a generated id
        // first.
        if (root.getId() == View.NO_ID) {
            root.setId(View.generateViewId());
        }
        // After recreation the fragment manager restores the form by itself; adding it again would
        // put a second form on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(root.getId(), new WorkRepairApplicationFragment())
                    .commit();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_application_repair;
    }

    @Override
    public String setTitle() {
        return getString(R.string.repair_application);
    }
}
