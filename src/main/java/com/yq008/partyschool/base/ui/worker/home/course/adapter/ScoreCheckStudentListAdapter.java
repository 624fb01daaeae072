/*
 * Binds each student row through data binding, then loads the avatar and writes a running row
 * number.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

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
        binding.setVariable(BR.item,item);
        // Utils.getHeadUrl turns s_pic into the image address, which is shown as a circle.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.s_pic));
        // The number follows the row's layout position rather than any data field: the first row
        // shows 1 and the tenth shows 10.
        int num = holder.getLayoutPosition()+1;
        holder.setText(R.id.tv_num,num+"");
    }
}
