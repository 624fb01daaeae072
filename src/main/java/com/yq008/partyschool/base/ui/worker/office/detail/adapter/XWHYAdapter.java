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

			// All three fields are in Unix seconds and are scaled by 1000 to milliseconds. A null
			// or non-numeric value is shown as an empty string. The start and end go to time as
			// "start - end", and xwma_time goes to time2 on its own.
			String st=formatSeconds(detail_bean.xwma_start_time);
			String et=formatSeconds(detail_bean.xwma_end_time);
			String t=formatSeconds(detail_bean.xwma_time);
			holder.setText(R.id.time,st+" - "+et);
			holder.setText(R.id.time2,t);

		}
	}

	private String formatSeconds(String seconds) {
		try {
			return sdf.format(new Date(Long.parseLong(seconds)*1000L));
		} catch (NumberFormatException e) {
			return "";
		}
	}
}
