/*
 * Lists selectable exam entries by qa_name and shows the check image on one row at most, the row
 * whose layout position equals selectPos.
 */
package com.yq008.partyschool.base.ui.worker.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataExamSelectList;

public class MyExamScoreSelectAdapter extends RecyclerAdapter<DataExamSelectList.DataBean> {
    /**
     * -1 means no row is selected, because no layout position is negative.
     */
    int selectPos = -1;

    public MyExamScoreSelectAdapter() {
        super(R.layout.item_contacts_select_class);
    }

    public void setNewSelect(int position) {
        this.selectPos = position;
        // Rebinds every row so the old mark is hidden and the new one is shown. Passing -1 clears
        // the selection.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataExamSelectList.DataBean item) {
        holder.setText(R.id.tv_name, item.qa_name);
        ImageView iv_selceted = (ImageView) holder.getView(R.id.iv_selceted);
        if (holder.getLayoutPosition() == selectPos) {
            iv_selceted.setVisibility(View.VISIBLE);
        } else {
            iv_selceted.setVisibility(View.GONE);
        }
    }
}
