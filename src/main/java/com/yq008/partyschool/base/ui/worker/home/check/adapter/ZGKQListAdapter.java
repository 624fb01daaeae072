/*
 * Binds a two-level expandable list of group rows (TYPE_LEVEL_0) holding DataContactsGroupLv0 and
 * person rows (TYPE_PERSON) holding DataContacts. Each type has its own layout, registered in the
 * constructor. The holder's view type decides which cast is made, so each item's type must match
 * its class. Tapping a group expands or collapses it, and tapping a person opens
 * ContactClassDetailAct for that person.
 */
package com.yq008.partyschool.base.ui.worker.home.check.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;

public class ZGKQListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {

    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSON = 2;


    public ZGKQListAdapter() {
        // Each item type is mapped to the layout that its branch in convert fills.
        super(null);
        this.addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);
        this.addItemType(TYPE_PERSON, R.layout.item_zgkq_person);
    }


    @Override
    protected void convert(final RecyclerViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                // The label is the name plus the count, so de_name Office with count 5 shows as
                // Office(5). The arrow points down when the group is expanded and right when it is
                // collapsed.
                holder.setText(R.id.tv_name, lv0.de_name + "(" + lv0.count + ")")
                        .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, so it stays
                        // correct after rows above have been expanded or collapsed.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                holder.itemView.setPadding(AutoUtils.getWidthSize(40), 0, 0, 0);
                break;
            case TYPE_PERSON:
                final DataContacts person = (DataContacts) item;
                // The photo path is appended to the domain from AppUrl to form the full image URL.
                ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), AppUrl.getDomain() + person.p_photourl);
                holder.setText(R.id.tv_name, person.p_name);
                holder.setText(R.id.tv_phone, person.p_phone);
                holder.setText(R.id.tv_duty, person.p_zw);
                // Both row types get the same scaled left inset of 40.
                holder.itemView.setPadding(AutoUtils.getWidthSize(40), 0, 0, 0);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The literal 2 is passed to the detail screen along with the person id.
                        ContactClassDetailAct.actionStart(mContext, person.p_id, "2");
                    }
                });
                break;
        }


    }
}
