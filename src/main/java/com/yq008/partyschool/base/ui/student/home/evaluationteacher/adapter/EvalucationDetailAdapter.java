/*
 * Binds one evaluation criterion to a four-option RadioGroup and writes the chosen option back
 * into the item's tec_result as a code. The activity then reads ratings straight from its own data
 * list, with no separate copy.
 */
package com.yq008.partyschool.base.ui.student.home.evaluationteacher.adapter;

import android.widget.RadioGroup;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_evaluationteacher.EvaluationDetail;

/**
 * 描述：评教内容适配器
 */
public class EvalucationDetailAdapter extends RecyclerAdapter<EvaluationDetail.DataBean> {

    public EvalucationDetailAdapter() {
        super(R.layout.item_stu_evalucation_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final EvaluationDetail.DataBean item) {
        final RadioGroup group = (RadioGroup) holder.getView(R.id.rg_all);
        holder.setText(R.id.tv_education_name, item.tec_name);
        // The listener is removed before the group is set from tec_result. Otherwise restoring a
        // recycled row would fire the previous item's listener and overwrite that item's result.
        group.setOnCheckedChangeListener(null);
        // Codes map to buttons in order: "1" rb_prefect, "2" rb_good, "3" rb_common, "4" rb_lose.
        // Any other value, null included, clears the group.
        if ("1".equals(item.tec_result)) {
            group.check(R.id.rb_prefect);
        } else if ("2".equals(item.tec_result)) {
            group.check(R.id.rb_good);
        } else if ("3".equals(item.tec_result)) {
            group.check(R.id.rb_common);
        } else if ("4".equals(item.tec_result)) {
            group.check(R.id.rb_lose);
        } else {
            group.clearCheck();
        }
        // A fresh listener bound to this row's item replaces the old one, so a tap writes to the
        // item now shown.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_prefect) {
                    item.tec_result = "1";
                } else if (i == R.id.rb_good) {
                    item.tec_result = "2";
                } else if (i == R.id.rb_common) {
                    item.tec_result = "3";
                } else if (i == R.id.rb_lose) {
                    item.tec_result = "4";
                } else {
                    // Any other checked id, such as -1 when the group is cleared while this
                    // listener is attached, stores "5".
                    item.tec_result = "5";
                }
            }
        });
    }
}
