/*
 * Binds library contact records to rows of item_tea_home_material_contact_infomation. It puts bt,
 * szdw and p_lxfs into the name, job and phone views and loads pic as a rounded-corner image.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataLibraryContact;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

public class HomeMaterialContactInformationAdapter extends RecyclerAdapter<DataLibraryContact.DataBean> {
    public HomeMaterialContactInformationAdapter() {
        super(R.layout.item_tea_home_material_contact_infomation);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataLibraryContact.DataBean item) {
        // Each field goes through ConvertTools.convertToString with "" as its fallback value.
        holder.setText(R.id.tv_name, ConvertTools.convertToString(item.bt,""))
                .setText(R.id.tv_job,ConvertTools.convertToString(item.szdw,""))
                .setText(R.id.tv_phone,ConvertTools.convertToString(item.p_lxfs,""));
        // As with the other head images, the path is first resolved through Utils.getHeadUrl; 20
        // is passed as the corner argument of showCornersImage.
        ImageLoader.showCornersImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.pic),20);
    }
}
