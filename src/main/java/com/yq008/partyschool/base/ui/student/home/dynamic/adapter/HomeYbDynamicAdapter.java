/*
 * Binds each dynamic-news item into one item_student_yb_dynamic row. It shows or hides the news
 * badge from pt_flag and loads the picture three ways: as given when it starts with "http",
 * through Utils.getHeadUrl for other non-empty paths, or from a default mipmap when absent. It
 * then fills in the title, the publisher and the publish time formatted by DateUtils.timesTwo.
 */
package com.yq008.partyschool.base.ui.student.home.dynamic.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsList;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.Utils;

public class HomeYbDynamicAdapter extends RecyclerBindingAdapter<DataDynamicNewsList.DataBean> {

    public HomeYbDynamicAdapter() {
        super(R.layout.item_student_yb_dynamic);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDynamicNewsList.DataBean item) {
        // Only a pt_flag of exactly 1 shows tv_news, and every other value hides it. Both branches
        // set visibility, so a recycled row never keeps the previous item's badge.
        if (item.pt_flag==1){
            holder.setVisible(R.id.tv_news,true);
        }else {
            holder.setVisible(R.id.tv_news,false);
        }

        if (item.pt_picture!=null&&!item.pt_picture.isEmpty()){
            // The prefix test also matches "https", so any absolute URL is loaded unchanged.
            if (item.pt_picture.startsWith("http")){
                ImageLoader.showImage(holder.getView(R.id.iv_pic), item.pt_picture);
            }else {
                ImageLoader.showImage(holder.getView(R.id.iv_pic), Utils.getHeadUrl(item.pt_picture));
            }
        }else {
            ImageLoader.showImage(holder.getView(R.id.iv_pic), R.mipmap.student_study_online_class_default);
        }
        holder.setText(R.id.tv_title, item.pt_name)
                .setText(R.id.tv_issue_name, "发布人:" + item.p_name)
                .setText(R.id.tv_issue_time, "发布时间:" + DateUtils.timesTwo(item.pt_create_time));
    }
}
