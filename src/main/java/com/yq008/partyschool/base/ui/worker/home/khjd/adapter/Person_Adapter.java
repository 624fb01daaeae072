/*
 * Binds Person_Bean.Data rows into item_khjd_person through the data-binding variable and loads
 * the avatar by hand: a non-null s_pic is turned into a full URL by Utils.getHeadUrl and shown as
 * a circular image.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Person_Bean;
import com.yq008.partyschool.base.utils.Utils;

public class Person_Adapter extends RecyclerBindingAdapter<Person_Bean.Data> {
    public Person_Adapter() {
        super(R.layout.item_khjd_person);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Person_Bean.Data person_bean_data) {
        // Text fields come from this binding; only the image is set in code below.
        binding.setVariable(BR.data, person_bean_data);

        ImageView img = holder.getView(R.id.header);
        // With no picture path the image is cleared, so a recycled view does not show an
        // earlier avatar.
        if (person_bean_data.s_pic != null) {
            ImageLoader.showCircleImage(img, Utils.getHeadUrl(person_bean_data.s_pic));
        } else {
            img.setImageDrawable(null);
        }
    }
}
