/*
 * Binds each research entry of a person's info into a row of three text views. The hjcgmc, cgxs
 * and cdgz fields go to the title, style and job views.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;
import com.yq008.partyschool.base.tools.ConvertTools;

public class HomeMaterialTeacherGainListAdapter extends RecyclerAdapter<DataTeacherLibraryInfo.DataBean.PersonInfoBean.ResearchesBean> {
    public HomeMaterialTeacherGainListAdapter() {
        super(R.layout.item_home_material_teacher_gain_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataTeacherLibraryInfo.DataBean.PersonInfoBean.ResearchesBean item) {
        // Each field passes through ConvertTools.convertToString with "" as its second argument
        // before it reaches its view.
        holder.setText(R.id.tv_title, ConvertTools.convertToString(item.hjcgmc,""))
                .setText(R.id.tv_style, ConvertTools.convertToString(item.cgxs,""))
                .setText(R.id.tv_job, ConvertTools.convertToString(item.cdgz,""));
    }
}
