/*
 * Renders teacher contact rows: it runs the base binding first, then shows a rounded avatar from
 * p_photourl and the labelled name, title and phone; because of its type, the base search matches
 * p_name.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.utils.Utils;

public class ContactsHeadteacherAdapter extends ContactsBaseAdapter {


    @Override
    protected void convert(RecyclerViewHolder holder, DataContacts.DataBean item) {
        super.convert(holder,item);
        // Runs after super.convert, so this rounded head image replaces the avatar the base class
        // loaded from s_pic.
        ImageLoader.showCornersImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.p_photourl), 20);
        holder.setText(R.id.tv_name,"姓名："+ item.p_name);
        holder.setText(R.id.tv_duty,"职位："+item.p_title);
        holder.setText(R.id.tv_school,"电话："+item.p_phone);

        // The phone listener was already registered by the base convert.
        holder.addOnClickListener(R.id.iv_phone);



    }
}
