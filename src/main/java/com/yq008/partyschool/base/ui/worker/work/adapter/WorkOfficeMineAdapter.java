/*
 * Binds the current user's own office-supply applications and colors the status label by its
 * numeric code. The row shows the review time when there is one, otherwise the submit time. The
 * remind button is registered as a child click.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyApplyList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkOfficeMineAdapter extends RecyclerAdapter<DataGetMyApplyList.DataBean.ApplyListBean> {
    public WorkOfficeMineAdapter() {
        super(R.layout.item_tea_work_office_mine);
    }

    /**
     * Status codes that are matched against osa_status after ConvertTools.convertToInt, which is
     * given 0 as the fallback.
     */
    private final int VERIFY_ING = 1;//审核中
    private final int VERIFY_PASS = 2;//通过
    private final int VERIFY_PASS_NO = 3;//未通过


    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMyApplyList.DataBean.ApplyListBean item) {

        // Codes 1, 2 and 3 pick green-yellow, dark text and red; any other value, including the 0
        // fallback, skips the color call.
        switch (ConvertTools.convertToInt(item.osa_status, 0)) {
            case VERIFY_ING:
                holder.setTextColor(R.id.tv_applicationMineStyle, ContextCompat.getColor(mContext, R.color.text_green_yelow));
                break;
            case VERIFY_PASS:
                holder.setTextColor(R.id.tv_applicationMineStyle, ContextCompat.getColor(mContext, R.color.text_black3));
                break;
            case VERIFY_PASS_NO:
                holder.setTextColor(R.id.tv_applicationMineStyle, ContextCompat.getColor(mContext, R.color.text_red));
                break;
        }
        // The status text comes from osa_status_visible, separate from the code that chose its
        // color; the amount falls back to "0" instead of "".
        holder.setText(R.id.tv_applicationMineOffice, ConvertTools.convertToString(item.os_name, ""))
                .setText(R.id.tv_applicationMineStyle, ConvertTools.convertToString(item.osa_status_visible, ""))
                .setText(R.id.tv_applicationCount, mContext.getString(R.string.amounts) + ConvertTools.convertToString(item.osa_number,"0"))
                .setText(R.id.tv_applicationMineReason, ConvertTools.convertToString(item.osa_content, ""));
        // TextUtils.isEmpty is true for null or an empty string, so an application without a
        // review time shows its submit time.
        if (TextUtils.isEmpty(item.osa_verify_time)) {
            holder.setText(R.id.tv_applicationMineDate, item.osa_add_time);
        } else {
            holder.setText(R.id.tv_applicationMineDate, item.osa_verify_time);
        }
        holder.addOnClickListener(R.id.tv_applicationMineRemind);
    }
}
