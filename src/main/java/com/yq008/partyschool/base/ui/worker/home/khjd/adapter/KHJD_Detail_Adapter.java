/*
 * Binds DetailBean rows into three row layouts (head, body and foot), chosen by each bean's item
 * type, and exposes the bean to the layout as its data-binding variable. Only head rows get extra
 * work: two divider lines are shown or hidden from the bean's flags.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean;

public class KHJD_Detail_Adapter extends RecyclerBindingMultiItemAdapter<DetailBean> {
    public final static int Head = 1;
    public final static int Body = 2;
    public final static int Foot = 3;

    public KHJD_Detail_Adapter() {
        // The type constants are the ints a DetailBean is built with, so new DetailBean(Head)
        // renders item_khjd_detail_head.
        addItemType(Head, R.layout.item_khjd_detail_head);
        addItemType(Body, R.layout.item_khjd_detail_body);
        addItemType(Foot, R.layout.item_khjd_detail_foot);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DetailBean detailBean) {
        binding.setVariable(BR.data, detailBean);
        if (detailBean.getItemType() == Head) {
            // Both branches set visibility explicitly, so a recycled head holder does not keep the
            // previous row's lines.
            if (detailBean.isShowBigLine) {
                holder.getView(R.id.line_moreview).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.line_moreview).setVisibility(View.GONE);
            }
            if (detailBean.isShowSmallLine) {
                holder.getView(R.id.line_view).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.line_view).setVisibility(View.GONE);
            }
        }
    }
}
