/*
 * Binds each to-do entry to a list row showing its title, content, time, an unread-count badge and
 * an avatar loaded from a URL built by Utils.getImageUrl. The badge text is capped at 99, and the
 * badge is visible only when both status and num are nonzero.
 */
package com.yq.moduleoffice.base.ui.home.adapter;

import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataUpcomingItem;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

public class BacklogListAdapter extends RecyclerAdapter<DataUpcomingItem.DataBean> {
    public BacklogListAdapter() {
        super(R.layout.item_office_home_backlog_list);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, DataUpcomingItem.DataBean item) {
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_content,item.content)
                .setText(R.id.tv_time,item.time)
                .setText(R.id.tv_msg_number,item.num < 99?item.num+"":99+"");
        // Both branches set visibility because rows are recycled. INVISIBLE, not GONE, keeps the
        // badge's space in the row.
        if(item.status !=0 && item.num !=0){
            holder.getView(R.id.tv_msg_number).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_msg_number).setVisibility(View.INVISIBLE);
        }
        ImageLoader.showImage(holder.getView(R.id.iv_icon),Utils.getImageUrl(item.head));
    }
}
