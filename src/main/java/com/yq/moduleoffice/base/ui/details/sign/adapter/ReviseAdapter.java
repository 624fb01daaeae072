/*
 * Fills revision record rows with the editor name, creation time and content, where the content is
 * parsed as HTML so markup in the record shows as styled text rather than raw tags.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Html;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

/**
 * 修订内容适配器
 */

public class ReviseAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.UpdateRecord> {
    private Context context;
    public ReviseAdapter(Activity context){
        super(R.layout.item_office_revise);
        this.context=context;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.UpdateRecord item) {
        holder.setText(R.id.tv_name,item.p_name);
        holder.setText(R.id.tv_time,item.created_at);
        // Html.fromHtml turns the stored markup into a Spanned, so tags such as bold render in the
        // et_content view instead of showing literally.
        holder.setText(R.id.et_content, Html.fromHtml(item.content));
    }
}
