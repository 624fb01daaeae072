/*
 * Grid adapter for one group's function entries. Each cell loads pa_icon through Glide,
 * center-cropped, from the URL built by Utils.getImageUrl, and shows pa_name. An item tap hands
 * the tapped Son to the HomeFunctionAdapter2_2Back callback when one is set.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 我的功能的 Adapter
 */
public class HomeFunctionAdapter2_2 extends RecyclerAdapter<TabHomeBean2.Data.Son> {

    private HomeFunctionAdapter2_2Back back;

    public HomeFunctionAdapter2_2(HomeFunctionAdapter2_2Back back) {
        super(R.layout.item_home_function);
        this.back = back;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, TabHomeBean2.Data.Son item) {
        Glide.with(mContext).load(Utils.getImageUrl(item.pa_icon))
                .centerCrop()
                .into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_name, item.pa_name);
        // The item click listener is set again on each bind. Every instance reads mData at the
        // clicked position, so whichever one is set last gives the same result.
        setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // With a null callback, taps are ignored.
                if (back != null) back.Back(mData.get(position));
            }
        });
    }

    public interface HomeFunctionAdapter2_2Back {
        void Back(TabHomeBean2.Data.Son data);
    }
}
