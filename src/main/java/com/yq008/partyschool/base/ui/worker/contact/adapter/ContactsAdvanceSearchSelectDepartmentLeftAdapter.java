/*
 * Drives the left column of a two-level department picker, where each top-level department is a
 * checkbox. Choosing one marks it by position, resets the right column's choice and loads its
 * sub-departments there through the shared RecyclerViewHelper. It then reports the department's id
 * and name to the dialog listener. Only one left row draws checked, because every bind compares
 * against the single selectPos.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectDepartment;

public class ContactsAdvanceSearchSelectDepartmentLeftAdapter extends RecyclerAdapter<DataContactsGroupLv0> {

    DialogContactsSelectDepartment.OnClickListener clickListener;
    /**
     * Helper for the right column; the click handler casts its adapter to
     * ContactsAdvanceSearchSelectDepartmentRightAdapter, so it must hold that type.
     */
    RecyclerViewHelper<DataContactsGroupLv1, ContactsAdvanceSearchSelectDepartmentRightAdapter> viewHelperRight;

    public ContactsAdvanceSearchSelectDepartmentLeftAdapter(RecyclerViewHelper<DataContactsGroupLv1, ContactsAdvanceSearchSelectDepartmentRightAdapter> viewHelperRight, DialogContactsSelectDepartment.OnClickListener clickListener) {
        super(R.layout.item_tea_contacts_advance_search_left_select_department);
        this.clickListener = clickListener;
        this.viewHelperRight = viewHelperRight;
    }

    /**
     * Layout position of the checked left row, -1 until the first tap.
     */
    int selectPos = -1;

    @Override
    protected void convert(final RecyclerViewHolder holder, final DataContactsGroupLv0 item) {

        final CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_text);
        cb_check.setText(item.de_name);

        if (selectPos == holder.getLayoutPosition()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }

        // The position is captured when the row is bound, so a click records the position the row
        // had at its last bind.
        cb_check.setOnClickListener(new OnViewClickListener(holder.getLayoutPosition(),item));
    }

    /**
     * Unlike the duty list, tapping the already checked row keeps it checked; only the item's
     * isSelect flips.
     */
    private class OnViewClickListener implements View.OnClickListener {
        int pos;
        DataContactsGroupLv0 item;
        public OnViewClickListener(int pos,DataContactsGroupLv0 item){
            this.pos = pos;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The right column's selectPos is cleared before its list is replaced, so the old
            // checked position does not highlight a row of the new sub-department list.
            selectPos = pos;
            item.isSelect = !item.isSelect;
            ((ContactsAdvanceSearchSelectDepartmentRightAdapter)viewHelperRight.getAdapter()).selectPos = -1;
            viewHelperRight.setListData(item.getSubItems(),false);
            clickListener.onDialogClick(item.de_id,item.de_name);
            notifyDataSetChanged();
        }
    }
}
