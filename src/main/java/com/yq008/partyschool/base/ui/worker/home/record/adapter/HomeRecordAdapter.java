/*
 * Binds each class record into an item_tea_record row: a bold numbered class name, the training
 * details and a collapsible status section. convert runs once per bound row. Only the last row has
 * its ll_status section made visible with the "收起" label. A tap on tv_status toggles that section
 * and swaps the label. Taps on the attendance and score views are registered as child clicks for
 * the hosting list to handle.
 */
package com.yq008.partyschool.base.ui.worker.home.record.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataMyRecord;

public class HomeRecordAdapter extends RecyclerBindingAdapter<DataMyRecord.DataBean> {

    public HomeRecordAdapter() {
        super(R.layout.item_tea_record);
    }

    @Override
    protected void convert(final RecycleBindingHolder holder, final ViewDataBinding binding, final DataMyRecord.DataBean item) {

        final TextView tvClassName = (TextView) holder.getView(R.id.tv_className);
        tvClassName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Numbering uses layout position plus one, so the row at position 0 reads "1." followed by
        // the class name.
        tvClassName.setText((holder.getLayoutPosition() + 1) + "." + item.c_name);
        // With three items, only position 2 matches; the other rows keep whatever visibility their
        // layout gives ll_status.
        if (holder.getLayoutPosition() == (mData.size() - 1)) {
            holder.setVisible(R.id.ll_status, true).setText(R.id.tv_status, "收起");
        }
        holder.addOnClickListener(R.id.tv_cq).addOnClickListener(R.id.tv_assess);
        // The multiplication happens before the string concatenation, so a check of 0.5 renders as
        // "出勤率50.0%".
        holder.setText(R.id.tv_train_time, item.info.time)
                .setText(R.id.tv_teacher_name, item.info.teacher)
                .setText(R.id.tv_cq, "出勤率" + item.info.check * 100.0 + "%")
                .setText(R.id.tv_position, item.info.duty)
                .setText(R.id.tv_assess, item.info.score + "分数")
                .setText(R.id.tv_discipline, item.info.discipline)
                .setText(R.id.tv_honor, item.info.glory);
        // The listener is set again on every bind and uses the captured holder, so it toggles
        // whichever row this holder currently shows.
        holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A section that is INVISIBLE matches neither branch and is left as it is.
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
