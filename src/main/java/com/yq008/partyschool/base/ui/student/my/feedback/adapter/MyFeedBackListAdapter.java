/*
 * Binds each feedback entry of the student's feedback list into one row of the
 * item_student_my_feedback_list layout. Each row shows the author's name, their type name in
 * parentheses, the time, the class as "来自" plus the class name, the content, the reply or a
 * placeholder, and a round avatar. The top and bottom connector views are shown or hidden by the
 * row's position in the list.
 */
package com.yq008.partyschool.base.ui.student.my.feedback.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.Utils;

public class MyFeedBackListAdapter extends RecyclerAdapter<DataFeedBackList.DataBean> {

    public MyFeedBackListAdapter() {
        super(R.layout.item_student_my_feedback_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataFeedBackList.DataBean item) {
        holder.setText(R.id.tv_name,item.user_name).setText(R.id.tv_position,"("+item.type_name+")")
                .setText(R.id.tv_time, DateUtils.timesTwoType(item.f_time,"MM-dd HH:mm:ss"))
                .setText(R.id.tv_class,"来自"+item.class_name)
                .setText(R.id.tv_content,item.f_content )
                .setText(R.id.tv_reply,item.reply.isEmpty() ? "暂无回复" :item.reply );
        // Unlike the details adapter, the avatar value here always goes through Utils.getHeadUrl,
        // with no check for a full URL.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head),Utils.getHeadUrl(item.user_pic));
        // view_bottom is visible only on the last row, found by comparing the layout position with
        // the size of mData. A list with one item shows both view_top and view_bottom on that row.
        if (holder.getLayoutPosition()==mData.size()-1){
            holder.setVisible(R.id.view_bottom,true);
        }else {
            holder.setVisible(R.id.view_bottom,false);
        }

        // view_top is visible only on the first row. It is hidden everywhere else, because rows
        // are reused and would otherwise keep an old visibility.
        if (holder.getLayoutPosition()==0){
            holder.setVisible(R.id.view_top,true);
        }else {
            holder.setVisible(R.id.view_top,false);
        }

    }



}
