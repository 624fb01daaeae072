/*
 * Draws each approval stage as a numbered box. The title is the stage name plus the first
 * handler's status and time. The box turns blue when the stage status is "3". Activity is kept
 * only to read colour resources.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description 审批阶段 状态显示
 */

public class StateAdapter extends RecyclerBindingAdapter<Detail_Bean.Data.Rule> {

    private Activity context;
    /**
     * Shows month, day and time without a year, for example 03.07 14:05.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd HH:mm");

    public StateAdapter(Activity context) {
        super(R.layout.item_state);
        this.context = context;
    }

    @Override
    protected void convert(final RecycleBindingHolder holder, ViewDataBinding binding, final Detail_Bean.Data.Rule o) {
        // The shown number is 1-based, so the first row reads 1.
        holder.setText(R.id.postion_tv, "" + (holder.getLayoutPosition() + 1));
        TextView textview = holder.getView(R.id.title_tv);
        RelativeLayout relativeLayout = holder.getView(R.id.state_layout);
        String title = o.r_name;
        TextView more = holder.getView(R.id.more);
        // The fallback title uses the 0-based position, so the first unnamed stage reads "阶段:0"
        // beside the number 1.
        if (title == null)
            title = "阶段:" + holder.getLayoutPosition();
        // The more marker shows only when there are two or more handler entries.
        if (o.list != null && o.list.size() > 1)
            more.setVisibility(View.VISIBLE);
        else
            more.setVisibility(View.GONE);

        // Only the first handler entry is summarised. With a null or empty list, neither the title
        // text nor the colours are set.
        if (o.list != null && o.list.size() > 0) {
            Detail_Bean.Data.Rule.List o1 = o.list.get(0);
            // Status "0" to "4" each add a line with the handler name and a state word. Other
            // values add nothing.
            if (o1.status.equals("0"))
                title = title + "\n" + o1.p_name + "未查看";
            else if (o1.status.equals("1"))
                title = title + "\n" + o1.p_name + "已查看";
            else if (o1.status.equals("2"))
                title = title + "\n" + o1.p_name + "已驳回";
            else if (o1.status.equals("3"))
                title = title + "\n" + o1.p_name + "已通过";
            else if (o1.status.equals("4"))
                title = title + "\n" + o1.p_name + "暂停操作";
            if (o1.time != null && !o1.time.equals("")) {
                // The time is in seconds. For example, "1500000000" times 1000 gives milliseconds
                // before formatting.
                Date date = new Date(Long.parseLong(o1.time) * 1000);
                title = title + "\n" + simpleDateFormat.format(date);
            }

            textview.setText(title);

            // The colour follows the stage's own status, not the first entry's. A null stage
            // status throws.
            if (o.status.equals("3")) {
                relativeLayout.setBackgroundResource(R.drawable.store_blue_fictitious);
                textview.setTextColor(context.getResources().getColor(R.color.text_blue));
            } else {
                relativeLayout.setBackgroundResource(R.drawable.store_fictitious);
                textview.setTextColor(context.getResources().getColor(R.color.text_gray6));
            }
        }
    }

}
