/*
 * Fragment showing a vertical list of ReceiptBase records. onViewCreated builds the adapter and
 * setData fills it, so setData must be called after the view exists.
 */
package com.yq008.partyschool.base.ui.worker.office.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmProcessBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.Process_Adapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.List;

public class FmProcess extends AbBindingFragment<FmProcessBinding> {

	/**
	 * Null until onViewCreated runs.
	 */
	Process_Adapter adapter;
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.setFm(this);

		adapter=new Process_Adapter();
		binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
		binding.recycler.setAdapter(adapter);

	}


	@Override
	public int setContentView() {
		return R.layout.fm_process;
	}

	@Override
	protected String setTitle() {
		return null;
	}

	@Override
	public boolean isAddBackButton() {
		return false;
	}

	public void setData(List<Detail_Bean.Data.ReceiptBase> data){
		// A null list is ignored and the rows already shown stay; a non-null list replaces them,
		// even when it is empty.
		if(data!=null){
			adapter.setNewData(data);
		}
	}
}
