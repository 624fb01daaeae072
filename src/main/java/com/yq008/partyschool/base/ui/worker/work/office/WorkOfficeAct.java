/*
 * Hosts the office-supplies screens as tabs that share one container: my applications, a new
 * application and, for admins, review. select_index holds the current tab. Each tap that changes
 * it calls changeFragment, which recolours the labels and swaps in a cached fragment with replace.
 * Each fragment is created lazily on first use and kept in a field, so later visits reuse the same
 * instance.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeBinding;

/**
 * 办公用品申请
 */

public class WorkOfficeAct extends AbBackBindingActivity<TeaWorkOfficeBinding> {

    /**
     * The tab ids only need to differ from each other, because they are compared through
     * select_index.
     */
    private final int SELECT_WORK_OFFICE_MINE_FRAGMENT = 1;
    private final int SELECT_WORK_OFFICE_APPLICATION_FRAGMENT = 2;
    private final int SELECT_WORK_OFFICE_APPLICATION_VERIFY = 3;
    /**
     * Starts on the "mine" tab, so the changeFragment call at the end of init shows that tab
     * first.
     */
    private int select_index = SELECT_WORK_OFFICE_MINE_FRAGMENT;

    /**
     * Gets a fresh value on each change, because a FragmentTransaction can be committed only once.
     */
    private FragmentTransaction transaction;
    private FragmentManager manager;

    private WorkOfficeMineFragment workOfficeMineFragment;
    private WorkOfficeApplicationFragment workOfficeApplicationFragment;
    private WorkOfficeApplicationVerifyFragment workOfficeApplicationVerifyFragment;

    public static void actionStart(Context ctx) {
        Intent intent = new Intent(ctx, WorkOfficeAct.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        binding.setAct(this);
    }


    @Override
    public int setContentView() {
        return R.layout.tea_work_office;
    }

    @Override
    public String setTitle() {
        return getString(R.string.application_office);
    }

    private void init() {
        manager = getSupportFragmentManager();
        // The review tab and its divider are only made visible here, for admin or office-admin
        // workers.
        if(worker.permission.isAdmin||worker.permission.isOfficeAdmin) {
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvApplicationVerify.setVisibility(View.VISIBLE);
        }
        binding.tvApplicationMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already shown does nothing, so the same fragment is not
                // replaced with itself.
                if (SELECT_WORK_OFFICE_MINE_FRAGMENT != select_index) {
                    select_index = SELECT_WORK_OFFICE_MINE_FRAGMENT;
                    changeFragment();
                }
            }
        });
        binding.tvApplicationOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_WORK_OFFICE_APPLICATION_FRAGMENT != select_index) {
                    select_index = SELECT_WORK_OFFICE_APPLICATION_FRAGMENT;
                    changeFragment();
                }
            }
        });
        binding.tvApplicationVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_WORK_OFFICE_APPLICATION_VERIFY != select_index) {
                    select_index = SELECT_WORK_OFFICE_APPLICATION_VERIFY;
                    changeFragment();
                }
            }
        });
        // Must run after manager is set, because it begins a transaction on it.
        changeFragment();
    }

    private void changeFragment() {
        // replace removes the fragment that is showing. When a cached fragment is shown again, the
        // same instance is added back and its view callbacks run again.
        transaction = manager.beginTransaction();
        // Recolours the labels from select_index before the switch.
        changeTextColor();
        switch (select_index) {
            case SELECT_WORK_OFFICE_MINE_FRAGMENT:
                if (null == workOfficeMineFragment)
                    workOfficeMineFragment = new WorkOfficeMineFragment();
                transaction.replace(R.id.fl_applicationOffice, workOfficeMineFragment);
                break;
            case SELECT_WORK_OFFICE_APPLICATION_FRAGMENT:
                if (null == workOfficeApplicationFragment)
                    workOfficeApplicationFragment = new WorkOfficeApplicationFragment();
                transaction.replace(R.id.fl_applicationOffice, workOfficeApplicationFragment);
                break;
            case SELECT_WORK_OFFICE_APPLICATION_VERIFY:
                if (null == workOfficeApplicationVerifyFragment)
                    workOfficeApplicationVerifyFragment = new WorkOfficeApplicationVerifyFragment();
                transaction.replace(R.id.fl_applicationOffice, workOfficeApplicationVerifyFragment);
                break;
        }
        transaction.commit();
    }

    /**
     * Sets all three labels to gray first and then colours only the selected one blue, so exactly
     * one label is highlighted.
     */
    private void changeTextColor() {
        binding.tvApplicationMine.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvApplicationVerify.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvApplicationOffice.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        switch (select_index) {
            case SELECT_WORK_OFFICE_MINE_FRAGMENT:
                binding.tvApplicationMine.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case SELECT_WORK_OFFICE_APPLICATION_FRAGMENT:
                binding.tvApplicationOffice.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case SELECT_WORK_OFFICE_APPLICATION_VERIFY:
                binding.tvApplicationVerify.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
        }
    }


}
