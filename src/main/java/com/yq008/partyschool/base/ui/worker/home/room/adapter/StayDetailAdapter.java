/*
 * Binds one lodging record per row: avatar, name, sex, duties, unit, stay time and the assigned
 * room. Rows with a room show it in blue, and rows without one show a red not-allocated label. The
 * phone, message and room views are registered as child click targets for the host to handle.
 */
package com.yq008.partyschool.base.ui.worker.home.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetail;
import com.yq008.partyschool.base.utils.Utils;

public class StayDetailAdapter extends RecyclerAdapter<DataStayDetail.DataBean.StayListBean> {

    public StayDetailAdapter() {
        super(R.layout.item_tea_stay_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataStayDetail.DataBean.StayListBean item) {
        // The avatar comes from the URL that Utils.getHeadUrl builds from s_pic, drawn with a
        // corner radius of 20.
        ImageLoader.showCornersImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.s_pic),20);
        TextView tv_roomNum = holder.getView(R.id.tv_roomNum);

        // Both branches set visibility explicitly because recycled row views keep the previous
        // row's state.
        if(MBoolean.isOffice){
            holder.getView(R.id.iv_msg).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
        }

        // Only an exactly empty sr_name counts as unassigned. The text colour is reset in both
        // branches for the same recycling reason.
        if (!"".equals(item.sr_name)) {
            tv_roomNum.setText(mContext.getString(R.string.room2) + item.sr_name);
            tv_roomNum.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            tv_roomNum.setText(mContext.getString(R.string.not_allocation));
            tv_roomNum.setTextColor(mContext.getResources().getColor(R.color.text_red));
        }
        holder.setText(R.id.tv_sex, mContext.getString(R.string.sex2) + item.s_sex);
        holder.setText(R.id.tv_name, item.s_name);
        holder.setText(R.id.tv_duty, mContext.getString(R.string.duties2) + item.s_duties);
        holder.setText(R.id.tv_school, mContext.getString(R.string.unit2) + item.s_unit);
        holder.setText(R.id.tv_stayTime, mContext.getString(R.string.stay_time2) + item.student_orderday);

        // These taps go to the adapter's child-click callback rather than the row click, so call,
        // message and room label can be told apart.
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        holder.addOnClickListener(R.id.tv_roomNum);
    }


}
