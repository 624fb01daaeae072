/*
 * Binds type-1 content rows to item_content_fw after the base adapter's own convert has run, and
 * marks urgent titles.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class FWAdapter extends ContentBaseAdapter {

	public FWAdapter() {
		addItemType(1, R.layout.item_content_fw);
	}

	@Override
	protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
		super.convert(holder, binding, item);
		// Other item types get only the base handling; type-1 items must be ApplyInfo, or the cast
		// fails.
		if(item.getItemType()==1){
			Detail_Bean.Data.ApplyInfo detail_bean= (Detail_Bean.Data.ApplyInfo) item;
			binding.setVariable(BR.data,detail_bean);
			// When fwa_depth is "1" the title gets the bracketed prefix, so "A" shows as "[紧急]A";
			// any other value shows the plain title.
			if(detail_bean.fwa_depth.equals("1")){
				holder.setText(R.id.title,"[紧急]"+detail_bean.fwa_title);
			}
			else{
				holder.setText(R.id.title,detail_bean.fwa_title);
			}
		}
	}
}
