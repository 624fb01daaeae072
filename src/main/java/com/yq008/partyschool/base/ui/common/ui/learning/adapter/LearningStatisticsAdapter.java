/*
 * Shows a student's statistics as groups; each row gives a name and a total, plus a nested list of
 * detail entries that expands or collapses on tap. The outer adapter builds a RecyclerViewHelper
 * and a StatisticsDetailsAdapter inside each bound row and feeds it the group's multi-type items.
 * The inner adapter picks a layout by item type and casts each item's data to the bean that
 * matches that type.
 */
package com.yq008.partyschool.base.ui.common.ui.learning.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataLearningStatistics;
import com.yq008.partyschool.base.databean.common.DataStatistics;
import com.yq008.partyschool.base.utils.DateUtils;

/**
 * 学员个人统计(1级界面)
 */
public class LearningStatisticsAdapter extends RecyclerAdapter<DataStatistics> {

    public LearningStatisticsAdapter() {
        super(R.layout.item_learning_statistics);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataStatistics item) {
        final RecyclerView rvList = holder.getView(R.id.rv_list);
        // A new helper and inner adapter are created on every bind, so a reused row view always
        // shows the current item's details.
        final RecyclerViewHelper<DataStatistics.DataStatisticsMultiItem, StatisticsDetailsAdapter> statisticsListView = new RecyclerViewHelper<>();
        rvList.setHasFixedSize(true);
        statisticsListView.setRecyclerView(rvList);
        //设置分割线.
        statisticsListView.setItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .size(1)
                .color(mContext.getResources().getColor(R.color.gray_line))
                .build());
        statisticsListView.setAdapter(new StatisticsDetailsAdapter());//設置适配器
        // The nested rows come from item.getItem().getData(), and notifyDataSetChanged redraws
        // them straight away.
        statisticsListView.setListData(item.getItem().getData());
        statisticsListView.getAdapter().notifyDataSetChanged();
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sum, item.getSum());
        holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {//根据长度判断是否可以收缩列表
            @Override
            public void onClick(View v) {
                // With no detail entries the nested list is always set to GONE, so an empty group
                // never expands; otherwise each tap flips it between VISIBLE and GONE.
                if (item.getItem().getData().size() != 0) {
                    if (rvList.getVisibility() == View.VISIBLE) {
                        rvList.setVisibility(View.GONE);
                    } else {
                        rvList.setVisibility(View.VISIBLE);
                    }
                } else {
                    rvList.setVisibility(View.GONE);
                }
            }
        });
    }

    /***
     * 设置二级菜单
     * */
    class StatisticsDetailsAdapter extends RecyclerMultiItemAdapter<DataStatistics.DataStatisticsMultiItem> {
        public StatisticsDetailsAdapter() {
            // Types 3 and 4 share the record layout and types 1 and 2 share the text layout; no
            // other item type has a layout registered here.
            addItemType(4, R.layout.item_common_study_learning_record);
            addItemType(3, R.layout.item_common_study_learning_record);
            addItemType(2, R.layout.item_common_study_text);
            addItemType(1, R.layout.item_common_study_text);
        }


        @Override
        protected void convert(RecyclerViewHolder holder, DataStatistics.DataStatisticsMultiItem item) {
            switch (item.getItemType()) {
                case 1:
                case 2:
                    // Types 1 and 2 must carry an Integer, or the cast throws ClassCastException.
                    // Its text form is shown as DateUtils.timesTwo followed by the changeweekOne
                    // result in brackets.
                    Integer integer = (Integer) item.getItemData();
                    holder.setText(R.id.tv_text, DateUtils.timesTwo(integer.toString()) + "(" + DateUtils.changeweekOne(integer.toString()) + ")");
                    break;
                case 3:
                    // Type 3 must carry a WatchInfoBean and is labelled 观看中; type 4 must carry a
                    // VideoInfoBean and is labelled 已看完. Both fill the title, formatted time and
                    // thumbnail in the same way.
                    DataLearningStatistics.DataBean.WatchRecordBean.WatchInfoBean watchInfoBean = (DataLearningStatistics.DataBean.WatchRecordBean.WatchInfoBean) item.getItemData();
                    holder.setText(R.id.tv_title, watchInfoBean.title).setText(R.id.tv_time, DateUtils.timesTwo(watchInfoBean.time)).setText(R.id.tv_watch_status, "观看中");
                    ImageLoader.showImage(holder.getView(R.id.img_chip), watchInfoBean.img);
                    break;
                case 4:
                    DataLearningStatistics.DataBean.VideoFinisBean.VideoInfoBean videoInfoBean = (DataLearningStatistics.DataBean.VideoFinisBean.VideoInfoBean) item.getItemData();
                    holder.setText(R.id.tv_title, videoInfoBean.title).setText(R.id.tv_time, DateUtils.timesTwo(videoInfoBean.time)).setText(R.id.tv_watch_status, "已看完");
                    ImageLoader.showImage(holder.getView(R.id.img_chip), videoInfoBean.img);
                    break;
            }
        }
    }
}
