/*
 * Binds one student row of the learning list. The bean goes to the layout's item variable, while
 * the duties, unit, done-over-total tasks, round avatar and row number are set by hand on the
 * holder.
 */
package com.yq008.partyschool.base.ui.common.ui.learning.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataLearningStudentList;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 学习详情列表(老师功能)     (学习情况)
 *
 */
public class LearningStudentListAdapter extends RecyclerBindingAdapter<DataLearningStudentList.DataBean> {

    public LearningStudentListAdapter() {
        super(R.layout.item_common_learning_student_list);
    }

    @Override
    protected void convert(final RecycleBindingHolder holder, ViewDataBinding binding, DataLearningStudentList.DataBean vo) {
        binding.setVariable(BR.item, vo);
        // The task text puts sum over task, so 3 done out of 5 shows 职务:3/5.
        holder.setText(R.id.tv_duties, vo.s_duties)
                .setText(R.id.tv_unit, "单位:" + vo.s_unit)
                .setText(R.id.tv_task, "职务:" + "" + vo.sum + "/" + vo.task);

        // The avatar URL is built from s_pic by Utils.getHeadUrl and shown cropped to a circle.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(vo.s_pic));
        // Numbering starts at 1 from the layout position. Position 104 gives 105, which is shown
        // as 05, and position 99 gives 100, which is shown as 00.
        int num = holder.getLayoutPosition() + 1;
        if (num >= 100){
            // 三位及以上的序号只显示最后两位
            String numString = num + "";
            numString = numString.substring(numString.length() - 2, numString.length());
            holder.setText(R.id.tv_num, numString);
        }else {
            holder.setText(R.id.tv_num, (holder.getLayoutPosition() + 1) + "");
        }
    }
}
