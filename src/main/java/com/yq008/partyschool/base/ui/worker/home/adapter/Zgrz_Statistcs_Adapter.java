/*
 * Binds one ranking row of a statistics list. The item goes to the layout's data variable, the
 * count is shown with a unit suffix, and the avatar loads as a circle. Ranks 1 to 3 replace the
 * text rank with a rank image, and only the first adapter position shows an extra view.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean;
import com.yq008.partyschool.base.utils.Utils;

public class Zgrz_Statistcs_Adapter extends RecyclerBindingAdapter<Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList> {

    public Zgrz_Statistcs_Adapter() {
        super(R.layout.item_statists);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList item) {
        binding.setVariable(BR.data, item);
        holder.setText(R.id.sum, item.sum + "篇");
        TextView order_tv = holder.getView(R.id.order_tv);
        ImageView order_iv = holder.getView(R.id.order_iv);
        View view = holder.getView(R.id.view);
        ImageView header = holder.getView(R.id.header);
        ImageLoader.showCircleImage(header, Utils.getHeadUrl(item.p_photourl));
        // The row at adapter position 0 shows this view and every other row hides it with GONE.
        // Both branches are needed because rows are recycled.
        if (holder.getAdapterPosition() == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // sort must be non-null, or equals throws. Values "1", "2" and "3" hide the text and show
        // the matching image. Anything else, such as "4", shows order_tv and hides the image. Both
        // views are set in every branch so a recycled row loses its old state.
        if (item.sort.equals("1")) {
            order_tv.setVisibility(View.GONE);
            order_iv.setVisibility(View.VISIBLE);
            order_iv.setImageResource(R.mipmap.zgrz_one);
        } else if (item.sort.equals("2")) {
            order_tv.setVisibility(View.GONE);
            order_iv.setVisibility(View.VISIBLE);
            order_iv.setImageResource(R.mipmap.zgrz_two);
        } else if (item.sort.equals("3")) {
            order_tv.setVisibility(View.GONE);
            order_iv.setVisibility(View.VISIBLE);
            order_iv.setImageResource(R.mipmap.zgrz_three);
        } else {
            order_tv.setVisibility(View.VISIBLE);
            order_iv.setVisibility(View.GONE);
        }
    }
}
