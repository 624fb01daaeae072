/*
 * Renders two kinds of row, each after the base adapter's convert has run. Type 1 binds an
 * ApplyInfo to item_content_yt and shows its report time. Type Text (6) binds a ContentBean to
 * item_content_text.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.Date;

public class YTAdapter extends ContentBaseAdapter {
	/**
	 * Item type for plain text rows; any item whose getItemType returns 6 must be a ContentBean,
	 * or the cast below fails.
	 */
	public static final int Text = 6;

	public YTAdapter() {
		addItemType(1, R.layout.item_content_yt);
		addItemType(Text, R.layout.item_content_text);
	}

	@Override
	protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
		super.convert(holder, binding, item);
		if (item.getItemType() == 1) {
			Detail_Bean.Data.ApplyInfo detail_bean = (Detail_Bean.Data.ApplyInfo) item;
			binding.setVariable(BR.data, detail_bean);
			String et;
			// A numeric xwra_report_time is read as Unix seconds and formatted. Any parse failure,
			// including a null value, shows the raw field instead, so "abc" appears as "abc".
			try {
				et = sdf.format(new Date(Long.parseLong(detail_bean.xwra_report_time) * 1000L));
			} catch (Exception e) {
				et = detail_bean.xwra_report_time;
			}
			holder.setText(R.id.time, et);
		}

		if (item.getItemType() == Text) {
			ContentBean detail_bean = (ContentBean) item;
			binding.setVariable(BR.data, detail_bean);

		}
	}
}
