/*
 * Binds one learning-task row: the name, the completed count and a completed/total label. It then
 * widens a bar view in proportion to the completion rate.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter;

import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataLearningTasks;
import com.yq008.partyschool.base.utils.OperationUtil;

public class TeaLearningTaskAdapter extends RecyclerBindingAdapter<DataLearningTasks.DataBean> {
    public TeaLearningTaskAdapter() {
        super(R.layout.item_tea_study_learning_tasks);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataLearningTasks.DataBean item) {
        // The label is completed over total, so sum 3 and task 4 give "3/4"; its length also
        // reduces the bar width below.
        String taskNum = item.sum + "/" + item.task;
        holder.setText(R.id.tv_tasks_name, item.name)
                .setText(R.id.tv_tasks_finish_num, "已完成:" + item.sum)
                .setText(R.id.tv_tasks, taskNum);

        // Here sum holds the total parsed from item.task, so a non-numeric value throws
        // NumberFormatException, and task holds the completed count item.sum.
        int sum = Integer.valueOf(item.task);
        int task = item.sum;

        TextView tv = holder.getView(R.id.tv_tasks_un_finish_num);
        try {
            // rate is completed divided by total at scale 2; OperationUtil.div declares
            // IllegalAccessException, which is why the catch is needed.
            double rate = OperationUtil.div(Integer.valueOf(task).doubleValue(), Integer.valueOf(sum).doubleValue(), 2);
            // A finished task sets width -1 (MATCH_PARENT). Otherwise the width is (screen width −
            // scaled 33 − 40 per label character) × rate; for example, width 1080, label "3/4" and
            // rate 0.75 give (1080 − scaled 33 − 120) × 0.75.
            if (task == sum) {
                tv.getLayoutParams().width = -1;
            } else {
                tv.getLayoutParams().width = (int) ((AutoLayoutConifg.getInstance().getScreenWidth() -
                        AutoUtils.getWidthSize(33) - taskNum.length() * 40) * rate);
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
