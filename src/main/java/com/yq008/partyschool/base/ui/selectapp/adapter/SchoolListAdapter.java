/*
 * Binds each DataSchool to one row of the item_login_class layout, showing only its s_name in the
 * tv_cName text view, with no click handling or state of its own.
 */
package com.yq008.partyschool.base.ui.selectapp.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataSchool;

/**
 * 学校列表
 */
public class SchoolListAdapter extends RecyclerAdapter<DataSchool> {
    public SchoolListAdapter() {
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataSchool dataBean) {
        holder.setText(R.id.tv_cName, dataBean.s_name);
    }

}
