/*
 * Binds each String item to the tv_type view of an item_type_str row, for the list TopMiddlePopup
 * shows.
 */
package com.yq008.partyschool.base.view.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;

public class PopupAdapter extends RecyclerAdapter<String> {

	public PopupAdapter() {
		super(R.layout.item_type_str);
	}

	@Override
	protected void convert(RecyclerViewHolder holder, String item) {
		holder.setText(R.id.tv_type, item);
	}

}
