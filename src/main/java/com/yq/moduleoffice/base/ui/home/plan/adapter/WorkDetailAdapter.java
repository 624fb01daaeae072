/*
 * Fills each work-plan detail row with the bean's leader, plan, work time and address, copied
 * straight into four text views of item_work_plan. No formatting is applied.
 */
package com.yq.moduleoffice.base.ui.home.plan.adapter;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.plan.bean.WorkPlanBean;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

//工作计划详情
public class WorkDetailAdapter extends RecyclerAdapter<WorkPlanBean.DataBeanX.DataBean> {


  public WorkDetailAdapter() {
    super(R.layout.item_work_plan);
  }

  /**
   * Each value is set as returned by its getter, with no null check here.
   */
  @Override
  protected void convert(RecyclerViewHolder helper, WorkPlanBean.DataBeanX.DataBean item) {
    helper.setText(R.id.tv_leader,item.getLeader());
    helper.setText(R.id.tv_work,item.getPlan());
    helper.setText(R.id.tv_time,item.getWorktime());
    helper.setText(R.id.tv_location,item.getAddress());
  }
}
