/*
 * Binds one office-supply application awaiting review: applicant name and avatar, submit time,
 * requested amount, department, supply name and reason. It also has pass and reject buttons, whose
 * clicks go through the adapter's child-click mechanism.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyApplyList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

public class WorkOfficeApplicationVerifyAdapter extends RecyclerAdapter<DataGetMyApplyList.DataBean.ApplyListBean> {
    public WorkOfficeApplicationVerifyAdapter() {
        super(R.layout.item_tea_work_office_application_verify);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMyApplyList.DataBean.ApplyListBean item) {
        // Each text goes through ConvertTools.convertToString with "" as the fallback; the amount
        // is prefixed with the R.string.amounts label.
        holder.setText(R.id.tv_name, ConvertTools.convertToString(item.p_name,""))
                .setText(R.id.tv_date,ConvertTools.convertToString(item.osa_add_time,""))
                .setText(R.id.tv_applicationVerifyCount,mContext.getString(R.string.amounts)+ ConvertTools.convertToString(item.osa_number,""))
                .setText(R.id.tv_department,ConvertTools.convertToString(item.de_name,""))
                .setText(R.id.tv_applicationVerifyOffice,ConvertTools.convertToString(item.os_name,""))
                .setText(R.id.tv_applicationVerifyReason,ConvertTools.convertToString(item.osa_content,""));
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.p_photourl));
        // Registering both buttons as child clicks lets one adapter-level handler tell pass from
        // reject by view id.
        holder.addOnClickListener(R.id.ll_pass);
        holder.addOnClickListener(R.id.ll_passNo);
    }
}
