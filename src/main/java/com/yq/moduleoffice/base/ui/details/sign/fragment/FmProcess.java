/*
 * Shows a sign detail's receipt entries as a vertical list through ProcessAdapter; the list stays
 * empty until setData is called after the view exists.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmProcessFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.ProcessAdapter;
import com.yq008.partyschool.base.ab.AbBindingFragment;

import java.util.List;

public class FmProcess extends AbBindingFragment<FmProcessFragmentBinding> {
    ProcessAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        adapter = new ProcessAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public int setContentView() {
        return R.layout.fm_process_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * A null list is ignored and the adapter keeps whatever it showed before; a non-null list
     * replaces it. The adapter is created in onViewCreated, so this must be called after that.
     */
    public void setData(List<DataOfficeSignDetail.Data.Receipt> data) {
        if (data != null) {
            adapter.setNewData(data);
        }
    }
}
