/*
 * Binds one notice per row: the title, time and content fields are filled from the entry, the
 * title is drawn in fake bold, a status label shows the read state in colour, and the details view
 * is registered so a tap on it reaches the list's child-click listener.
 */
package com.yq.moduleoffice.base.ui.home.notice.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

public class NoticeListAdapter extends RecyclerAdapter<DataNoticeList.DataBean> {



    public NoticeListAdapter() {
        super(R.layout.item_office_notice_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataNoticeList.DataBean item) {
        holder.setText(R.id.tv_title, item.name)
              .setText(R.id.tv_time,item.time)
              .setText(R.id.tv_content, item.content);
        TextView title = holder.getView(R.id.tv_title);
        // OR-ing the flag into the current paint flags keeps any flags the view already had, and
        // repeating it on every bind changes nothing further.
        title.setPaintFlags( title.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        TextView textView = holder.getView(R.id.tv_status);
        // The view code is matched as a string: "0" gives a red not-viewed label, "1" a grey
        // viewed label and "2" a grey handled label.
        if("0".equals(item.view)){
            textView.setText("(未查看)");
            textView.setTextColor(Color.parseColor("#FF4E44"));
        }else if("1".equals(item.view)){
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText("(已查看)");
        }else if("2".equals(item.view)){
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText("(已处理)");
        }
        holder.addOnClickListener(R.id.tv_details);

    }




}
