/*
 * Binds the parts of a video into chip rows: title, hit count, a thumbnail loaded by Glide from
 * the configured domain, and a play marker shown for the selected part.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;

/**
 * 视频点集adapter
 */
public class StudyVideoChipAdapter extends RecyclerAdapter<DataGetVideoList.DataBean.VideoListBean.VideoPartBean> {

    public StudyVideoChipAdapter() {
        super(R.layout.item_student_study_video_chip);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetVideoList.DataBean.VideoListBean.VideoPartBean item) {
        holder
                .setText(R.id.tv_title, item.getVp_title())
                .setText(R.id.tv_count, item.getVp_hit_count());
        // The image address is the domain, a slash and vp_pic, so a vp_pic of "img/a.jpg" loads
        // domain + "/img/a.jpg". The launcher icon shows until the image arrives.
        Glide.with(mContext).load(ConfigUrl.getDomain() + "/" + item.getVp_pic())
                .placeholder(R.mipmap.ic_launcher).into((ImageView) holder.getView(R.id.img_chip));
        // Null and "0" both count as unselected and hide tv_play; any other value shows it.
        if (item.getIs_select() == null || item.getIs_select().equals("0")) {
            holder.getView(R.id.tv_play).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_play).setVisibility(View.VISIBLE);
        }
    }
}
