/*
 * Binds TextCheckModel items to rows that show a text and a check mark, with the mark visible only
 * for selected items. The isCenter flag chosen at construction decides how the text is aligned.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.TextCheckModel;

/**
 * 可以选择的 列表数据适配 器
 */
public class TextCheckAdapter extends RecyclerAdapter<TextCheckModel> {
	/**
	 * False by default, so the no-argument constructor gives left-aligned, vertically centred
	 * text.
	 */
	private boolean isCenter=false;
	public TextCheckAdapter() {
		super(R.layout.common_item_textcheck);
	}

	public TextCheckAdapter(boolean isCenter) {
		super(R.layout.common_item_textcheck);
		this.isCenter=isCenter;
	}

	@Override protected void convert(RecyclerViewHolder holder, TextCheckModel item) {
		TextView tv = (TextView) holder.getView(R.id.tv_text);
		if (isCenter)
			tv.setGravity(Gravity.CENTER);
		else
			tv.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		holder.setText(R.id.tv_text, item.getText());
		// GONE rather than INVISIBLE, so the check mark takes up no space in rows that are not
		// selected.
		holder.getView(R.id.iv_check).setVisibility(item.is_select() ? View.VISIBLE : View.GONE);
	}
}
