/*
 * Fills an item_study row from one news entry. AppUrl.getUrl turns the picture path into a full
 * address, which is loaded into the icon. The creation time, formatted by DateUtils.time, is shown
 * after a publish-time label.
 */
package com.yq.moduleoffice.base.ui.home.djsx.adpter;

import android.widget.ImageView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.djsx.bean.StudyBean;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.DateUtils;

public class StudyAdpter extends RecyclerAdapter<StudyBean.Bean> {
    public StudyAdpter() {
        super(R.layout.item_study);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, StudyBean.Bean bean) {
        ImageView iv=(ImageView) holder.getView(R.id.iv_icon);
        ImageLoader.showImage(iv, AppUrl.getUrl(bean.pt_picture));
        holder.setText(R.id.tv_name,bean.p_name);
        holder.setText(R.id.tv_title,bean.pt_name);
        String ss= DateUtils.time(bean.pt_create_time);
        holder.setText(R.id.tv_time,"发布时间:"+ss);
    }
}
