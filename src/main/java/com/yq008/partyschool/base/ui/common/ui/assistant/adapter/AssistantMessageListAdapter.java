/*
 * Binds each assistant message row through data binding and sets its title, time, text and images
 * directly. The remark, icon and content image are each shown only when their value is non-null
 * and non-empty, and hidden otherwise.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataAssistantMessage;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.utils.UserHelper;

/**
 * 消息列表适配器
 */

public class AssistantMessageListAdapter extends RecyclerBindingAdapter<DataAssistantMessage.DataBean> {

    User user = UserHelper.getInstance().get();

    public AssistantMessageListAdapter() {
        super(R.layout.item_smart_setting);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataAssistantMessage.DataBean item) {
        // The item is bound to the layout's item variable, and the texts below are still set
        // explicitly on the holder.
        binding.setVariable(BR.item, item);
        holder.setText(R.id.item_name, item.mc_title);
        holder.setText(R.id.item_time, item.me_send_time);
        // Both branches set visibility because rows are recycled. A title hidden for an empty
        // remark would otherwise stay hidden, or stay shown, for the next item bound to that view.
        if (item.mc_remark != null && !"".equals(item.mc_remark)){
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_title, item.mc_remark);
        }else holder.getView(R.id.tv_title).setVisibility(View.GONE);

        holder.setText(R.id.tv_msg, item.mc_content);

        // The icon follows the same rule: a null or "" URL hides the view instead of loading an
        // image.
        if (item.mc_icon != null && !"".equals(item.mc_icon)) {
            holder.getView(R.id.item_icon).setVisibility(View.VISIBLE);
            ImageLoader.showImage(holder.getView(R.id.item_icon), item.mc_icon);
        }else {
            holder.getView(R.id.item_icon).setVisibility(View.GONE);
        }
        // The content image is shown only for a non-empty URL, so a row without one takes up no
        // space for it.
        if (item.mc_image != null && !"".equals(item.mc_image)) {
            holder.getView(R.id.iv_content_icon).setVisibility(View.VISIBLE);
            ImageLoader.showImage(holder.getView(R.id.iv_content_icon), item.mc_image);
        }else {
            holder.getView(R.id.iv_content_icon).setVisibility(View.GONE);
        }
    }
}
