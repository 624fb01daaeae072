/*
 * Hosts the repair module as three tabs (my repairs, new application and repair notices) that
 * share one container, fl_repair. select_index holds the current tab and starts at
 * SELECT_REPAIR_MINE. Each tab's click handler changes it only when a different tab is chosen and
 * then calls changeFragment, which recolours the labels and swaps the matching fragment into the
 * container. The notice tab is made visible here only for workers flagged as admin or repair
 * admin. Each fragment is created on first use and kept in a field for reuse.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkRepairBinding;

public class WorkRepairAct extends AbBackBindingActivity<TeaWorkRepairBinding> {

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, WorkRepairAct.class));
    }

    /**
     * These tab ids are compared against select_index in the click handlers, changeFragment and
     * changeTextColor; the values only need to be distinct.
     */
    private final int SELECT_REPAIR_MINE = 1;
    private final int SELECT_REPAIR_APPLICATION = 2;
    private final int SELECT_REPAIR_NOTICE = 3;
    /**
     * This is the default tab. The final changeFragment call in init shows WorkRepairMineFragment
     * when the screen opens.
     */
    private int select_index = SELECT_REPAIR_MINE;
    private FragmentTransaction transaction;
    private FragmentManager manager;
    private WorkRepairMineFragment workRepairMineFragment;
    private WorkRepairApplicationFragment workRepairApplicationFragment;
    private WorkRepairNoticeFragment workRepairNoticeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }

    private void init() {
        manager = getSupportFragmentManager();
        // For admins the separator line is hidden and the notice tab is shown. For other workers
        // nothing changes here, so both views keep the visibility set in the layout.
        if (worker.permission.isAdmin || worker.permission.isRepairAdmin) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvRepairNotice.setVisibility(View.VISIBLE);
        }
        binding.tvRepairMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, which avoids a redundant
                // replace transaction on the same fragment.
                if (SELECT_REPAIR_MINE != select_index) {
                    select_index = SELECT_REPAIR_MINE;
                    changeFragment();
                }
            }
        });
        binding.tvRepairApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_REPAIR_APPLICATION != select_index) {
                    select_index = SELECT_REPAIR_APPLICATION;
                    changeFragment();
                }
            }
        });
        binding.tvRepairNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_REPAIR_NOTICE != select_index) {
                    select_index = SELECT_REPAIR_NOTICE;
                    changeFragment();
                }
            }
        });
        // Shows the initial tab. Without this call the container would stay empty until a tab is
        // tapped.
        changeFragment();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_repair;
    }

    @Override
    public String setTitle() {
        return getString(R.string.repair_application);
    }

    private void changeFragment() {
        // A new transaction is started for each switch because a FragmentTransaction can be
        // committed only once.
        transaction = manager.beginTransaction();
        changeTextColor();
        switch (select_index) {
            case SELECT_REPAIR_MINE:
                // The instance is reused across switches, but replace removes the fragment
                // currently shown. A reused fragment is therefore added afresh and its view setup
                // runs again; for example, the mine list calls getListData again when its tab is
                // reselected.
                if (workRepairMineFragment == null) {
                    workRepairMineFragment = new WorkRepairMineFragment();
                }
                transaction.replace(R.id.fl_repair, workRepairMineFragment);
                break;
            case SELECT_REPAIR_APPLICATION:
                if (workRepairApplicationFragment == null) {
                    workRepairApplicationFragment = new WorkRepairApplicationFragment();
                }
                transaction.replace(R.id.fl_repair, workRepairApplicationFragment);
                break;
            case SELECT_REPAIR_NOTICE:
                if (workRepairNoticeFragment == null) {
                    workRepairNoticeFragment = new WorkRepairNoticeFragment();
                }
                transaction.replace(R.id.fl_repair, workRepairNoticeFragment);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    private void changeTextColor() {
        // All three labels are first reset to gray, so exactly one ends up blue. For example,
        // select_index 2 leaves mine and notice gray and colours the application label blue.
        binding.tvRepairNotice.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvRepairApplication.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvRepairMine.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        switch (select_index) {
            case SELECT_REPAIR_MINE:
                binding.tvRepairMine.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case SELECT_REPAIR_APPLICATION:
                binding.tvRepairApplication.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case SELECT_REPAIR_NOTICE:
                binding.tvRepairNotice.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            default:
                break;
        }
    }
}
