/*
 * Shows leave-request records as rows, each with a start-to-end date range and a leave-type label.
 * The constructor's type selects the label form: 1 shows the bare type, and any other value
 * prefixes the type with the applicant's p_name.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_check.ZGKQRecordBean;

import java.util.Date;

public class ZGKQApprovalAdapter extends RecyclerAdapter<ZGKQRecordBean.ZGKQRecordData.Data>{
    private int type;
    public ZGKQApprovalAdapter(int type) {
        super(R.layout.item_zgkqapproval);
        this.type = type;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ZGKQRecordBean.ZGKQRecordData.Data item) {
        Date sdate = new Date();
        // kqp_stime and kqp_etime are epoch seconds held as strings. Multiplying by 1000 gives
        // milliseconds, so "1500000000" becomes 1500000000000. Non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        sdate.setTime(Long.parseLong(item.kqp_stime)*1000);
        Date edate = new Date();
        edate.setTime(Long.parseLong(item.kqp_etime)*1000);
               holder.setText(R.id.time, new DateHelper().format(sdate, "yyyy-MM-dd")
                       +"至"+new DateHelper().format(edate, "yyyy-MM-dd"));
        if(type==1) {
            // kqp_type codes "0", "1" and "2" map to personal, sick and official leave.
            if(item.kqp_type.equals("0")){
                holder.setText(R.id.type,"事假");
            }else if(item.kqp_type.equals("1")){
                holder.setText(R.id.type,"病假");
            }else if(item.kqp_type.equals("2")){
                holder.setText(R.id.type,"公假");
            }
        }else{
            if(item.kqp_type.equals("0")){
                holder.setText(R.id.type,item.p_name+"申请事假");
            }else if(item.kqp_type.equals("1")){
                holder.setText(R.id.type,item.p_name+"申请病假");
            }else if(item.kqp_type.equals("2")){
                holder.setText(R.id.type,item.p_name+"申请公假");
            }
        }

    }
}
