/*
 * Shows a list of related people. Each row has a name, a phone number with a "手机号:" prefix, a
 * position with a "职位:" prefix, and a head image loaded from the URL that Utils.getHeadUrl builds
 * from p_photourl.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataAboutPeopleList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 相关人员列表
 */
public class OfficeAboutPeopleListAdapter extends RecyclerAdapter<DataAboutPeopleList.DataBean> {

    public OfficeAboutPeopleListAdapter() {
        super(R.layout.item_office_about_people_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataAboutPeopleList.DataBean item) {
        // The phone and message icons are registered as child click targets. The row itself
        // neither dials nor sends a message; the action is left to the adapter's child-click
        // handling, keyed by these view ids.
        holder.addOnClickListener(R.id.iv_phone);// 打电话
        holder.addOnClickListener(R.id.iv_msg);// 发短信
        holder.setText(R.id.tv_name, item.p_name)
                .setText(R.id.tv_phone, "手机号:" + item.p_phone)
                .setText(R.id.tv_position, "职位:" + item.p_zw);
        ImageLoader.showImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.p_photourl));
    }

}
