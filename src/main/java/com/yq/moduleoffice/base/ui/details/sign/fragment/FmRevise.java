/*
 * Shows a sign detail's modification records as a vertical list. The list is filled either from
 * the serialized "revise" argument when the view is created, or later through setData.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmYtListFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.ReviseAdapter;
import com.yq008.partyschool.base.ab.AbBindingFragment;

import java.util.List;

public class FmRevise extends AbBindingFragment<FmYtListFragmentBinding> {


    LinearLayoutManager manager;
    ReviseAdapter adapter;
    Bundle bundle;
    List<DataOfficeSignDetail.Data.UpdateRecord> data;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        adapter = new ReviseAdapter(getActivity());
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
        if (bundle != null) {
            // If the arguments are present but hold no "revise" entry, the cast gives null and
            // that null is passed to the adapter.
            data = (List<DataOfficeSignDetail.Data.UpdateRecord>) bundle.getSerializable("revise");
            adapter.setNewData(data);
        }

    }


    @Override
    public int setContentView() {
        return R.layout.fm_yt_list_fragment;
    }

    /**
     * Creates the layout manager and adapter only if they are still null, then reattaches both
     * before replacing the data, so it does not depend on onViewCreated having assigned them. It
     * still needs binding for the RecyclerView. Unlike FmProcess.setData, it passes a null list on
     * to the adapter.
     */
    public void setData(List<DataOfficeSignDetail.Data.UpdateRecord> data) {
        if (manager == null) {
            manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }
        binding.recycler.setLayoutManager(manager);
        if (adapter == null) {
            adapter = new ReviseAdapter(getActivity());
        }
        binding.recycler.setAdapter(adapter);
        adapter.setNewData(data);
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
