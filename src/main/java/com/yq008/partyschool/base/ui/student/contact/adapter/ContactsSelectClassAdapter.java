/*
 * Lists classes by c_name and shows a check mark only on the row whose c_id equals selectClassId.
 * The selection starts as the activity student's classId, and setNewSelect moves it and rebinds
 * every row.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContactsSelectClass;

public class ContactsSelectClassAdapter extends RecyclerAdapter<DataContactsSelectClass.DataBean> {

    public ContactsSelectClassAdapter(AbActivity act){
        super(R.layout.item_contacts_select_class);
        this.act=act;
        selectClassId= act.student.classId;
    }

    AbActivity act;
    String selectClassId;

    @Override
    protected void convert(RecyclerViewHolder holder, DataContactsSelectClass.DataBean item) {

        holder.setText(R.id.tv_name,item.c_name);
        ImageView iv_selceted = (ImageView) holder.getView(R.id.iv_selceted);
        // Each c_id must be non-null; if selectClassId is null, no row is marked.
        if(item.c_id.equals(selectClassId))
            iv_selceted.setVisibility(View.VISIBLE);
        else
            iv_selceted.setVisibility(View.GONE);
    }

    public void setNewSelect(String selectClassId){
        this.selectClassId=selectClassId;
        // A full refresh is used because both the previously marked row and the new one must
        // rebind.
        notifyDataSetChanged();
    }
}
