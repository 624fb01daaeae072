/*
 * Lets the user pick one of their important work items and hands it back to the screen that opened
 * this one. onCreate sets up the list, and getListData then posts addWorkPlanPage with the user
 * id. onSucceed fills the list and installs a click handler that puts the chosen item's fields
 * into the result and finishes.
 */
package com.yq.moduleoffice.base.ui.home.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.plan.adapter.WorkPlanAdapter;
import com.yq.moduleoffice.base.ui.home.plan.bean.WorkPlanList;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;

public class WorkPlanListAct extends AbListActivity<WorkPlanList, WorkPlanList.DataBean.ImportantThingsBean,WorkPlanAdapter> {
    WorkPlanList mWorkPlanList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list view and adapter must exist before getListData, since the reply is passed to
        // setListData.
        initListView(new WorkPlanAdapter(), getResources().getString(R.string.no_data));
        getListData();
    }
    @Override
    public void getListData(){
        ParamsString paramsString = new ParamsString("addWorkPlanPage");
        paramsString.add("p_id",user.id);
        // Passing this as the callback routes the reply to onSucceed below.
        sendBeanPost(AppUrl.getOfficeUrl(), WorkPlanList.class, paramsString, getString(R.string.loading), this);
    }


    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return "请选择工作计划";
    }

    @Override
    public void onSucceed(int i, WorkPlanList workPlanList) {
        // A reply that is not a success leaves the list as it was and installs no click handler.
        if(workPlanList.isSuccess()){
            mWorkPlanList = workPlanList;
            setListData(workPlanList.getData().getImportantThings());
            setOnItemClickListener(new OnItemClickListener<WorkPlanList.DataBean.ImportantThingsBean, WorkPlanAdapter>() {
                            @Override
                            public void onItemClick(WorkPlanAdapter adapter, View view, WorkPlanList.DataBean.ImportantThingsBean item, int position) {

                                // Reuses the launching intent as the result. The extra keys match
                                // those AddPlanAct reads, and work_time_end carries the same
                                // datetime as work_time_begin.
                                Intent intent = getIntent();
                                intent.putExtra("work_plan",mWorkPlanList.getData().getImportantThings().get(position).getContent());
                                intent.putExtra("work_time_begin",mWorkPlanList.getData().getImportantThings().get(position).getDatetime());
                                intent.putExtra("work_time_end",mWorkPlanList.getData().getImportantThings().get(position).getDatetime());
                                intent.putExtra("work_location",mWorkPlanList.getData().getImportantThings().get(position).getAddress());
                                intent.putExtra("zyhy",mWorkPlanList.getData().getImportantThings().get(position).getZya_id());
                                setResult(Activity.RESULT_OK,intent);
                                finish();
                            }
                        }
            );
        }
    }
}
