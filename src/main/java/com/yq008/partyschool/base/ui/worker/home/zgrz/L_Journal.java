/*
 * Hosts two child fragments in one container, an election list under tag "1" and a received-log
 * list under tag "2", and switches between them with a radio group. On view creation it reuses any
 * children the manager already holds under those tags. Otherwise it adds both, shows the election
 * one and checks the first radio button. setList forwards data to the election child, so it only
 * works after onViewCreated has assigned fm_election.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmLJournalBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.List;

public class L_Journal extends AbBindingFragment<FmLJournalBinding> implements RadioGroup.OnCheckedChangeListener {
    private RZ_Received rz_received;
    private Fm_Election fm_election;
    private FragmentManager manager;

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        manager = getChildFragmentManager();
        // Looking the children up by tag lets instances that survived recreation be reused instead
        // of built again.
        rz_received = (RZ_Received) manager.findFragmentByTag("2");
        fm_election = (Fm_Election) manager.findFragmentByTag("1");
        if (rz_received == null || fm_election == null) {
            // commitAllowingStateLoss lets the transaction go through even after the host has
            // saved its state.
            manager.beginTransaction().add(R.id.framelayout, rz_received = getReceived("2"), "2").add(R.id.framelayout, fm_election = getElection("1"), "1").show(fm_election).hide(rz_received).commitAllowingStateLoss();
        }
        RadioButton rg = ((RadioButton) binding.radio.getChildAt(0));
        // Checked before the listener is attached, so this does not trigger onCheckedChanged.
        rg.setChecked(true);
        binding.radio.setOnCheckedChangeListener(this);
    }

    /**
     * 选举日志的数据
     */
    public void setList(List<LatelyPerson> Launch_people_list) {
        // fm_election is null until onViewCreated runs, so a call before that point throws.
        fm_election.setList(Launch_people_list);
    }

    @Override
    public int setContentView() {
        return R.layout.fm_l_journal;
    }


    protected String setTitle() {
        return null;
    }
    public RZ_Received getReceived(String tag) {
        RZ_Received rz_received = new RZ_Received(null);
        Bundle bundle = new Bundle();
        // The tag is also stored under "type" in the child's arguments.
        bundle.putString("type", tag);
        rz_received.setArguments(bundle);
        return rz_received;
    }

    public Fm_Election getElection(String tag) {
        Fm_Election rz_received = new Fm_Election();
        Bundle bundle = new Bundle();
        bundle.putString("type", tag);
        rz_received.setArguments(bundle);
        return rz_received;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Works by the position of the checked child rather than by checkedId. Index 0 shows
        // elections, index 2 shows received logs, and any other index changes nothing.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                if (((RadioButton) view).isChecked()) {
                    if (i == 0) {
                        manager.beginTransaction().show(fm_election).hide(rz_received).commitAllowingStateLoss();
                    } else if (i == 2) showMy();
                    break;
                }
            }
        }
    }

    public void showMy() {
        ((RadioButton) (binding.radio.getChildAt(2))).setChecked(true);
        manager.beginTransaction().show(rz_received).hide(fm_election).commitAllowingStateLoss();
    }
}
