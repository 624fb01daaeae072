/*
 * Binds seal-type entries to rows that show the name, a close icon and a selected state. Rows
 * whose p_id is "0" hide the close icon, and taps on the icon go to the adapter's child-click
 * listener. Tapping a row flips that item's isCheck flag and redraws the whole list, so the
 * selection lives in the data items rather than in the views.
 */
package com.yq.moduleoffice.base.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataSealTypeList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

public class SealTypeListAdapter extends RecyclerAdapter<DataSealTypeList.DataBean> {
    public SealTypeListAdapter() {
        super(R.layout.item_office_home_seal_type_list);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, final DataSealTypeList.DataBean item) {
        holder.addOnClickListener(R.id.iv_close);
        holder.setText(R.id.tv_seal_name,item.st_name);
        // p_id must be non-null here because equals is called on it.
        if(item.p_id.equals("0")){
            holder.setVisible(R.id.iv_close,false);
        }else{
            holder.setVisible(R.id.iv_close,true);
        }

        LinearLayout ll_parent=holder.getView(R.id.ll_parent);
        ll_parent.setSelected(item.isCheck);
        // A fresh listener is attached on each bind, so it toggles the item this recycled row is
        // currently showing.
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isCheck){
                    item.isCheck=false;
                }else{
                    item.isCheck=true;
                }
                // Rebinding every row reapplies setSelected from isCheck, and that is what makes
                // the toggle visible.
                notifyDataSetChanged();
            }
        });
    }
}
