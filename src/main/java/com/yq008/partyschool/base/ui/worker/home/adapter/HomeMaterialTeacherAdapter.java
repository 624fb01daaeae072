/*
 * Renders a list of department rows, each with the department name and a nested five-column grid
 * of people showing a name and a rounded-corner avatar. The outer convert builds the inner
 * TeacherAdapter only the first time a row's nested RecyclerView is bound, and marks that view
 * with a tag so later binds skip the setup. Tapping a person opens HomeMaterialTeacherDetailsAct
 * with that person's id. The adapter and rv_list fields are overwritten on every bind, so they
 * refer to whichever row was bound last.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataTeacherLibrary;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct;
import com.yq008.partyschool.base.utils.Utils;

public class HomeMaterialTeacherAdapter extends RecyclerAdapter<DataTeacherLibrary.DataBean> {
    /**
     * Reassigned inside convert for each newly set-up row, so it is not tied to any single row.
     */
    private TeacherAdapter adapter;
    private RecyclerView rv_list;

    public HomeMaterialTeacherAdapter() {
        super(R.layout.item_tea_home_material_teacher_fragment);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataTeacherLibrary.DataBean item) {
        // Keeping the holder out of the recycle pool keeps each row's nested list, set up once
        // under the tag check below, with its own row, so it never shows another department's
        // people.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_department, ConvertTools.convertToString(item.getP_bmmc(),""));
        rv_list= holder.getView(R.id.rv_teacherName);
        // The tag marks a nested list that has already been set up
        if(rv_list.getTag()==null){
            adapter=new TeacherAdapter();
            // Any non-null tag would do here. Storing the node id makes later binds of this view
            // skip setup, so no second spacing decoration is added.
            rv_list.setTag(item.getNodeid());
            rv_list.setLayoutManager(new GridLayoutManager(mContext, 5));
            // Uses five columns, with spacing scaled by AutoUtils from 30, to match the
            // GridLayoutManager above.
            rv_list.addItemDecoration(new GridSpacingItemDecoration(5, AutoUtils.getWidthSize(30), true));
            adapter.setNewData(item.getPerson());
            rv_list.setAdapter(adapter);
            adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                    // The clicked person's id goes to the details screen, with "-1" as the second
                    // argument to convertToString.
                    HomeMaterialTeacherDetailsAct.actionStart(mContext, ConvertTools.convertToString(((DataTeacherLibrary.DataBean.PersonBean) adapter.getItem(position)).getId(), "-1"));
                }

            });

        }

    }

    private class TeacherAdapter extends RecyclerAdapter<DataTeacherLibrary.DataBean.PersonBean> {

        public TeacherAdapter() {
            super(R.layout.item_home_material_teacher_fragment_teacher);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataTeacherLibrary.DataBean.PersonBean item) {
            holder.setText(R.id.tv_teacherName, item.getBt());
            ImageLoader.showCornersImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.getPic()), 6);
        }
    }
}
