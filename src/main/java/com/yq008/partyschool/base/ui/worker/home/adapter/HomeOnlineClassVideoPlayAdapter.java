/*
 * Binds video chips that show a title, a hit count and a thumbnail loaded by Glide, with the
 * launcher icon as placeholder. A play marker is shown only on the entry whose is_select converts
 * to true.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

public class HomeOnlineClassVideoPlayAdapter extends RecyclerAdapter<HomeOnlineClassVideoPlayModel.Video> {
    public HomeOnlineClassVideoPlayAdapter(){
        super(R.layout.item_student_study_video_chip);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, HomeOnlineClassVideoPlayModel.Video item) {
        holder.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_count,item.hit_count);
        // The thumbnail URL is built by Utils.getHeadUrl from the pic field. The placeholder shows
        // until Glide finishes loading.
        Glide.with(mContext).load(Utils.getHeadUrl(item.pic)).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.getView(R.id.img_chip));
        // is_select converts with false as the default. Visibility is set in both branches because
        // a recycled row keeps whatever state it was last given.
        if (!ConvertTools.convertToBoolean(item.is_select,false)){
            holder.getView(R.id.tv_play).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_play).setVisibility(View.VISIBLE);
        }
    }
}
