/*
 * Binds video comments into rows showing the commenter's name, the date, the comment text and a
 * round head portrait.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.utils.Utils;

public class StudyVideoCommentsAdapter extends RecyclerAdapter<DataGetVideoCommentList.DataBean.CommentListBean> {

    public StudyVideoCommentsAdapter() {
        super(R.layout.item_student_study_video_comment);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetVideoCommentList.DataBean.CommentListBean item) {
        holder
                .setText(R.id.tv_name, item.getS_name())
                .setText(R.id.tv_time, item.getDate())
                .setText(R.id.tv_comment, item.getVc_content());

        // A picture path that already starts with "http" is used unchanged. Any other non-null
        // path is turned into a full address by Utils.getHeadUrl, and null is passed to the image
        // loader as is.
        String pic = item.getS_pic();
        if (pic != null && !pic.startsWith("http"))
            pic = Utils.getHeadUrl(pic);
        ImageLoader.showCircleImage(holder.getView(R.id.img_headPortrait), pic);

    }
}
