/*
 * Binds student entries into item_home_record_student_list rows. The data binding's item variable
 * carries most fields. The code sets the duty text and its colour, loads a circular avatar, and
 * writes a running row number.
 */
package com.yq008.partyschool.base.ui.worker.home.record.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_record.DataRecordStudent;
import com.yq008.partyschool.base.utils.Utils;

public class HomeRecordStudentListAdapter extends RecyclerBindingAdapter<DataRecordStudent.DataBean> {

    public HomeRecordStudentListAdapter() {
        super(R.layout.item_home_record_student_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataRecordStudent.DataBean item) {
        binding.setVariable(BR.item, item);

        TextView tvPosition = (TextView) holder.getView(R.id.tv_position);
        // Only a duty equal to "学员" gets the grey colour. Any other value, the empty string
        // included, gets the highlight colour.
        if (!item.duty.equals("学员")) {
            tvPosition.setTextColor(Color.parseColor("#F9B258"));
        }else{
            tvPosition.setTextColor(Color.parseColor("#666666"));
        }
        // An empty duty is shown as "无" but keeps the highlight colour chosen above.
        holder.setText(R.id.tv_position, item.duty.isEmpty() ? "无" : item.duty);
        // The stored picture value is turned into a full address by Utils.getHeadUrl before it is
        // loaded as a circular image.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.s_pic));
        // Rows are numbered from 1 by their layout position, not by any field of the item.
        int pos = holder.getLayoutPosition() + 1;
        holder.setText(R.id.tv_num, "" + pos);
    }
}
