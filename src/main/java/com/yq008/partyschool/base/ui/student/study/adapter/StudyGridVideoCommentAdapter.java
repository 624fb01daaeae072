/*
 * Renders each comment on a grid video: the comment text, author name, appellation, formatted time
 * and a circular avatar.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGridVideoCommentList;
import com.yq008.partyschool.base.utils.DateUtils;

public class StudyGridVideoCommentAdapter extends RecyclerBindingAdapter<DataGridVideoCommentList.DataBean.ListBean> {

    public StudyGridVideoCommentAdapter() {
        super(R.layout.item_student_study_video_grid_comment);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataGridVideoCommentList.DataBean.ListBean item) {
        // The raw time value is formatted for display by DateUtils.timesTwo.
        holder.setText(R.id.tv_comment, item.content).
                setText(R.id.tv_name, item.name).
                setText(R.id.tv_class_name, item.appellation).
                setText(R.id.tv_time, DateUtils.timesTwo(item.time));
        // The icon value is appended directly to the current app domain, so it must be a path
        // relative to that domain.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), AppUrl.getDomain() + item.icon);
    }
}
