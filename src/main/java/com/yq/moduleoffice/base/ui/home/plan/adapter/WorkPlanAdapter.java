/*
 * Shows each important-matter entry of a WorkPlanList as an item_work_plan_add row, with its
 * content, date-time and address text copied from the bean without change.
 */
package com.yq.moduleoffice.base.ui.home.plan.adapter;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.plan.bean.WorkPlanList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

//本周重要事项安排
public class WorkPlanAdapter extends RecyclerAdapter<WorkPlanList.DataBean.ImportantThingsBean> {


  public WorkPlanAdapter() {
    super(R.layout.item_work_plan_add);
  }

  /**
   * The three fields are bound directly, with no formatting or click handling.
   */
  @Override
  protected void convert(RecyclerViewHolder helper, WorkPlanList.DataBean.ImportantThingsBean item) {

    helper.setText(R.id.tv_content,item.getContent());
    helper.setText(R.id.tv_time,item.getDatetime());
    helper.setText(R.id.tv_location,item.getAddress());
  }
}
