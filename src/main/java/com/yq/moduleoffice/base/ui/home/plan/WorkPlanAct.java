/*
 * Weekly plan screen with three parts: a seven-column grid of morning and afternoon cells, a
 * header with the week title and two arrows, and a lower list of plan entries for the selected
 * cell. Every resume and every arrow tap calls getData, which posts workPlanIndex with the user id
 * plus the turn and timestamp fields. setView handles the reply: it builds the grid adapter and
 * header once, rebinds the header, selects the cell whose now is 2 and fills both lists. The arrow
 * handlers and getData share the turn and timestamp fields.
 */
package com.yq.moduleoffice.base.ui.home.plan;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.plan.adapter.WorkDateAdapter;
import com.yq.moduleoffice.base.ui.home.plan.adapter.WorkDetailAdapter;
import com.yq.moduleoffice.base.ui.home.plan.bean.WorkPlanBean;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;

import java.util.List;

@Route(path = "/office/WorkPlanAct")
public class WorkPlanAct extends AbBackActivity{
    RecyclerView rv_date,rv_work_plan;
    ImageView iv_left,iv_right;
    View headView;
    TextView tv_title_week;
    WorkDateAdapter mAdapter;
    WorkDetailAdapter footAdapter;
    /**
     * Both are null on the first load; the header arrows set them before reloading.
     */
    String timestamp,turn;
    List<WorkPlanBean.DataBeanX.DataBean> workDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rv_date = (RecyclerView) findViewById(R.id.rv_date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the week after returning from AddPlanAct.
        getData();

    }

    private void getData() {
        ParamsString paramsString =  new ParamsString("workPlanIndex");
        paramsString.add("p_id",user.id);
        paramsString.add("turn",turn);
        paramsString.add("timestamp",timestamp);
        sendBeanPost(AppUrl.getOfficeUrl(), WorkPlanBean.class, paramsString, getString(R.string.loading), new HttpCallBack<WorkPlanBean>() {
            @Override
            public void onSucceed(int i, WorkPlanBean workPlanBean) {
                // The right title button, which opens AddPlanAct, is bound only when the reply's
                // addBtn equals 1.
                if(workPlanBean!=null&&workPlanBean.getData()!=null&&workPlanBean.getData().getAddBtn()==1){
                    titleBar.setRightText("分办").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivity(AddPlanAct.class);
                        }
                    });
                }
                if(workPlanBean!=null&&workPlanBean.getData()!=null) {
                    setView(workPlanBean);
                }
            }
        });
    }

    private void setView(WorkPlanBean workPlanBean) {
        // The grid adapter, its layout manager and its spacing decoration are created on the first
        // reply only, so later loads do not stack a second decoration.
        if(mAdapter == null){
            mAdapter = new WorkDateAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
            rv_date.setLayoutManager(layoutManager);
            rv_date.setBackgroundResource(R.drawable.layer_white_bg);
            rv_date.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));
        }

        // The header is inflated and added once, but initHeadView runs on every load so the arrows
        // capture the newest reply.
        if(headView == null){
            headView = LayoutInflater.from(this).inflate(R.layout.work_plan_head,null);
            mAdapter.addHeaderView(headView);
        }
        initHeadView(workPlanBean);


        // Every load shows the entries of the cell marked below; the entry list is built once.
        initFootView(workPlanBean);
        // A tap on a morning or afternoon view clears every selection, marks that half-day and
        // swaps its entries into the lower list. Both adapters are then refreshed so the highlight
        // and the entries change together.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<WorkPlanBean.DataBeanX.ListBean, WorkDateAdapter>() {
            @Override
            public void onItemChildClick(WorkDateAdapter adapter, View view, WorkPlanBean.DataBeanX.ListBean item, int position) {
                reSetListSelect(workPlanBean);
                if(view.getId() == R.id.tv_am){
                    workDetailList = workPlanBean.getData().getList().get(position).getAm().getData();

                    workPlanBean.getData().getList().get(position).getAm().isSelect = true;
                }else if(view.getId() == R.id.tv_pm){
                    workDetailList = workPlanBean.getData().getList().get(position).getPm().getData();
                    workPlanBean.getData().getList().get(position).getPm().isSelect = true;

                }
                footAdapter.setNewData(workDetailList);
                footAdapter.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();

            }
        });
        // Marks the first half-day whose now is 2, checking each day's morning before its
        // afternoon, by the same rule initFootView uses, so the highlight matches the entries
        // shown. Example: with no match on days 0 and 1, day 0's morning is marked on each pass;
        // if day 2's afternoon has now 2, the reset clears that mark and day 2's afternoon is
        // marked instead. With no match at all, day 0's morning stays marked.
        for(int i = 0 ;i<workPlanBean.getData().getList().size();i++){
            if(workPlanBean.getData().getList().get(i).getAm().getNow()==2){
                reSetListSelect(workPlanBean);
                workPlanBean.getData().getList().get(i).getAm().isSelect = true;
                break;
            }
            if(workPlanBean.getData().getList().get(i).getPm().getNow()==2){
                reSetListSelect(workPlanBean);
                workPlanBean.getData().getList().get(i).getPm().isSelect = true;
                break;
            }else{
                workPlanBean.getData().getList().get(0).getAm().isSelect = true;
            }
        }
        mAdapter.setNewData(workPlanBean.getData().getList());
        rv_date.setAdapter(mAdapter);
    }

    /**
     * Clears isSelect on both halves of every day in the given reply.
     */
    private void reSetListSelect(WorkPlanBean workPlanBean) {
        for(WorkPlanBean.DataBeanX.ListBean workBean : workPlanBean.getData().getList()){
            workBean.getAm().isSelect = false;
            workBean.getPm().isSelect = false;
        }
    }

    @Override
    public int setContentView() {
        return R.layout.act_office_wrok_plan;
    }

    @Override
    public String setTitle() {
        return "一周计划表";
    }


    private void initHeadView(WorkPlanBean workPlanBean) {
        // The views are looked up again on each load, and the new listeners replace the old ones,
        // so each arrow uses the timestamp of the week now shown.
        tv_title_week = (TextView) headView.findViewById(R.id.tv_title_week);
        iv_left = (ImageView) headView.findViewById(R.id.iv_left);
        iv_right = (ImageView) headView.findViewById(R.id.iv_right);
        tv_title_week.setText(workPlanBean.getData().getWeek());
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left arrow sends turn "1" and the right arrow turn "2", each with the shown
                // week's timestamp.
                turn = "1";
                timestamp = workPlanBean.getData().getTimestamp()+"";
                getData();
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turn="2";
                timestamp = workPlanBean.getData().getTimestamp()+"";
                getData();
            }
        });

    }

    private void initFootView(WorkPlanBean workPlanBean) {
        // Picks the entries of the first half-day whose now is 2, morning before afternoon. Each
        // day that does not match sets day 0's morning entries, so those are the result when
        // nothing matches. An empty day list leaves workDetailList as it was.
        for(WorkPlanBean.DataBeanX.ListBean workBean : workPlanBean.getData().getList()){
            if(workBean.getAm().getNow()==2){
               workDetailList = workBean.getAm().getData();
                break;
            }
            if(workBean.getPm().getNow()==2){
                workDetailList = workBean.getPm().getData();
                break;
            }
            else workDetailList = workPlanBean.getData().getList().get(0).getAm().getData();
        }
        // The lower list is built on the first load only; a non-null rv_work_plan marks that it
        // exists, and later loads just swap the data.
        if(rv_work_plan != null){
            footAdapter.setNewData(workDetailList);
            return;
        }
        rv_work_plan = (RecyclerView) findViewById(R.id.rv_work_plan);
        rv_work_plan.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(AutoUtils.getWidthSize(40), 0)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(this, R.color.gray_line)).build());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        footAdapter = new WorkDetailAdapter();
        rv_work_plan.setLayoutManager(manager);
        footAdapter.setNewData(workDetailList);
        rv_work_plan.setAdapter(footAdapter);

    }
}
