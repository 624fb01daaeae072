/*
 * Binds one row per day of a work plan: the weekday and date labels plus a morning and an
 * afternoon cell, whose text colour and background show today, existing entries and selection.
 * Both half-day cells are registered for clicks, so the host can tell which half of the day was
 * tapped. Each half-day is styled the same way in turn: first a colour for today or not, then a
 * background for whether entries exist. The selection colour is applied last.
 */
package com.yq.moduleoffice.base.ui.home.plan.adapter;

import android.support.v4.content.ContextCompat;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.plan.bean.WorkPlanBean;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

//选项卡
public class WorkDateAdapter extends RecyclerAdapter<WorkPlanBean.DataBeanX.ListBean> {

  /**
   * Every row is inflated from item_work_date.
   */
  public WorkDateAdapter() {
    super(R.layout.item_work_date);
  }

  @Override
  protected void convert(RecyclerViewHolder helper, WorkPlanBean.DataBeanX.ListBean item) {
    helper.setText(R.id.tv_week,item.getWeekday());
    helper.setText(R.id.tv_data,item.getDate());
    helper.addOnClickListener(R.id.tv_am);
    helper.addOnClickListener(R.id.tv_pm);
    //判断是否是当天
    if(item.getAm().getNow() == 1){
      //是当天
      helper.setTextColor(R.id.tv_am, ContextCompat.getColor(mContext, R.color.gray_9));//设置为当天的颜色
    }else{
      //不是当天
      helper.setTextColor(R.id.tv_am, ContextCompat.getColor(mContext, R.color.text_black3));
    }
    // Only a non-null, non-empty entry list gets the blue circle. Null and empty lists both fall
    // back to the transparent background.
    if(item.getAm().getData()!=null && item.getAm().getData().size()!= 0){
      //存在
      helper.setBackgroundRes(R.id.tv_am,R.drawable.bg_circle_blue);
    }else{
      //不存在
      helper.setBackgroundRes(R.id.tv_am,R.drawable.btn_transparent_bg);
    }
    if(item.getPm().getNow()==1){
      //是当天
      helper.setTextColor(R.id.tv_pm, ContextCompat.getColor(mContext, R.color.gray_9));
    }else{
      helper.setTextColor(R.id.tv_pm, ContextCompat.getColor(mContext, R.color.text_black3));
    }
    if(item.getPm().getData()!=null && item.getPm().getData().size()!= 0){
      //存在
      helper.setBackgroundRes(R.id.tv_pm,R.drawable.bg_circle_blue);
    }else{
      helper.setBackgroundRes(R.id.tv_pm,R.drawable.btn_transparent_bg);
    }
    // This runs after the today and default colours, so red selection overrides them. For example,
    // a selected morning that is also today shows red, not gray.
    if(item.getAm().isSelect){
      helper.setTextColor(R.id.tv_am, ContextCompat.getColor(mContext, R.color.text_red));
    }
    if(item.getPm().isSelect){
      helper.setTextColor(R.id.tv_pm,ContextCompat.getColor(mContext,R.color.text_red));
    }

  }
}
