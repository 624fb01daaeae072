/*
 * Binds one ApplyInfo into item_office_content_xwh and fills two time labels: time gets the start
 * and end joined as "start - end", and time2 gets a single time. Each value is converted from
 * seconds through formatSeconds and the base class formatter. formatSeconds turns bad input into a
 * blank instead of throwing, so the bind goes on.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

public class XWHYAdapter extends  ContentBaseAdapter {

    public XWHYAdapter() {
        addItemType(0, R.layout.item_office_content_xwh);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);

            // The fields are Unix seconds, so they are multiplied by 1000 for Date's milliseconds,
            // e.g. "1500000000" gives 1500000000000. A null or non-numeric value is shown
            // as an empty string.
            String st =  formatSeconds(detail_bean.xwma_start_time);
            String et =  formatSeconds(detail_bean.xwma_end_time);
            String t =  formatSeconds(detail_bean.xwma_time);


            // When one end cannot be parsed its part is blank, so a missing end time leaves the
            // label as the start text followed by " - " and nothing after it.
            holder.setText(R.id.time,st + " - " + et);
            holder.setText(R.id.time2,t );

        }

    }

    /**
     * Shared by all three time fields so that one bad value blanks only its own slot instead of
     * aborting the whole bind.
     */
    private String formatSeconds(String seconds) {
        try {
            return sdf.format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }

}
