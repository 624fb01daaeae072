/*
 * Binds one course into a grid cell: the title, a cover image with a fixed height, and a
 * watch-state label chosen from the status code.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataCourseList;

public class TeaOnlineClassGridAdapter extends RecyclerBindingAdapter<DataCourseList.DataBean> {

    /**
     * Cover height for a half-screen column at a 4:3 ratio, less a scaled 20 margin, computed once
     * per adapter with integer division; for example, a screen width of 1080 gives 540, then 1620,
     * then 405, minus the scaled 20.
     */
    int height = AutoLayoutConifg.getInstance().getScreenWidth() / 2 * 3 / 4 - AutoUtils.getWidthSize(20);

    public TeaOnlineClassGridAdapter() {
        super(R.layout.item_study_online_class_grid);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataCourseList.DataBean item) {
        ImageView pic_pre = holder.getView(R.id.iv_per);
        holder.setText(R.id.tv_title, item.name);
        pic_pre.getLayoutParams().height = height;

        // An empty img falls back to the bundled default cover picture.
        if (!item.img.isEmpty()) {
            ImageLoader.showImage(pic_pre, item.img);
        } else {
            ImageLoader.showImage(pic_pre, R.mipmap.student_study_online_class_default);
        }

        // Status "1" means not watched, "2" watching and "3" watched; any other value sets no text
        // on tv_play_state.
        switch (item.status) {
            case "1":
                holder.setText(R.id.tv_play_state, "未观看");
                break;
            case "2":
                holder.setText(R.id.tv_play_state, "观看中");
                break;
            case "3":
                holder.setText(R.id.tv_play_state, "已观看");
                break;
        }

    }
}
