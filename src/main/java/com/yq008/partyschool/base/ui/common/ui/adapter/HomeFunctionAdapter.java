/*
 * Binds each DataHomeFunction.DataBean to an item_home_function cell: it loads the icon from the
 * home URL prefix joined with sa_icon and shows sa_name.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.common.DataHomeFunction;

/**
 * 我的功能的 Adapter
 */
public class HomeFunctionAdapter extends RecyclerAdapter<DataHomeFunction.DataBean> {
    public HomeFunctionAdapter() {
        super(R.layout.item_home_function);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataHomeFunction.DataBean item) {
        // The URL is built by plain string concatenation, so a null sa_icon produces a URL ending
        // in "null".
        ImageLoader.showImage((ImageView) holder.getView(R.id.iv_pic),
                AppUrl.getHomeUrlHead() + item.sa_icon);
        holder.setText(R.id.tv_name, item.sa_name);
    }
}
