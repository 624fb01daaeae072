/*
 * Binds the current user's repair requests: status text colored by its code, submit time, item,
 * reason and the repair person. The remind and call buttons are passed to the host as child
 * clicks.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.support.v4.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkRepairMineAdapter extends RecyclerAdapter<DataGetMyRepairList.DataBean.ApplyListBean> {
    public WorkRepairMineAdapter() {
        super(R.layout.item_tea_work_repair_mine);
    }

    /**
     * Codes that are compared with ra_status after ConvertTools.convertToInt, given 0 as the
     * fallback.
     */
    private final int VERIFY_ING = 1;//待确定是否可以维修
    private final int VERIFY_PASS = 2;//可以维修
    private final int VERIFY_PASS_NO = 3;//不可以维修

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMyRepairList.DataBean.ApplyListBean item) {
        // Code 1 hides the repair-person line and uses green-yellow; 2 and 3 share one branch that
        // shows the line with dark text; other values, including the 0 fallback, change neither.
        switch (ConvertTools.convertToInt(item.ra_status, 0)) {
            case VERIFY_ING:
                holder.setVisible(R.id.tv_repairPeople,false);
                holder.setTextColor(R.id.tv_repairStyle, ContextCompat.getColor(mContext, R.color.text_green_yelow));
                break;
            case VERIFY_PASS:
            case VERIFY_PASS_NO:
                holder.setVisible(R.id.tv_repairPeople,true);
                holder.setTextColor(R.id.tv_repairStyle, ContextCompat.getColor(mContext, R.color.text_black3));
                break;
        }
        // Fixed labels prefix the item, reason and repair person; the repair-person text is set
        // even while that line is hidden.
        holder.setText(R.id.tv_repairStyle, ConvertTools.convertToString(item.ra_status_visible,""))
                .setText(R.id.tv_repairDate, ConvertTools.convertToString(item.ra_add_time,""))
                .setText(R.id.tv_repairTitle, "报修项："+ConvertTools.convertToString(item.ri_name,""))
                .setText(R.id.tv_repairReason, "报修原因："+ConvertTools.convertToString(item.ra_content,""))
                .setText(R.id.tv_repairPeople,"维修人员："+ConvertTools.convertToString(item.repair_name,""));

        holder.addOnClickListener(R.id.ll_remind);
        holder.addOnClickListener(R.id.ll_call);
    }
}
