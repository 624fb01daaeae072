/*
 * Binds each repair request from the repair-list response into a row that reuses the office
 * application approval item layout. It hides the parts that layout uses for approvals and relabels
 * its two action buttons for receiving and completing a repair. Text fields get an empty default,
 * and the head image URL is built from the photo path.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 工作-报修通知Adapter
 */
public class WorkRepairNoticeAdapter extends RecyclerAdapter<DataGetMyRepairList.DataBean.ApplyListBean> {

    public WorkRepairNoticeAdapter() {
        super(R.layout.item_tea_work_office_application_verify);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMyRepairList.DataBean.ApplyListBean item) {
        // The count badge and both pass icons are hidden because the layout is shared with
        // approval rows.
        holder.setVisible(R.id.tv_applicationVerifyCount, false);
        holder.setVisible(R.id.iv_pass, false);
        holder.setVisible(R.id.iv_passNo, false);
        holder.setText(R.id.tv_pass, "接到报修").setText(R.id.tv_passNo, "报修完成");
        holder.setText(R.id.tv_name, ConvertTools.convertToString(item.p_name, ""))
                .setText(R.id.tv_date, ConvertTools.convertToString(item.ra_add_time, ""))
                .setText(R.id.tv_applicationVerifyReason, "报修原因：" + ConvertTools.convertToString(item.ra_content, ""))
                .setText(R.id.tv_department, ConvertTools.convertToString(item.de_name, ""))
                .setText(R.id.tv_applicationVerifyOffice, "报修项：" + ConvertTools.convertToString(item.ri_name, ""));
        //头像
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.p_photourl));
        // Only the two button containers are registered as child-click targets, so a child-click
        // listener on the adapter can tell which row's button was tapped.
        holder.addOnClickListener(R.id.ll_pass);
        holder.addOnClickListener(R.id.ll_passNo);
    }
}
