/*
 * Shows each pending-item summary row in the item_office layout with a formatted time, a person's
 * name, a title and an optional round avatar. The row data comes from List_Bean.Data.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;

import java.util.Date;

/**
 * Description 待办事项 摘要显示
 */

public class AgencyAdapter extends RecyclerBindingAdapter<List_Bean.Data> {

    public AgencyAdapter() {
        super(R.layout.item_office);
    }

    @Override
    protected void convert(final RecycleBindingHolder holder, ViewDataBinding binding, List_Bean.Data o) {
        Date date = new Date();
        // n_time holds epoch seconds as text. It is multiplied by 1000 to get milliseconds, so
        // "1500000000" becomes 1500000000000. A null or non-numeric value makes parseLong throw.
        long l = Long.parseLong(o.n_time);
        l = l * 1000;
        date.setTime(l);
        holder.setText(R.id.time, new DateHelper().format(date, "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.name, o.p_name);
        holder.setText(R.id.title_tv, o.title);
        ImageView view = holder.getView(R.id.title_iv);
        // The avatar loads only for a non-null, non-empty path, which is appended to the app
        // domain. Otherwise the ImageView is left as it was.
        if (o.p_localurl != null && !o.p_localurl.equals(""))
            ImageLoader.showCircleImage(view, AppUrl.getDomain() + o.p_localurl);
    }

}
