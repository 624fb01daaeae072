/*
 * Draws each reviewer as a row with a checkbox beside a labelled name. Checking the box swaps the
 * name's left icon and text colour and stores the state in the item's isSelect, which FlowAct
 * reads when sending. The first row hides its top connector line and the last row hides its bottom
 * one.
 */
package com.yq.moduleoffice.base.ui.home.apply;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.apply.bean.MyApplyBean;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

public class FlowAdapter extends RecyclerAdapter<MyApplyBean.DataBean.LeaveBean> {

    public FlowAdapter() {
        super(R.layout.item_flow);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final MyApplyBean.DataBean.LeaveBean item) {
        holder.setText(R.id.tv_name, "审核人:"+item.getR_name());
        final TextView view = holder.getView(R.id.tv_name);
        CheckBox cb=holder.getView(R.id.cb_select);
        // Both icons are fetched on each bind so the listener below can switch between them
        // without looking them up again.
        final Drawable drawableLeftNormal = mContext.getResources().getDrawable(R.mipmap.tab_my_normal);
        final Drawable drawableLeftPress = mContext.getResources().getDrawable(R.mipmap.tab_my_selected);
        // The listener replaces any earlier one before the checkbox is set from item.isSelect, so
        // a recycled row shows its own item's tick.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    view.setCompoundDrawablesWithIntrinsicBounds(drawableLeftPress, null, null, null);
                    view.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                    item.isSelect=true;
                }else{
                    view.setCompoundDrawablesWithIntrinsicBounds(drawableLeftNormal, null, null, null);
                    view.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
                    item.isSelect=false;
                }
            }
        });
        // setChecked calls the listener just attached only when the recycled checkbox's state
        // actually changes. When it does, icon, colour and isSelect are all updated together.
        cb.setChecked(item.isSelect);
        // Items are compared by reference, so this matches position rather than equal content.
        // E.g. with three reviewers only the first row hides line_top and only the third hides
        // line_blow.
        if (item == getItem(0)) {
            holder.getView(R.id.line_top).setVisibility(View.INVISIBLE);
        }
        if (item == getItem(mData.size() - 1)) {
            holder.getView(R.id.line_blow).setVisibility(View.INVISIBLE);
        }
    }
}
