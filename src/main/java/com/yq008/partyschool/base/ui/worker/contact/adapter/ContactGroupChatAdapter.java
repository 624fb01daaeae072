/*
 * Binds each group chat entry to a row showing its group name, and registers the row's delete
 * control with the holder's child click handling so the screen that owns the adapter can react to
 * taps on it.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataGroupChat;

public class ContactGroupChatAdapter extends RecyclerAdapter<DataGroupChat.DataBean>{

    public ContactGroupChatAdapter() {
        super(R.layout.item_tea_home_contact_group_chat);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGroupChat.DataBean item) {
        holder.setText(R.id.tv_name,item.groupname);
        holder.addOnClickListener(R.id.ll_delete);
    }
}
