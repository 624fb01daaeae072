/*
 * Binds each to-do entry into a row showing its publish time, type, content and room name, each
 * with an empty-string default, and exposes the delete icon as a child click.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataTodoList;
import com.yq008.partyschool.base.tools.ConvertTools;

/**
 * 工作-待办Adapter
 */
public class WorkToBeDoneAdapter extends RecyclerAdapter<DataTodoList.DataBean.TodoListBean> {

    public WorkToBeDoneAdapter() {
        super(R.layout.item_tea_work_to_be_done);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataTodoList.DataBean.TodoListBean item) {
        holder.setText(R.id.tv_timePublish, ConvertTools.convertToString(item.getAdd_time(), ""))
                .setText(R.id.tv_type, ConvertTools.convertToString(item.getTodo_type(), ""))
                .setText(R.id.tv_title, ConvertTools.convertToString(item.getContent(), ""))
                .setText(R.id.tv_address, ConvertTools.convertToString(item.getCr_name(), ""));
        // Registering the delete icon as a child-click target lets a child-click listener on the
        // adapter tell which row's delete icon was tapped.
        holder.addOnClickListener(R.id.iv_delete);
    }
}
