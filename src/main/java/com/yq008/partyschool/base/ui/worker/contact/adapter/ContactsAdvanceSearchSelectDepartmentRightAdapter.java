/*
 * Drives the right column of the department picker, listing the sub-departments of the department
 * chosen on the left. Tapping a row makes it the single checked row and reports its id and name to
 * the dialog listener. The left column resets the public selectPos each time it loads a new list
 * here.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectDepartment;

public class ContactsAdvanceSearchSelectDepartmentRightAdapter extends RecyclerAdapter<DataContactsGroupLv1> {

    DialogContactsSelectDepartment.OnClickListener clickListener;

    public ContactsAdvanceSearchSelectDepartmentRightAdapter(DialogContactsSelectDepartment.OnClickListener clickListener) {
        super(R.layout.item_tea_contacts_advance_search_right_select_department);
        this.clickListener = clickListener;
    }

    /**
     * Public so the left column can set it to -1 when it swaps the data; -1 means no row is
     * checked.
     */
    public int selectPos = -1;

    @Override
    protected void convert(final RecyclerViewHolder holder, final DataContactsGroupLv1 item) {

        final CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_text);
        cb_check.setText(item.de_name);

        if (selectPos == holder.getLayoutPosition()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }

        // Position is captured at bind time; each click's notifyDataSetChanged rebinds every row
        // with its current position.
        cb_check.setOnClickListener(new OnViewClickListener(holder.getLayoutPosition(),item));
    }

    private class OnViewClickListener implements View.OnClickListener {
        int pos;
        DataContactsGroupLv1 item;
        public OnViewClickListener(int pos,DataContactsGroupLv1 item){
            this.pos = pos;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Tapping the checked row again keeps it checked and reports it again. item.isSelect
            // flips on every tap, but the checkbox is drawn from selectPos, not from that flag.
            selectPos = pos;
            item.isSelect = !item.isSelect;
            clickListener.onDialogClick(item.de_id,item.de_name);
            notifyDataSetChanged();
        }
    }
}
