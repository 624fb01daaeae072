/*
 * Binds one person's meal record per row: a rounded avatar, labelled name, duty, unit and meal
 * text, and phone and message icons whose clicks go to the activity's child-click listener. The
 * message icon is hidden when MBoolean.isOffice is set.
 */
package com.yq008.partyschool.base.ui.worker.home.eating.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_eating.DataEatingDetail;
import com.yq008.partyschool.base.utils.Utils;

import android.view.View;

public class EatingDetailAdapter extends RecyclerAdapter<DataEatingDetail.DataBean.MealListBean> {

    public EatingDetailAdapter() {
        super(R.layout.item_tea_eating_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataEatingDetail.DataBean.MealListBean item) {
        // Avatar corners are rounded with radius 20, and the image URL is built by
        // Utils.getHeadUrl from s_pic.
        ImageLoader.showCornersImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.s_pic), 20);
        holder.setText(R.id.tv_name, "姓名：" + item.s_name);
        holder.setText(R.id.tv_duty, "职务：" + item.s_duties);
        holder.setText(R.id.tv_school, "单位：" + item.s_unit);
        holder.setText(R.id.tv_eatingTime, "用餐：" + item.meal_info);
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        // Both branches set visibility because row holders are reused; without the else a recycled
        // row could keep a hidden icon.
        if (MBoolean.isOffice) {
            holder.getView(R.id.iv_msg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
        }
    }
}
