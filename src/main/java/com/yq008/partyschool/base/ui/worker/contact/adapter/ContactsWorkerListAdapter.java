/*
 * Shows an expandable tree of contacts: level-0 groups, level-1 subgroups beneath them, and person
 * rows, each mapped to its own layout by view type. Clicking a group row toggles it through the
 * base adapter's expand and collapse calls, and the arrow icon follows the item's expanded state
 * on the next bind. With only_group set, group names appear without member counts and no person
 * layout is registered. Depth is shown only by left padding: 40 for level-0 groups and people, 130
 * for level-1 groups.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.Utils;

public class ContactsWorkerListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {

    /**
     * View-type keys passed to addItemType; convert switches on them and casts the item to the
     * matching bean class.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;

    /**
     * Set at construction; when true, counts are hidden and the person layout is not registered.
     */
    public boolean only_group;

    public ContactsWorkerListAdapter() {
        // Passes no initial data; all three row types are registered.
        super(null);
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_tea_contacts_worker_lv1);
        addItemType(TYPE_PERSON, R.layout.item_tea_contacts_worker);
    }

    /**
     * The Boolean argument is unboxed into the field, so passing null throws a
     * NullPointerException.
     */
    public ContactsWorkerListAdapter(Boolean only_group) {
        super(null);
        this.only_group = only_group;
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_tea_contacts_worker_lv1);
        if (!only_group) {
            addItemType(TYPE_PERSON, R.layout.item_tea_contacts_worker);
        }
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                if (only_group){
                    holder.setText(R.id.tv_name, lv0.de_name)
                            .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                } else {
                    // Outside group-only mode the member count is appended, so a group with 12
                    // people shows as name(12).
                    holder.setText(R.id.tv_name, lv0.de_name + "(" + lv0.count + ")")
                            .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time because
                        // expanding or collapsing earlier groups shifts adapter positions.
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

            case TYPE_LEVEL_1:
                final DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) item;
                if (only_group){
                    holder.setText(R.id.tv_name, lv1.de_name)
                            .setImageResource(R.id.iv_arrow, lv1.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                } else {
                    holder.setText(R.id.tv_name, lv1.de_name + "(" + lv1.count + ")")
                            .setImageResource(R.id.iv_arrow, lv1.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            // Level-1 rows call the two-argument collapse and expand with false,
                            // unlike level 0, which uses the one-argument form.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                // The larger left padding indents subgroups under their level-0 parent.
                holder.itemView.setPadding(AutoUtils.getWidthSize(130), 0, 0, 0);
                break;

            case TYPE_PERSON:
                final DataContacts person = (DataContacts) item;
                ImageLoader.showImage(holder.getView(R.id.iv_avatar), Utils.getImageUrl(person.p_photourl));
                holder.setText(R.id.tv_name, person.p_name);
                holder.setText(R.id.tv_phone, person.p_phone);
                holder.setText(R.id.tv_duty, person.p_zw);
                // The phone and message icons are registered as child clicks, handled by whatever
                // listens on the adapter, while a tap elsewhere on the row opens the person's
                // detail screen.
                holder.addOnClickListener(R.id.iv_phone);
                holder.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
                holder.addOnClickListener(R.id.iv_msg);
                holder.itemView.setPadding(AutoUtils.getWidthSize(40), 0, 0, 0);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the person's id and the literal "2".
                        ContactClassDetailAct.actionStart(mContext, person.p_id, "2");
                    }
                });
                break;
            default:
                break;
        }
    }
}
