/*
 * Binds each home list entry to a message row with title, content, time, a count badge and an
 * avatar loaded from the URL that Utils.getImageUrl builds. The badge shows the count capped at
 * 99, and it is visible only when both status and count are non-zero.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataHomeList;
import com.yq008.partyschool.base.utils.Utils;

public class TabMsgAdapter extends RecyclerAdapter<DataHomeList.DataBean> {

    public TabMsgAdapter() {
        super(R.layout.item_tea_tab_msg);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataHomeList.DataBean item) {
        holder.setText(R.id.tv_title,item.name)
                .setText(R.id.tv_content,item.content)
                .setText(R.id.tv_time,item.time)
                .setText(R.id.tv_msg_number,(item.num < 99 ? item.num : 99) + "");
        if(item.status != 0 && item.num != 0){
            holder.getView(R.id.tv_msg_number).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's layout space reserved when no count is
            // shown.
            holder.getView(R.id.tv_msg_number).setVisibility(View.INVISIBLE);
        }
        ImageLoader.showImage(holder.getView(R.id.iv_icon), Utils.getImageUrl(item.head));
    }
}
