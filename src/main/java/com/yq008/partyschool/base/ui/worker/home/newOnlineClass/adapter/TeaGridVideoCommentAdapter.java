/*
 * Binds one video comment into a list row. The text, author name, appellation and a time formatted
 * by DateUtils.timesTwo fill text views, and the avatar is shown as a circle.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGridVideoCommentList;
import com.yq008.partyschool.base.utils.DateUtils;

public class TeaGridVideoCommentAdapter extends RecyclerBindingAdapter<DataGridVideoCommentList.DataBean.ListBean> {

    public TeaGridVideoCommentAdapter() {
        super(R.layout.item_student_study_video_grid_comment);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataGridVideoCommentList.DataBean.ListBean item) {
        holder.setText(R.id.tv_comment, item.content)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_class_name, item.appellation)
                .setText(R.id.tv_time, DateUtils.timesTwo(item.time));
        // item.icon is treated as a path on the app server, so it is appended to
        // AppUrl.getDomain() to form the image address.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), AppUrl.getDomain() + item.icon);
    }
}
