/*
 * Renders each video of a course as a row with title, duration, credit, a watch-status badge and a
 * check icon. watch_step chooses the style. Null or "0" means not studied and "1" means in
 * progress; both use the green badge with a gray hook. "2" means finished and uses the blue badge
 * with a blue hook.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;

public class GetVideoListAdapter extends RecyclerAdapter<DataGetVideoList.DataBean.VideoListBean> {
    public GetVideoListAdapter() {
        super(R.layout.item_student_study_classroom);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetVideoList.DataBean.VideoListBean item) {

        // A null step counts as not yet watched. Testing for null first keeps the equals calls
        // below from running on a null value.
        if (item.getWatch_step() == null || item.getWatch_step().equals("0")) {
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.tv_bg_green_solid);
            ((TextView) holder.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_yelow));
            holder.setText(R.id.tv_status, mContext.getResources().getString(R.string.study_not));
            Glide.with(mContext).load(R.mipmap.student_study_hook_gray).into((ImageView) holder.getView(R.id.img_hock));

        } else if (item.getWatch_step().equals("1")) {
            // Step "1" differs from step "0" only in its label text.
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.tv_bg_green_solid);
            ((TextView) holder.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_yelow));
            holder.setText(R.id.tv_status, mContext.getResources().getString(R.string.study_ing));
            Glide.with(mContext).load(R.mipmap.student_study_hook_gray).into((ImageView) holder.getView(R.id.img_hock));

        } else if (item.getWatch_step().equals("2")) {
            // Step "2" switches the badge, text colour and hook to blue. Any other value leaves
            // the status views untouched, so they keep whatever they showed before.
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.tv_bg_blue_solid);
            ((TextView) holder.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
            holder.setText(R.id.tv_status, mContext.getResources().getString(R.string.study_finish));
            Glide.with(mContext).load(R.mipmap.student_study_hook_blue).into((ImageView) holder.getView(R.id.img_hock));

        }


        holder.setText(R.id.tv_title, item.getV_title())
                .setText(R.id.tv_time, "时长:" + item.getV_time() + "分钟　学分:" + item.getV_credit());
    }
}
