/*
 * Lists staff search results with avatar, name, department and phone, and can run in a selection
 * mode where each row shows a check box. Selection is kept on each bean's isSelect field, and the
 * two getters walk the whole data list to turn the selected rows into comma-separated id or phone
 * strings.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.utils.Utils;

public class ContactsWorkerSearchListAdapter extends RecyclerAdapter<DataContactsWorkerSearchList.DataBean> {
    public ContactsWorkerSearchListAdapter() {
        super(R.layout.item_tea_contacts_worker_search_list);
    }

    /**
     * Defaults to false; when true, rows show a check box bound to the item's selection.
     */
    boolean isSelect;

    public ContactsWorkerSearchListAdapter(boolean isSelect) {
        // Chains to the no-arg constructor so the row layout is registered before the flag is set.
        this();
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataContactsWorkerSearchList.DataBean item) {
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getImageUrl(item.p_photourl));
        holder.setText(R.id.tv_name,item.p_name);
        holder.setText(R.id.tv_duty,item.de_name);
        holder.setText(R.id.tv_phone, item.p_phone);
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        // Only non-selection mode sets the top, bottom and left padding on the row.
        if (!isSelect) {
            holder.itemView.setPadding(AutoUtils.getWidthSize(40), AutoUtils.getWidthSize(40), 0, AutoUtils.getWidthSize(40));
        } else {
            CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_check);
            cb_check.setVisibility(View.VISIBLE);
            cb_check.setChecked(item.isSelect);
            cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection lives on the data item, not the view, so it survives recycling;
                    // the checkbox is re-synced from it on bind.
                    item.isSelect =!item.isSelect;
                }
            });
        }
    }


    public String getSelectWorkerIds() {
        StringBuilder sb = new StringBuilder();
        for (DataContactsWorkerSearchList.DataBean item : mData) {
            if (item.isSelect) {
                // Each selected value gets a leading comma, and the first comma is removed at the
                // end; for example, selected ids 5 and 9 build ",5,9" and return "5,9". Returns
                // null, not an empty string, when nothing is selected.
                sb.append(",");
                sb.append(item.p_id);
            }
        }
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

    public String getSelectWorkerPhones() {
        StringBuilder sb = new StringBuilder();
        // Joins phone numbers the same way as ids, returning null when no row is selected.
        for (DataContactsWorkerSearchList.DataBean item : mData) {
            if (item.isSelect) {
                sb.append(",");
                sb.append(item.p_phone);
            }
        }
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }
}
