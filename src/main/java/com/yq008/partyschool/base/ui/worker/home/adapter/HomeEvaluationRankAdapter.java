/*
 * Binds rank entries to the student daily-check row layout through the data-binding adapter base.
 * It writes the name and description and loads an optional round head image. The binding object
 * passed to convert is not used.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.utils.Utils;

public class HomeEvaluationRankAdapter extends RecyclerBindingAdapter<MyRankItemModel> {
    public HomeEvaluationRankAdapter() {
        super(R.layout.item_student_my_daily_check);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MyRankItemModel item) {
        holder.setText(R.id.tv_name,item.getName()).setText(R.id.tv_describe,item.getRank_describe());
        // Both branches set visibility because recycled rows keep the previous item's state. A
        // null or empty head_pritrait hides the image instead of loading a blank address.
        if(item.getHead_pritrait()!=null&&!item.getHead_pritrait().isEmpty()){
            holder.getView(R.id.img_headPortrait).setVisibility(View.VISIBLE);
            ImageLoader.showCircleImage(holder.getView(R.id.img_headPortrait), Utils.getHeadUrl(item.getHead_pritrait()));
        }else{
            holder.getView(R.id.img_headPortrait).setVisibility(View.GONE);
        }
    }
}
