/*
 * Binds one course to the student home's teaching-evaluation list. It shows the course name with a
 * rating prefix, the joined teacher names, the start day, the like and comment counts and an
 * evaluated or not-evaluated badge. The first teacher's photo is loaded as a circular avatar. The
 * like and comment areas are registered as child click targets for the hosting list to handle.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataTeachEvaluateList;
import com.yq008.partyschool.base.utils.Utils;

public class HomeTeachingEvaluationAdapter extends RecyclerAdapter<DataTeachEvaluateList.DataBean> {


    public HomeTeachingEvaluationAdapter() {
        super(R.layout.item_student_home_teaching_evaluation);
    }


    @Override
    protected void convert(RecyclerViewHolder helper, DataTeachEvaluateList.DataBean item) {

        // Any exception while binding is caught and printed, so one bad item leaves its row partly
        // filled instead of stopping the list.
        try {
            String teacher = "";
            // Builds a name list with a comma after every entry, for example teachers A and B give
            // "A,B,". The trailing comma is stripped when the text is set below.
            for (int i = 0; i < item.co_teachers.size(); i++) {
                teacher += item.co_teachers.get(i).name + ",";
            }
            // For an evaluated course the rating picks the prefix: ass_comments 0 gives "(好评)"
            // (good), 1 gives "(一般)" (average), and any other value gives "(差评)" (poor). An
            // unevaluated course shows the bare name.
            if (item.iseValuated == 1) {
                if (item.ass_comments == 0) {
                    helper.setText(R.id.tv_name, "(好评)" + item.co_name);
                } else if (item.ass_comments == 1) {
                    helper.setText(R.id.tv_name, "(一般)" + item.co_name);
                } else {
                    helper.setText(R.id.tv_name, "(差评)" + item.co_name);
                }
            } else {
                helper.setText(R.id.tv_name, item.co_name);
            }

            // strip the trailing comma, if any
            helper.setText(R.id.tv_teacher, mContext.getResources().getString(R.string.teacher1) + (teacher.isEmpty() ? "" : teacher.substring(0, teacher.length() - 1)))
                    .setText(R.id.tv_time, mContext.getResources().getString(R.string.start_time) + item.lpc_schoolday)
                    .setText(R.id.tv_good, item.evaluateNum + "")
                    .setText(R.id.tv_comments, item.commentNum.toString());
            // These two areas report taps through the adapter's child-click mechanism rather than
            // the row click.
            helper.addOnClickListener(R.id.good_layout);
            helper.addOnClickListener(R.id.comments_layout);
            // Only the values 0 and 1 set a badge; any other value leaves the background the
            // recycled view already had.
            if (item.iseValuated == 0) {
                helper.setBackgroundRes(R.id.tv_evaluation, R.mipmap.student_information_entry_no_evaluation);
            } else if (item.iseValuated == 1) {
                helper.setBackgroundRes(R.id.tv_evaluation, R.mipmap.student_information_entry_yes_evaluation);
            }
            // With no teachers there is no photo to load, so binding ends here and the avatar is
            // not touched.
            if (item.co_teachers.size() == 0||item.co_teachers==null) {
                return;
            }

            // The first teacher's photo is circle-cropped. The default head image is shown as a
            // placeholder while it loads.
            Glide.with(mContext).load(Utils.getHeadUrl(item.co_teachers.get(0).photourl)).bitmapTransform(new CropCircleTransformation(mContext))
                    .placeholder(R.mipmap.student_information_entry_default_head).into((ImageView) helper.getView(R.id.img_headPortrait));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
