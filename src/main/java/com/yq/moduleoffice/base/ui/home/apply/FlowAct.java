/*
 * Lets the user pick reviewers from a list passed in under the "flow_list" extra and returns the
 * chosen ones. The list is shown through FlowAdapter, which writes each tick back into the same
 * LeaveBean objects. On tapping send, the r_id of each selected item is joined into a
 * comma-separated string, stored as "leave_ids" on the launching intent, and the activity finishes
 * with RESULT_OK.
 */
package com.yq.moduleoffice.base.ui.home.apply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.apply.bean.MyApplyBean;
import com.yq008.partyschool.base.ab.AbBackActivity;

import java.util.List;

public class FlowAct extends AbBackActivity implements View.OnClickListener {
    TextView tv_send;
    RecyclerView rv_flow;
    List<MyApplyBean.DataBean.LeaveBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_send=(TextView)findViewById(R.id.tv_send);
        rv_flow=(RecyclerView)findViewById(R.id.rv_flow);
        tv_send.setOnClickListener(this);
        // The cast is unchecked, so the caller must put a serializable List of LeaveBean under
        // this key.
        list= (List<MyApplyBean.DataBean.LeaveBean>) getIntent().getSerializableExtra("flow_list");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        FlowAdapter flowAdapter = new FlowAdapter();
        flowAdapter.setNewData(list);
        rv_flow.setLayoutManager(manager);
        rv_flow.setAdapter(flowAdapter);
    }

    @Override
    public int setContentView() {
        return R.layout.act_office_flow;
    }

    @Override
    public String setTitle() {
        return "选择流程";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            StringBuffer buffer=new StringBuffer();
            // With items 3 and 7 selected the buffer becomes "3,7,", and the step below cuts it to
            // "3,7". With nothing selected it stays empty and leave_ids is "".
            for(int i=0;i<list.size();i++){
                if(list.get(i).isSelect){
                    buffer.append(list.get(i).getR_id()+",");
                }
            }
            // The launching intent is reused, so its original extras travel back alongside
            // leave_ids.
            Intent intent=getIntent();
            String temp=buffer.toString().trim();
            // drop the trailing comma
            if(temp.length()>0){
                temp=temp.substring(0,temp.length()-1);
            }
            intent.putExtra("leave_ids",temp);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
