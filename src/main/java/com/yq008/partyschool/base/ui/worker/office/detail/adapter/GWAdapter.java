/*
 * Binds type-1 content rows to item_content_gw by setting their ApplyInfo as the data variable,
 * after the base adapter's own convert has run.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class GWAdapter extends ContentBaseAdapter {

	public GWAdapter() {
		addItemType(1, R.layout.item_content_gw);
	}

	@Override
	protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
		super.convert(holder, binding, item);
		// Other item types get only the base handling; type-1 items must be ApplyInfo, or the cast
		// throws ClassCastException.
		if(item.getItemType()==1){
			Detail_Bean.Data.ApplyInfo detail_bean= (Detail_Bean.Data.ApplyInfo) item;
			binding.setVariable(BR.data,detail_bean);
		}
	}
}
