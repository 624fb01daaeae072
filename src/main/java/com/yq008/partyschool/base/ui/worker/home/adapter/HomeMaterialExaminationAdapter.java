/*
 * Binds research-library records to the same row layout as HomeMaterialCourseAdapter. It fills the
 * title, department and name from hjcgmc, bm and xm, adding fixed label prefixes.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataResearchesLibrary;
import com.yq008.partyschool.base.tools.ConvertTools;

/**
 * 教师-首页-资料库-adapter
 */

public class HomeMaterialExaminationAdapter  extends RecyclerAdapter<DataResearchesLibrary.DataBean> {
    public HomeMaterialExaminationAdapter() {
        super(R.layout.item_tea_home_material_course_fragment);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataResearchesLibrary.DataBean item) {
        // These two views are hidden on every bind, so the cgxs and cdgz text written to them
        // below is not shown.
        holder.setVisible(R.id.tv_gain,false);
        holder.setVisible(R.id.tv_job,false);
        // All five values pass through ConvertTools.convertToString with "" as the fallback before
        // the prefix is attached.
        holder.setText(R.id.tv_title, ConvertTools.convertToString(item.getHjcgmc(),""))
                .setText(R.id.tv_gain,"成果形式"+ConvertTools.convertToString(item.getCgxs(),""))
                .setText(R.id.tv_department,"部门："+ConvertTools.convertToString(item.getBm(),""))
                .setText(R.id.tv_job,"承担工作"+ConvertTools.convertToString(item.getCdgz(),""))
                .setText(R.id.tv_name,"姓名："+ConvertTools.convertToString(item.getXm(),""));

    }
}
