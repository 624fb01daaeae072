/*
 * Binds class-selection rows: each DataClassList.DataBean becomes an item_login_class row whose
 * tv_cName text is the bean's c_name.
 */
package com.yq008.partyschool.base.ui.login.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataClassList;

/**
 * 班级选择adapter
 */

public class ClassListAdapter extends RecyclerAdapter<DataClassList.DataBean> {

    public ClassListAdapter() {
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataClassList.DataBean item) {
        helper.setText(R.id.tv_cName, item.c_name);
    }
}
