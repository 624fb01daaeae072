/*
 * Binds each style entry's text, counts and praise state to its row. It also builds that entry's
 * photo list and passes photo taps, together with the entry and the list, to the listener given at
 * construction.
 */
package com.yq008.partyschool.base.ui.common.ui.style.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.databean.stu_home.DataMienList;
import com.yq008.partyschool.base.view.MultiImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员风采列表：标题、内容、图片、时间、浏览数，点赞（cb_praise）和评论（ll_comments）交给子控件点击回调，
 * 点图片交给OnPhotoClickListener。
 */
public class HomeStyleAdapter extends RecyclerAdapter<DataMienList.DataBean> {

    /**
     * 点了某条风采的第position张图
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(View v, int position, DataMienList.DataBean dataBean, List<PhotoInfo> photoInfo);
    }

    private OnPhotoClickListener listener;

    public HomeStyleAdapter(OnPhotoClickListener listener) {
        super(R.layout.item_home_style);
        this.listener = listener;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataMienList.DataBean item) {
        // A null comment count shows as 0.
        holder.setText(R.id.tv_title, item.spt_name)
                .setText(R.id.tv_content, item.spt_remark)
                .setText(R.id.tv_time, item.spt_time)
                .setText(R.id.tv_view_count, "浏览" + item.spt_viewcount)
                .setText(R.id.tv_comments, item.commentCount == null ? "0" : item.commentCount);
        CheckBox cb_praise = holder.getView(R.id.cb_praise);
        // Only isPrise equal to 1 checks the box; a null praise count falls back to 0, like the
        // comment count.
        cb_praise.setChecked(item.isPrise == 1);
        cb_praise.setText(item.spt_prisecount == null ? "0" : item.spt_prisecount);
        holder.addOnClickListener(R.id.cb_praise)
                .addOnClickListener(R.id.ll_comments);

        // A fresh list is built on each bind and held final, so the click listener below reports
        // the photos of this entry even after the row is reused.
        final List<PhotoInfo> photos = new ArrayList<>();
        if (item.photo != null) {
            for (DataMienList.DataBean.PhotoBean photo : item.photo) {
                // Each PhotoInfo gets spi_imgurl_thumb and spi_imgurl, in that order.
                photos.add(new PhotoInfo(photo.spi_imgurl_thumb, photo.spi_imgurl));
            }
        }
        MultiImageView miv_image = holder.getView(R.id.miv_image);
        // Visibility is set on both branches because a recycled row would otherwise keep an
        // earlier entry's images.
        if (photos.size() > 0) {
            miv_image.setVisibility(View.VISIBLE);
            miv_image.setList(photos);
            miv_image.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // With a null listener, photo taps do nothing.
                    if (listener != null) {
                        listener.onPhotoClick(view, position, item, photos);
                    }
                }
            });
        } else {
            miv_image.setVisibility(View.GONE);
        }
    }
}
