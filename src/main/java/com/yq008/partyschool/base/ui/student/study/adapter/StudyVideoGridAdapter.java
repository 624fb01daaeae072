/*
 * Lays out video course items as half-screen-wide cards with a 4:3 thumbnail area, a play-state
 * overlay, a title, a play count and a watch-progress text. Card width and thumbnail height are
 * computed once per adapter and written into each row's layout params at bind time.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataVideoCouresDetails;
import com.yq008.partyschool.base.utils.OperationUtil;

public class StudyVideoGridAdapter extends RecyclerAdapter<DataVideoCouresDetails.DataBean> {

    public StudyVideoGridAdapter() {
        super(R.layout.item_student_study_video_grid);
        try {
            // Field initialisers run before this body, so width is already set. Dividing 3 by 4 to
            // two places gives 0.75, so a 1080-pixel screen yields a width of 540 and a height of
            // 405. If div throws, height keeps its default 0.
            height = (int) (width * OperationUtil.div(Integer.valueOf(3).doubleValue(), Integer.valueOf(4).doubleValue(), 2));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    int width = AutoLayoutConifg.getInstance().getScreenWidth() / 2;
    int height;

    @Override
    protected void convert(RecyclerViewHolder holder, DataVideoCouresDetails.DataBean item) {
        if (item.isPlay) {
            holder.setVisible(R.id.tv_play, true).setVisible(R.id.iv_play, false);
        } else {
            holder.setVisible(R.id.tv_play, false).setVisible(R.id.iv_play, true);
        }
        if (item.watch_time != 0) {
            // watch_time is split as seconds: 3725 gives h 1, m 2 and s 5 and shows "01:02:05". A
            // zero time falls back to the watch_do label.
            int h = item.watch_time / 3600;
            int m = (item.watch_time % 3600) / 60;
            int s = (item.watch_time % 3600) % 60;
            holder.setText(R.id.tv_play_state, toTime(h) + ":"
                    + toTime(m)+ ":"
                    + toTime(s));
        } else {
            if (item.watch_do.equals("1")) {
                holder.setText(R.id.tv_play_state, "已看完");
            } else {
                holder.setText(R.id.tv_play_state, "未观看");
            }
        }


        LinearLayout parent = holder.getView(R.id.ll_parent);
        RelativeLayout rl = holder.getView(R.id.rl_parent);
        parent.getLayoutParams().width = width;
        rl.getLayoutParams().height = height;
        holder
                .setText(R.id.tv_title, item.video_name)
                .setText(R.id.tv_count, item.hit + "次播放");
        ImageLoader.showImage(holder.getView(R.id.img_chip), item.video_img);
    }

    /**
     * Pads single digits with a leading zero and caps anything above 99 at "99", so 7 becomes "07"
     * and 120 becomes "99".
     */
    private String toTime(int time) {
        String timeStr = null;
        if (time < 10) {
            timeStr = "0" + time;
        } else if (time > 99) {
            timeStr = "99";
        } else {
            timeStr = time + "";
        }
        return timeStr;
    }
}
