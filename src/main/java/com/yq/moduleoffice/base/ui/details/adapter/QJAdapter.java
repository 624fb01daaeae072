/*
 * Binds a leave card and shows its start–end range, built from second-based timestamps and
 * formatted by the inherited sdf.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

/**
 * 请假
 */
public class QJAdapter extends ContentBaseAdapter {

    public QJAdapter() {
        addItemType(0, R.layout.item_office_content_qj);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        // A null item skips all binding here, after the base class's convert has already run.
        if (item != null) {

            if (item.getItemType() == 0) {
                DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
                binding.setVariable(BR.data, detail_bean);

                // When both times are "0" there is no range: the view is hidden and its text
                // cleared, so a recycled row does not keep an older range.
                if (detail_bean.qja_starttime.equals("0") && detail_bean.qja_endtime.equals("0")){
                    holder.getView(R.id.time).setVisibility(View.GONE);
                    holder.setText(R.id.time, "");
                } else {
                    // Timestamps are in seconds and are multiplied by 1000 for Date, so
                    // "1600000000" becomes 1600000000000 ms. The view is made visible again
                    // because a recycled row may have been hidden.
                    String st = sdf.format(new Date(Long.parseLong(detail_bean.qja_starttime) * 1000L));
                    String et = sdf.format(new Date(Long.parseLong(detail_bean.qja_endtime) * 1000L));
                    holder.setText(R.id.time, st + " - " + et);
                    holder.getView(R.id.time).setVisibility(View.VISIBLE);
                }
            }

        }
    }

}
