/*
 * Binds each course entry of a person's info into a row. The bt field goes to the title view and
 * the jxxs field to the style view, and both pass through ConvertTools.convertToString so the
 * views always receive a String.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;
import com.yq008.partyschool.base.tools.ConvertTools;

public class HomeMaterialTeacherCourseListAdapter extends RecyclerAdapter<DataTeacherLibraryInfo.DataBean.PersonInfoBean.CoursesBean> {
    public HomeMaterialTeacherCourseListAdapter() {
        super(R.layout.item_tea_homematerialteachercourselist);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataTeacherLibraryInfo.DataBean.PersonInfoBean.CoursesBean item) {
        // Both setText calls chain on the holder, so the two views are filled in one expression.
        holder.setText(R.id.tv_title, ConvertTools.convertToString(item.bt,""))
                .setText(R.id.tv_style, ConvertTools.convertToString(item.jxxs,""));
    }
}
