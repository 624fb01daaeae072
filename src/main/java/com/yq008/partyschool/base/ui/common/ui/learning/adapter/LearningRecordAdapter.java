/*
 * Binds one watched-video record per row of a learning-record list using the
 * item_common_study_learning_record layout.
 */
package com.yq008.partyschool.base.ui.common.ui.learning.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataDayStudyInfo;
import com.yq008.partyschool.base.utils.DateUtils;

public class LearningRecordAdapter extends RecyclerAdapter<DataDayStudyInfo.DataBean.VideoListBean> {
    public LearningRecordAdapter() {
        super(R.layout.item_common_study_learning_record);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataDayStudyInfo.DataBean.VideoListBean vo) {
        // The time is shown in the form produced by DateUtils.timesTwo, and the thumbnail is
        // loaded from the record's img into img_chip.
        holder.setText(R.id.tv_title, vo.title).setText(R.id.tv_time, DateUtils.timesTwo(vo.time));
        ImageLoader.showImage(holder.getView(R.id.img_chip), vo.img);
    }
}
