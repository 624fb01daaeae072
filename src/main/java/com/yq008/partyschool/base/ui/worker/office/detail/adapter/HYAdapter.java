/*
 * Binds type-1 content rows to item_content_hy and fills the time view with the start and end,
 * each formatted by the inherited sdf.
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

public class HYAdapter extends ContentBaseAdapter {

	public HYAdapter() {
		addItemType(1, R.layout.item_content_hy);
	}

	@Override
	protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
		super.convert(holder, binding, item);
		if(item.getItemType()==1){
			Detail_Bean.Data.ApplyInfo detail_bean= (Detail_Bean.Data.ApplyInfo) item;
			binding.setVariable(BR.data,detail_bean);
			// Both fields are Unix seconds scaled to milliseconds, so "0" and "3600" give two
			// instants one hour apart joined by " - ". A null or non-numeric value throws
			// NumberFormatException out of convert.
			String st=sdf.format(new Date(Long.parseLong(detail_bean.hya_starttime)*1000L));
			String et=sdf.format(new Date(Long.parseLong(detail_bean.hya_endtime)*1000L));
			holder.setText(R.id.time,st+" - "+et);
		}
	}
}
