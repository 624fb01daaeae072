/*
 * Shows online courses as grid cells, each with a cover image, title and watch-status text.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataCourseList;

public class StudyOnlineClassGridAdapter extends RecyclerBindingAdapter<DataCourseList.DataBean> {
    /**
     * Cover height is computed once per adapter with integer arithmetic. On a 1080-wide screen:
     * 1080/2 = 540, then 540*3/4 = 405, minus 20 scaled units.
     */
    int height = AutoLayoutConifg.getInstance().getScreenWidth()/2*3/4-AutoUtils.getWidthSize(20);
    public StudyOnlineClassGridAdapter() {
        super(R.layout.item_study_online_class_grid);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataCourseList.DataBean item) {
        ImageView pic_pre = holder.getView(R.id.iv_per);
        holder.setText(R.id.tv_title, item.name);

        // Every cell gets the same fixed height, so covers line up regardless of image size.
        pic_pre.getLayoutParams().height = height;
        // An empty img falls back to the bundled default cover. img must be non-null for isEmpty
        // to run.
        if (!item.img.isEmpty()) {
            ImageLoader.showImage(pic_pre, item.img);
        } else {
            ImageLoader.showImage(pic_pre, R.mipmap.student_study_online_class_default);
        }

        // Status "1", "2" and "3" map to not watched, watching and watched. Any other value leaves
        // the label unchanged.
        switch (item.status) {
            case "1":   //未观看
                holder.setText(R.id.tv_play_state,"未观看");
                break;
            case "2":   //观看中
                holder.setText(R.id.tv_play_state,"观看中");
                break;
            case "3":   //已观看
                holder.setText(R.id.tv_play_state,"已观看");
                break;
        }
    }
}
