/*
 * Renders student contact rows: after the base binding, it shows a rounded avatar from s_pic and
 * the name, duties and unit prefixed by localized labels; the base search matches s_name for this
 * adapter.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.utils.Utils;

public class ContactsStudentAdapter extends ContactsBaseAdapter {


    @Override
    protected void convert(RecyclerViewHolder holder, DataContacts.DataBean item) {
        super.convert(holder,item);
        // Replaces the avatar set by the base class from the same s_pic, using the head URL and
        // 20-pixel corners.
        ImageLoader.showCornersImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.s_pic), 20);
        holder.setText(R.id.tv_name,mContext.getString(R.string.name2)+ item.s_name);
        holder.setText(R.id.tv_duty,mContext.getString(R.string.duties2)+item.s_duties);
        holder.setText(R.id.tv_school,mContext.getString(R.string.unit2)+item.s_unit);


    }
}
