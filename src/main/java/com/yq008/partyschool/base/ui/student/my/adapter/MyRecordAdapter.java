/*
 * Binds training-record entries into data-bound rows, each with a bold numbered class title, a set
 * of detail fields and a tv_status label that shows or hides the ll_status block. The teacher
 * name, attendance and score views are registered as child click targets, so taps on them reach
 * the owning screen's item-child listener. Whether ll_status is open lives only in the view, not
 * in the model.
 */
package com.yq008.partyschool.base.ui.student.my.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataMyRecord;

public class MyRecordAdapter extends RecyclerBindingAdapter<DataMyRecord.DataBean> {

    public MyRecordAdapter() {
        super(R.layout.item_student_my_record);
    }

    @Override
    protected void convert( final RecycleBindingHolder holder, ViewDataBinding binding, DataMyRecord.DataBean item) {

        TextView tvClassName = holder.getView(R.id.tv_className);
        tvClassName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Java evaluates this left to right, so position + 1 is added as numbers before joining:
        // row position 2 with class name A gives "3.A".
        tvClassName.setText(holder.getLayoutPosition()+1 +"."+ item.c_name);
        // This method sets neither visibility nor label for the other rows, so they keep whatever
        // state their views already have.
        if (holder.getLayoutPosition() == mData.size() - 1) {    //只有最后一个item默认展开
            holder.setVisible(R.id.ll_status, true)
                    .setText(R.id.tv_status, "收起");
        }
        holder.addOnClickListener(R.id.tv_teacher_name)
                .addOnClickListener( R.id.tv_cq)
                .addOnClickListener(R.id.tv_assess);
        holder.setText(R.id.tv_train_time, item.info.time)
                .setText(R.id.tv_teacher_name, item.info.teacher)
                .setText(R.id.tv_cq, "出勤率" + item.info.check * 100.0 + "%")
                .setText(R.id.tv_position, item.info.duty)
                .setText(R.id.tv_assess, item.info.score + "分数")
                .setText(R.id.tv_discipline, item.info.discipline)
                .setText(R.id.tv_honor, item.info.glory);
        // A new listener replaces the old one on every bind and captures this holder. The
        // direction of the toggle is chosen from ll_status's current visibility.
        holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getView(R.id.ll_status).getVisibility() == View.VISIBLE) {
                    holder.setText(R.id.tv_status, "展开")
                            .setVisible(R.id.ll_status, false);
                } else if (holder.getView(R.id.ll_status).getVisibility() == View.GONE) {
                    holder.setText(R.id.tv_status, "收起")
                            .setVisible(R.id.ll_status, true);
                }
            }
        });
    }
}
