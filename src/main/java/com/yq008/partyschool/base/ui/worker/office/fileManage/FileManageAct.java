/*
 * Switches between four file lists (公文, xw, leader plan, hy) stacked in one container, showing one
 * list and hiding the other three on each radio choice. Fragments are first looked up by tag, so
 * after the activity is recreated the restored fragments are reused instead of being added again.
 * The title bar's right icon is shown only while the 公文 button is checked. That rule is applied
 * again after every switch and every time fragments resume.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.WorkerOfficeFileManageBinding;

/**
 * 文件管理
 */

public class FileManageAct extends AbBindingAct<WorkerOfficeFileManageBinding> implements RadioGroup.OnCheckedChangeListener {
    GwFileFragment documentFm;
    XWFileFragment xwFileFragment;

    HyFileFragment hyFileFragment;

    FragmentManager fragmentManager;
    LeaderPlanFragment mLeaderPlanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // Each lookup returns null on a fresh start.
        documentFm = (GwFileFragment) fragmentManager.findFragmentByTag("gw");
        xwFileFragment = (XWFileFragment) fragmentManager.findFragmentByTag("xw");
        mLeaderPlanFragment = (LeaderPlanFragment) fragmentManager.findFragmentByTag("leader");
        hyFileFragment = (HyFileFragment) fragmentManager.findFragmentByTag("hy");
        // All four are added in one transaction, so checking only documentFm is enough to tell
        // whether they were restored.
        if (documentFm == null) {
            fragmentManager.beginTransaction().
                    add(R.id.framelayout, documentFm =new GwFileFragment(), "gw" )
                    .add(R.id.framelayout,xwFileFragment=new XWFileFragment(), "xw" )
                    .add(R.id.framelayout, mLeaderPlanFragment =new LeaderPlanFragment(), "leader" )
                    .add(R.id.framelayout,hyFileFragment=new HyFileFragment(), "hy" )
                    .commitAllowingStateLoss();
        }
        binding.radio.setOnCheckedChangeListener(this);
        // Checking the first button fires onCheckedChanged. That hide/show transaction is
        // committed after the add transaction, so it runs after the fragments exist.
        if (binding.radio.getChildAt(0) instanceof RadioButton) {
            ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.worker_office_file_manage;
    }

    @Override
    public String setTitle() {
        return "文件管理";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch shows exactly one fragment and hides the other three. An unknown id changes
        // no fragment, but the icon is still updated.
        if (checkedId == R.id.rb_xw_file) {
            fragmentManager.beginTransaction()
                    .hide(mLeaderPlanFragment)
                    .show(xwFileFragment)
                    .hide(documentFm)
                    .hide(hyFileFragment)
                    .commitAllowingStateLoss();
        } else if (checkedId == R.id.rb_gw_file) {
            fragmentManager.beginTransaction()
                    .hide(mLeaderPlanFragment)
                    .show(documentFm)
                    .hide(xwFileFragment)
                    .hide(hyFileFragment)
                    .commitAllowingStateLoss();

        } else if (checkedId == R.id.rb_hy_file) {
            fragmentManager.beginTransaction()
                    .hide(mLeaderPlanFragment)
                    .show(hyFileFragment)
                    .hide(xwFileFragment)
                    .hide(documentFm)
                    .commitAllowingStateLoss();

        } else if (checkedId == R.id.rb_leader_plan) {
            fragmentManager.beginTransaction()
                    .show(mLeaderPlanFragment)
                    .hide(hyFileFragment)
                    .hide(xwFileFragment)
                    .hide(documentFm)
                    .commitAllowingStateLoss();
        }
        showFindIcon();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        showFindIcon(); // LeaderPlanFragment's and HyFileFragment's onResume hide it
    }

    /** The 筛选 icon belongs to the 公文 tab alone. */
    private void showFindIcon() {
        // GwFileFragment sets this icon's click listener, so hiding it keeps the filter popup from
        // being opened on other tabs.
        titleBar.setRightImageViewVisibility(binding.rbGwFile.isChecked() ? View.VISIBLE : View.GONE);
    }
}
