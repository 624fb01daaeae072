/*
 * Shows a list of MySystemOnlyTextModel entries. Each item's text field is bound to the single
 * tv_text view in its row layout, and nothing else about the item is displayed.
 */
package com.yq008.partyschool.base.ui.worker.my.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;

public class MySystemOnlyTextAdapter extends RecyclerAdapter<MySystemOnlyTextModel> {

    public MySystemOnlyTextAdapter() {
        super(R.layout.item_tea_my_system_only_text);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MySystemOnlyTextModel item) {
        holder.setText(R.id.tv_text, item.text);
    }
}
