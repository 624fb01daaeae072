/*
 * Binds one class per row, showing its name, training start time and head teacher, each label
 * prefixed from string resources, and exposes three action views as child clicks.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsStudentList;

public class ContactsStudentListAdapter extends RecyclerAdapter<DataContactsStudentList.DataBean> {
    public ContactsStudentListAdapter() {
        super(R.layout.item_tea_contacts_student_list);
    }


    @Override
    protected void convert(RecyclerViewHolder holder, DataContactsStudentList.DataBean item) {
        holder.setText(R.id.tv_className, item.c_name);
        holder.setText(R.id.tv_classTime, mContext.getString(R.string.class_time2) + item.c_traintimebegin);
        holder.setText(R.id.tv_teacherName, mContext.getString(R.string.headteacher2) + item.p_name);
        // These three views only register child clicks; what they do is decided by the
        // item-child-click listener set on the adapter.
        holder.addOnClickListener(R.id.tv_classGroup);
        holder.addOnClickListener(R.id.tv_classStudent);
        holder.addOnClickListener(R.id.tv_sendGroupSms);
    }
}
