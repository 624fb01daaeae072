/*
 * Binds each application row to the layout through the data variable. It fills the time view
 * itself, turning a seconds count into "yyyy-MM-dd HH:mm" text.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean;

import java.util.Date;

/**
 * 我的申请列表：类型名称和标题由布局绑定，时间（秒）在这里格式化
 */
public class OfficeQueryAdapter extends RecyclerBindingAdapter<OfficeQueryBean.Data> {

    public OfficeQueryAdapter() {
        super(R.layout.item_officequery);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, OfficeQueryBean.Data item) {
        binding.setVariable(BR.data, item);
        String time = "";
        try {
            // Seconds become milliseconds here, so "1500000000" turns into 1500000000000. A null
            // time also makes parseLong throw NumberFormatException and ends as an empty string.
            time = new DateHelper().format(new Date(Long.parseLong(item.time) * 1000), "yyyy-MM-dd HH:mm");
        } catch (NumberFormatException e) {
            // 时间不是秒数时原样显示
            time = item.time == null ? "" : item.time;
        }
        holder.setText(R.id.time, time);
    }
}
