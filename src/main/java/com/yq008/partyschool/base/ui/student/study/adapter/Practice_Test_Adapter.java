/*
 * Binds each practice test to its row through data binding and sets the total and answered counts
 * as labelled text. The continue and restart buttons are registered as child clicks, so the host
 * screen receives their taps through the adapter.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean;

public class Practice_Test_Adapter extends RecyclerBindingAdapter<Practice_Test_Bean.Data> {

    public Practice_Test_Adapter() {
        super(R.layout.item_practice_test);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Practice_Test_Bean.Data item) {
        // The layout reads every other displayed field from this bound variable.
        binding.setVariable(BR.data, item);
        holder.setText(R.id.count,"试题总数："+item.count);
        holder.setText(R.id.usercount,"已答题数："+item.useCount);

        holder.addOnClickListener(R.id.Continue);
        holder.addOnClickListener(R.id.restart);
    }
}
