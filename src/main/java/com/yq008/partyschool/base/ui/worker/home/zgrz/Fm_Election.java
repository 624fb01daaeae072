/*
 * Hosts two child pages in one frame, a received-log list (RZ_Received) and a filter page
 * (Fm_Election_Detail), and switches between them by show and hide so both keep their state. Its
 * public fields hold the shared filter values (date range, status label, sender ids, read flag),
 * which the filter page writes and the list page reads when it reloads. setList, showReceived,
 * showElectionDetail, setNew and reStartReceived all assume onViewCreated has already created both
 * children.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmElectionBinding;
import com.yq008.partyschool.base.databinding.FmReceivedBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.List;

public class Fm_Election extends AbBindingFragment<FmElectionBinding> {
    /**
     * Status label shown on both pages; the filter page toggles it between "全部" and "未读".
     */
    public String statusstr = "全部";
    private FragmentManager manager; //fm管理器
    private RZ_Received rz_received; //收到的日志

    private Fm_Election_Detail fm_election_detail;//内容

    public long startTime;
    public long endTime;
    public String send_id; //  发送日志人的id
    public String jlr_look;
    private String type;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_election;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        manager = getChildFragmentManager();
        // The arguments must hold a "type" entry before the view is created; the value is passed
        // on to RZ_Received through getRz_received.
        type = getArguments().getString("type");
        // Both children are added once to the same container, with the list visible first;
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        manager.beginTransaction()
                .add(R.id.framelayout, getRz_received()).
                add(R.id.framelayout, fm_election_detail = new Fm_Election_Detail(this)).
                show(rz_received).
                hide(fm_election_detail).
                commitAllowingStateLoss();
    }

    public void setList(List<LatelyPerson> Launch_people_list) {
        fm_election_detail.setList(Launch_people_list);
    }


    // 展示收到
    public void showReceived() {
        manager.beginTransaction()
                .show(rz_received).
                        hide(fm_election_detail).
                        commitAllowingStateLoss();
        ((FmReceivedBinding) rz_received.binding).status.setText(statusstr);
    }

    public void showElectionDetail() {
        // redata runs before showing so the filter page reflects the latest shared values.
        fm_election_detail.redata();
        manager.beginTransaction()
                .show(fm_election_detail).
                        hide(rz_received).
                        commitAllowingStateLoss();
    }

    public void setNew() {
        rz_received.setNew();
    }

    private RZ_Received getRz_received() {
        // Each call builds a new list fragment and overwrites rz_received, so a second call would
        // leave the earlier fragment unreferenced here.
        rz_received = new RZ_Received(this);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        rz_received.setArguments(bundle);
        return rz_received;
    }

    public void reStartReceived() {
        // Resets paging to page 1 and reloads with the current filter fields, then switches back
        // to the list.
        rz_received.setCurrentPage(1);
        rz_received.getListData();
        showReceived();
    }
}
