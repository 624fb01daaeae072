/*
 * Binds rows of two kinds. Type 0 shows an ApplyInfo with its formatted report time, whether
 * review is needed and, when leader suggestions exist, a nested non-scrolling list of them. Type
 * Text binds a ContentBean through the layout's data variable alone. Both branches run after the
 * base class binding.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

public class YTAdapter extends ContentBaseAdapter {

    /**
     * Item type for plain text rows, bound to item_office_content_text; such items must be
     * ContentBean instances.
     */
    public static final int Text = 6;

    public YTAdapter() {
        addItemType(0, R.layout.item_office_content_yt);
        addItemType(Text, R.layout.item_office_content_text);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);

            //报告时间，无法解析时直接显示原值
                String et  ;
            // Every Exception is caught, not only NumberFormatException, so a null report time
            // leaves et as null.
            try {
                et = sdf.format(new Date(Long.parseLong(detail_bean.xwra_report_time) * 1000));
            }catch (Exception e){
                et = detail_bean.xwra_report_time;
            }


            holder.setText(R.id.time, et);

            //是否需要审阅
            TextView tv_need_sy = holder.getView(R.id.tv_need_sy);
            // Only the exact string "0" means review is needed; null or any other value shows 不需要.
            if ("0".equals(detail_bean.xwra_thing_examine)) {
                tv_need_sy.setText("需要");
            } else {
                tv_need_sy.setText("不需要");
            }


            //领导批阅
            if (detail_bean.leaderSuggest == null || detail_bean.leaderSuggest.size() == 0) {
                return;
            }

            RecyclerView rl = holder.getView(R.id.rl_advise);

            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list and moves with it instead.
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            // A fresh adapter is created on each bind and given this item's suggestion list.
            LeaderAdviseAdapter adapter = new LeaderAdviseAdapter();
            adapter.setNewData((detail_bean.leaderSuggest));
            rl.setLayoutManager(manager);
            rl.setAdapter(adapter);

        }


        // A separate check rather than an else: an item has one type, so at most one of the two
        // branches runs.
        if (item.getItemType() == Text) {
            ContentBean detail_bean = (ContentBean) item;
            binding.setVariable(BR.data, detail_bean);
        }


    }

}
