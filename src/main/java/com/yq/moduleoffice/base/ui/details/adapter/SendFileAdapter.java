/*
 * Binds one ApplyInfo into item_office_content_send_file through the data variable, then sets two
 * yes/no rows by code. The rows come from secret_review and content_review. When a value is
 * neither 1 nor 2, its whole row is hidden rather than shown blank.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class SendFileAdapter extends  ContentBaseAdapter {

    public SendFileAdapter() {
        addItemType(0, R.layout.item_office_content_send_file);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);

            // Appending "" turns the field into a string whatever its type, so null becomes "null"
            // and falls to the last branch: 1 shows 是, 2 shows 否, anything else sets ll_bm to
            // GONE.
            if ("1".equals(detail_bean.secret_review + "")) {
                holder.setText(R.id.tv_bm, "是");
            } else if ("2".equals(detail_bean.secret_review + "")) {
                holder.setText(R.id.tv_bm, "否");
            } else {
                holder.getView(R.id.ll_bm).setVisibility(View.GONE);
            }


            // Same mapping for content_review, hiding ll_content for any value other than 1 or 2.
            if ("1".equals(detail_bean.content_review + "")) {
                holder.setText(R.id.tv_content, "是");
            } else if ("2".equals(detail_bean.content_review + "")) {
                holder.setText(R.id.tv_content, "否");
            } else {
                holder.getView(R.id.ll_content).setVisibility(View.GONE);
            }


        }

    }

}
