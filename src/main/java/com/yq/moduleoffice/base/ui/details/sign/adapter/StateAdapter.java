/*
 * Renders each workflow rule as a numbered stage row whose title joins the stage name with the
 * first handler's status and handling time. The row number comes from the adapter position and the
 * text from the first entry of the rule's list. The frame and text colour come from the rule's own
 * status: "3" gets the blue style and anything else the grey one.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 办公流转状态
 */

public class StateAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.Rule> {
    private Activity context;
    /**
     * Shared by every bind; seconds-based server times are shown as month.day hour:minute, e.g.
     * "03.15 09:30".
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM.dd HH:mm");
    public StateAdapter(Activity context) {
        super(R.layout.item_state);
        this.context=context;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.Rule item) {
        // Positions count from 0, so the first row is labelled 1.
        holder.setText(R.id.postion_tv,(holder.getLayoutPosition()+1)+"");
        TextView title_tv=holder.getView(R.id.title_tv);
        RelativeLayout state_layout=holder.getView(R.id.state_layout);
        String rule_name=item.r_name;
        TextView more=holder.getView(R.id.more);
        // Without r_name the title falls back to 阶段: plus the zero-based position, so the second
        // row reads 阶段:1.
        if(rule_name==null){
            rule_name="阶段:"+holder.getLayoutPosition();
        }
        // The more marker appears only when the rule has two or more handlers, since just the
        // first one is shown in the title.
        if(item.list!=null&&item.list.size()>1){
            more.setVisibility(View.VISIBLE);
        }else {
            more.setVisibility(View.GONE);
        }

        if (item.list==null||item.list.size()<=0){
            return;
        }
        DataOfficeSignDetail.Data.Rule.List list=item.list.get(0);
        if(list.status.equals("0")){
            rule_name+="\n"+list.p_name+"未查看";
        }else if(list.status.equals("1")){
            rule_name+="\n"+list.p_name+"已查看";
        }else if(list.status.equals("2")){
            rule_name+="\n"+list.p_name+"已驳回";
        }else if(list.status.equals("3")){
            rule_name+="\n"+list.p_name+"已通过";
        }else if(list.status.equals("4")){
            rule_name+="\n"+list.p_name+"暂停操作";
        }
        if(list.time!=null&&!list.time.equals("")){
            // list.time holds seconds, and multiplying by 1000 gives the milliseconds Date
            // expects, so "1500000000" becomes 1500000000000.
            Date date=new Date(Long.parseLong(list.time)*1000);
            rule_name+="\n"+simpleDateFormat.format(date);
        }
        title_tv.setText(rule_name);
        if (item.status.equals("3")) {
            state_layout.setBackgroundResource(R.drawable.store_blue_fictitious);
            title_tv.setTextColor(context.getResources().getColor(R.color.text_blue));
        } else {
            state_layout.setBackgroundResource(R.drawable.store_fictitious);
            title_tv.setTextColor(context.getResources().getColor(R.color.text_gray6));
        }

    }
}
