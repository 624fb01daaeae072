/*
 * Shows each duty entry as a checkbox labelled with its post, and keeps at most one row checked,
 * tracked by layout position. Tapping the checked row clears the choice, and tapping any other row
 * moves the choice there. getSelectId reports the chosen entry's p_zw.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContanctsAdvancedSearch;

public class ContactsAdvanceSearchDutyListAdapter extends RecyclerAdapter<DataContanctsAdvancedSearch.DataBean> {

    /**
     * Layout position of the single checked row; -1 means nothing is chosen.
     */
    int selectPos = -1;

    public ContactsAdvanceSearchDutyListAdapter() {
        super(R.layout.item_tea_contacts_advance_search);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, final DataContanctsAdvancedSearch.DataBean item) {
        final CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_check);
        cb_check.setText(item.post);

        if (selectPos == holder.getLayoutPosition()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }

        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chosen row deselects it and flips the item's isSelect; any other row
                // becomes the choice. The full refresh rebinds every row, so the previously
                // checked row redraws unchecked.
                if (selectPos == holder.getLayoutPosition()) {
                    item.isSelect = !item.isSelect;
                    selectPos = -1;
                } else {
                    selectPos = holder.getLayoutPosition();
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取选中的职务id
     */
    public String getSelectId() {
        // Returns "0" when nothing is chosen. For example, selectPos 2 gives the p_zw of the third
        // entry in mData.
        return selectPos < 0 ? "0" : mData.get(selectPos).p_zw;
    }
}
