/*
 * Binds watch-history rows with the video's image, title and watch status text, plus the watch
 * time formatted by DateUtils.timesTwo.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataWatchHistory;
import com.yq008.partyschool.base.utils.DateUtils;

public class StudyWatchHistoryAdapter extends RecyclerAdapter<DataWatchHistory.DataBean> {

    public StudyWatchHistoryAdapter() {
        super(R.layout.item_student_study_watch_history);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataWatchHistory.DataBean item) {
        // The image is loaded from video_photo as given, without the domain prefix the chip
        // adapters add.
        ImageLoader.showImage(holder.getView(R.id.img_chip), item.video_photo);
        holder
                .setText(R.id.tv_watch_status, item.watch)
                .setText(R.id.tv_time, DateUtils.timesTwo(item.vh_time))
                .setText(R.id.tv_title, item.video_title);
    }
}
