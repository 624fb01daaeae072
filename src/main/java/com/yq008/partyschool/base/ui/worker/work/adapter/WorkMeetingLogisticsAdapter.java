/*
 * Binds a list of logistics categories, each row holding a title, an icon and a nested
 * three-column grid of selectable tools. Rows are marked non-recyclable, so each row keeps its own
 * view. The nested grid is set up once per row view, using the RecyclerView tag as the marker.
 * Tapping a tool flips its select flag on the bean reached through this adapter's data. The inner
 * adapter then redraws and shows selected tools with a blue stroke.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetSupportList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkMeetingLogisticsAdapter extends RecyclerAdapter<DataGetSupportList.DataBean.SupportListBean> {
    /**
     * Replaced on every bind, so it holds only the most recently created inner adapter.
     */
    private WorkMeetingLogisticsToolsAdapter adapter;

    public WorkMeetingLogisticsAdapter() {
        super(R.layout.item_tea_work_meeting_logistics);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, DataGetSupportList.DataBean.SupportListBean item) {
        //禁止回收此项
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_style, ConvertTools.convertToString(item.sc_name, ""));
        // The icon depends on screen position: rows 0, 1 and 2 get fixed images, and row 3 or
        // later keeps the layout's default.
        switch (holder.getLayoutPosition()) {
            case 0:
                ImageLoader.showImage(holder.getView(R.id.iv_style), R.mipmap.tea_work_meeting_logistics_djsb);
                break;
            case 1:
                ImageLoader.showImage(holder.getView(R.id.iv_style), R.mipmap.tea_work_meeting_logistics_hqbz);
                break;
            case 2:
                ImageLoader.showImage(holder.getView(R.id.iv_style), R.mipmap.tea_work_meeting_logistics_office);
                break;
            default:
                break;
        }
        final RecyclerView rv_tools = holder.getView(R.id.rv_tools);
        // Created on every bind but attached only when the grid is still untagged; otherwise it is
        // discarded.
        adapter = new WorkMeetingLogisticsToolsAdapter();

        //内部列表只在首次绑定时初始化
        if (rv_tools.getTag() == null) {
            // The tag marks the grid as set up. If sc_name is null the tag stays null, so a later
            // bind repeats this setup and adds another item decoration.
            rv_tools.setTag(item.sc_name);
            rv_tools.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_tools.addItemDecoration(new GridSpacingItemDecoration(3, AutoUtils.getWidthSize(5), false));
            adapter.setNewData(item.support_item_list);
            rv_tools.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                    //holder.getLayoutPosition()-->holder当前在RecyclerView中的位置
                    if (getData().get(holder.getLayoutPosition()).support_item_list.get(position).select != null && getData().get(holder.getLayoutPosition()).support_item_list.get(position).select) {
                        getData().get(holder.getLayoutPosition()).support_item_list.get(position).select = false;
                    } else {
                        getData().get(holder.getLayoutPosition()).support_item_list.get(position).select = true;
                    }
                    //rv_tools.getAdapter()用于获取当前RecyclerView对应的adapter
                    rv_tools.getAdapter().notifyDataSetChanged();

                }
            });
        }
    }

    /**
     * Draws one tool name and shows whether it is selected by reading the select flag that the
     * outer click handler toggles.
     */
    private class WorkMeetingLogisticsToolsAdapter extends RecyclerAdapter<DataGetSupportList.DataBean.SupportListBean.SupportItemListBean> {
        public WorkMeetingLogisticsToolsAdapter() {
            super(R.layout.item_tea_work_meeting_logistics_tool);
        }

        @Override
        protected void convert(final RecyclerViewHolder holder, DataGetSupportList.DataBean.SupportListBean.SupportItemListBean item) {

            holder.setText(R.id.tv_toolName, ConvertTools.convertToString(item.si_name, ""));
            if (item.select != null && item.select) {
                holder.getView(R.id.tv_toolName).setBackgroundResource(R.drawable.tv_stroke_blue);
            } else {
                holder.getView(R.id.tv_toolName).setBackgroundResource(R.color.white);
            }

        }
    }
}
