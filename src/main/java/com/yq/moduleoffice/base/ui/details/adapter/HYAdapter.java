/*
 * Binds the meeting detail list. The Content row receives the application record plus a "start -
 * end" time line built from two epoch-second strings and formatted with the base class's pattern.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

/**
 * 会议安排
 */
public class HYAdapter extends ContentBaseAdapter {

    public HYAdapter() {
        addItemType(Content, R.layout.item_office_content_hy);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        DataOfficeSignDetail.Data.ApplyInfo detail_bean;
        if (item.getItemType() == Content) {
            detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
            // The strings hold seconds and Date needs milliseconds, so "60" becomes 60000. A null
            // or non-numeric value throws NumberFormatException.
            String st = sdf.format(new Date(Long.parseLong(detail_bean.hya_starttime) * 1000));
            String et = sdf.format(new Date(Long.parseLong(detail_bean.hya_endtime) * 1000));
            // Written after setVariable, so this text replaces whatever the layout bound to this
            // view.
            holder.setText(R.id.time, st + " - " + et);
        }
    }
}
