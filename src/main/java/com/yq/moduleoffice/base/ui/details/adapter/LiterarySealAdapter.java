/*
 * Binds a seal-use request card. Data binding fills most fields, and the main files are listed by
 * inflating one item_many row per file into a container inside the card. That container is emptied
 * and rebuilt on every bind.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class LiterarySealAdapter extends ContentBaseAdapter {

    /**
     * Supplied by the creator and used to inflate the per-file rows.
     */
    private Context context;
    public LiterarySealAdapter(Context context) {
        this.context = context;
        addItemType(0, R.layout.item_office_content_literary);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;

           binding.setVariable(BR.data, detail_bean);

            // Each main file adds one inflated row to ll_many, e.g. a file with f_num 3 shows
            // "3份". Old rows are cleared first, so rebinding a recycled view does not repeat
            // them. A null main_file throws here.
            LinearLayout ll_many = holder.getView(R.id.ll_many);
            ll_many.removeAllViews();
            for (DataOfficeSignDetail.Data.ApplyInfo.File file: detail_bean.main_file) {
                // Looks up the same ll_many container again on each pass; this is the view each
                // row is added to.
                LinearLayout linearLayout = holder.getView(R.id.ll_many);
                // Inflated with a null parent, so the XML root's layout params are not applied and
                // the row gets default params when it is added to the LinearLayout.
                View view = View.inflate(context, R.layout.item_many, null);

                TextView tv_name = view.findViewById(R.id.tv_file_name);
                TextView tv_much = view.findViewById(R.id.tv_file_much);
                tv_name.setText(file.f_name);
                tv_much.setText(file.f_num + "份");
                linearLayout.addView(view);
            }
        }
    }

}
