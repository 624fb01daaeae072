/*
 * Binds one student to a row of the score list: the whole bean goes to data binding as the item
 * variable, the avatar is loaded as a circle from the URL built by Utils.getHeadUrl, and a row
 * number is written from the row's position.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.work_score.DataScoreStudentList;
import com.yq008.partyschool.base.utils.Utils;

public class ScoreCheckStudentListAdapter extends RecyclerBindingAdapter<DataScoreStudentList.DataBean.StudentBean> {

    public ScoreCheckStudentListAdapter() {
        super(R.layout.item_score_check_student_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreStudentList.DataBean.StudentBean item) {
        binding.setVariable(BR.item, item);
        // The avatar is loaded in code, not through the binding, so each bind requests the image
        // again for this row's student.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.s_pic));
        // Numbers are 1-based and, as in ComprehensiveResultsAdapter, only the last two digits are
        // kept from 100 on: row 100 shows "00" and row 105 shows "05".
        int i = holder.getLayoutPosition() + 1;
        if (i >= 100) {
            String numS = i + "";
            numS = numS.substring(numS.length() - 2, numS.length());
            holder.setText(R.id.tv_num, numS);
        } else {
            holder.setText(R.id.tv_num, i + "");
        }
    }
}
