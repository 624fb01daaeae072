/*
 * Binds class-library records to the shared item_tea_home_material_course_fragment layout, which
 * HomeMaterialExaminationAdapter also uses. Only the title, department and name views are filled.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataClassLibrary;
import com.yq008.partyschool.base.tools.ConvertTools;

/**
 * 教师-首页-资料库-adapter
 */

public class HomeMaterialCourseAdapter  extends RecyclerAdapter<DataClassLibrary.DataBean> {
    public HomeMaterialCourseAdapter() {
        super(R.layout.item_tea_home_material_course_fragment);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataClassLibrary.DataBean item) {
        // tv_gain and tv_job exist in the shared layout but get no data here, so they are hidden
        // on every bind, recycled rows included.
        holder.setVisible(R.id.tv_gain,false);
        holder.setVisible(R.id.tv_job,false);
        holder.setText(R.id.tv_title, ConvertTools.convertToString(item.getBt(),""))
                .setText(R.id.tv_department,"专题形式："+ConvertTools.convertToString(item.getJxxs(),""))
                .setText(R.id.tv_name,"教师姓名："+ConvertTools.convertToString(item.getJsxm(),""));

    }
}
