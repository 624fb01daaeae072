/*
 * Renders the user's contact groups as an expandable list with two row types. Group header rows
 * show the name, member count, add time and an arrow matching the expansion state, and tapping a
 * header expands or collapses its children. Worker rows show avatar, name, department and phone,
 * and a tap opens the contact's detail screen. The isSelect flag, turned on by the selecting
 * subclass, widens the header's left margin to make room for a checkbox.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsMyGroup;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.Utils;

public class ContactsMyGroupListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {

    /**
     * Constants are the view types; each item must report one of them to get a layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 2级职工列表
     */
    public static final int TYPE_PERSON = 2;
    /**
     * False in this class; the selecting subclass sets it true in its constructor.
     */
    boolean isSelect;

    public ContactsMyGroupListAdapter() {
        // Starts with no data; the two addItemType calls tie each view type to its row layout.
        super(null);
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_my_group_lv0);
        addItemType(TYPE_PERSON, R.layout.item_tea_contacts_my_group_worker_list);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final DataContactsMyGroup lv0 = (DataContactsMyGroup) item;
                // The arrow icon reflects isExpanded at bind time, and expand or collapse triggers
                // the rebind that updates it.
                holder.setText(R.id.tv_name, lv0.g_name + " (" + lv0.count + ")")
                        .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                holder.addOnClickListener(R.id.iv_addIcon);
                holder.setText(R.id.tv_time, lv0.g_add_time);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing
                        // inserts or removes rows, which shifts the positions of rows below.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                // The header container's params are changed in place: 130 design-width units when
                // selecting, 30 otherwise, scaled by AutoUtils.
                layoutParams = (FrameLayout.LayoutParams) holder.getView(R.id.ll_group).getLayoutParams();
                if(isSelect){
                    layoutParams.leftMargin = AutoUtils.getWidthSize(130);
                }else {
                    layoutParams.leftMargin = AutoUtils.getWidthSize(30);
                }
                break;
            case TYPE_PERSON:
                final DataContacts person = (DataContacts) item;
                ImageLoader.showCircleImage((ImageView) holder.getView(R.id.iv_avatar), Utils.getHeadUrl(person.p_photourl));
                holder.setText(R.id.tv_name, person.p_name);
                holder.setText(R.id.tv_duty, person.de_name);
                holder.setText(R.id.tv_phone, person.p_phone);

                // The call icon is hidden when MBoolean.isOffice is true.
                if(MBoolean.isOffice){
                    holder.getView(R.id.iv_phone).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.iv_phone).setVisibility(View.VISIBLE);
                }

                // These ids are reported as child clicks to the adapter's owner, while a tap
                // elsewhere on the row opens ContactClassDetailAct with the person's p_id and "2".
                holder.addOnClickListener(R.id.iv_phone);
                holder.addOnClickListener(R.id.iv_msg);
                holder.addOnClickListener(R.id.rl_item);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactClassDetailAct.actionStart(mContext,person.p_id,"2");
                    }
                });
                break;
        }
    }
    /**
     * Scratch reference assigned during each header bind before it is read; it holds only the most
     * recently bound header's params.
     */
    protected FrameLayout.LayoutParams layoutParams;

}
