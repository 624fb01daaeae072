/*
 * Binds one ApplyInfo into item_office_content_zz through the data variable and writes its start
 * and end times as a single "start - end" label. Both times are converted from seconds through the
 * base class formatter.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

public class ZZLLAdapter extends  ContentBaseAdapter {

    public ZZLLAdapter() {
        addItemType(0, R.layout.item_office_content_zz);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);

            // Both fields must be whole-second strings: with no try here, null or non-numeric
            // input makes parseLong throw NumberFormatException out of convert, while for example
            // "60" becomes 60000 ms.
            String st =  sdf.format(new Date(Long.parseLong(detail_bean.hya_starttime)*1000));
            String et =  sdf.format(new Date(Long.parseLong(detail_bean.hya_endtime)*1000));


            holder.setText(R.id.time,st + " - " + et);

        }

    }

}
