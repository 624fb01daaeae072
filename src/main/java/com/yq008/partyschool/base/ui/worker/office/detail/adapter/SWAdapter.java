/*
 * Binds type-1 content rows to item_content_sw and shows soa_time in the time view, formatted by
 * the inherited sdf.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.Date;

public class SWAdapter extends ContentBaseAdapter {

	public SWAdapter() {
		addItemType(1, R.layout.item_content_sw);
	}

	@Override
	protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
		super.convert(holder, binding, item);
		if(item.getItemType()==1){
			Detail_Bean.Data.ApplyInfo detail_bean= (Detail_Bean.Data.ApplyInfo) item;
			binding.setVariable(BR.data,detail_bean);
			// soa_time is in Unix seconds, so "86400" becomes 86400000 ms, one day after the
			// epoch. A null or non-numeric value throws NumberFormatException.
			String et=sdf.format(new Date(Long.parseLong(detail_bean.soa_time)*1000L));
			holder.setText(R.id.time,et);
		}
	}
}
