package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.Date;

public class XWHYAdapter extends ContentBaseAdapter {

	public XWHYAdapter() {
		addItemType(1, R.layout.item_content_xwh);
	}

	@Override
	protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
		super.convert(holder, binding, item);
		if(item.getItemType()==1){
			Detail_Bean.Data.ApplyInfo detail_bean= (Detail_Bean.Data.ApplyInfo) item;
			binding.setVariable(BR.data,detail_bean);

			// All three fields are in Unix seconds and are scaled by 1000 to milliseconds. Any
			// null or non-numeric value throws NumberFormatException. The start and end go to time
			// as "start - end", and xwma_time goes to time2 on its own.
			String st=sdf.format(new Date(Long.parseLong(detail_bean.xwma_start_time)*1000L));
			String et=sdf.format(new Date(Long.parseLong(detail_bean.xwma_end_time)*1000L));
			String t=sdf.format(new Date(Long.parseLong(detail_bean.xwma_time)*1000L));
			holder.setText(R.id.time,st+" - "+et);
			holder.setText(R.id.time2,t);

		}
	}
}
