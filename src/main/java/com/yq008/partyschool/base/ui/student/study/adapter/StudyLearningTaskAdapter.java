/*
 * Renders each learning task with its name, completed count, a completed/required label, and a bar
 * whose width grows with the completed share.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataLearningTasks;
import com.yq008.partyschool.base.utils.OperationUtil;

public class StudyLearningTaskAdapter extends RecyclerBindingAdapter<DataLearningTasks.DataBean> {
    public StudyLearningTaskAdapter() {
        super(R.layout.item_student_study_learning_tasks);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataLearningTasks.DataBean item) {

        // sum is the completed count and task is the required total as a string. For example, sum
        // 3 and task "5" give "3/5".
        String tasksMax = item.sum + "/" + item.task;
        holder.setText(R.id.tv_tasks_name, item.name).
                setText(R.id.tv_tasks_finish_num, "已完成:"+ item.sum).
                setText(R.id.tv_tasks, tasksMax);


        // min holds the parsed required total and max holds the completed count. task must be an
        // integer string, or Integer.valueOf throws NumberFormatException.
        int min = Integer.valueOf(item.task);
        int max = item.sum;

        TextView textView = holder.getView(R.id.tv_tasks_un_finish_num);
        try {
            // rate is completed over required. With 3 of 5, it is 0.6.
            double rate = OperationUtil.div(Integer.valueOf(max).doubleValue(), Integer.valueOf(min).doubleValue(), 2);
            // When every task is done, width -1 (MATCH_PARENT) makes the bar fill the row.
            if (max == min) {
                textView.getLayoutParams().width = -1;
            } else {
                // Otherwise the available width is the screen width minus 33 scaled units, minus
                // 40 per label character. The result is scaled by rate. For example, the label
                // "3/5" has 3 characters, so 120 is removed before multiplying by 0.6.
                int totalWidth = AutoLayoutConifg.getInstance().getScreenWidth() - AutoUtils.getWidthSize(33);
                textView.getLayoutParams().width =   ((int) (rate * (totalWidth - tasksMax.length()*40)));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
