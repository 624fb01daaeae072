/*
 * Shows the course list of one teacher from the material library. Callers launch it through
 * actionStart with a DataTeacherLibraryInfo.DataBean, which travels as the "item" intent extra.
 * initView reads the bean back, sets up a vertical RecyclerView with dividers and feeds
 * personInfo.courses to HomeMaterialTeacherCourseListAdapter. No network request is made; the
 * screen shows only what the caller passed in.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherCourseListBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialTeacherCourseListAdapter;

/**
 * 材料—专题课程
 */

public class HomeMaterialTeacherCourseListAct extends AbBackBindingActivity<TeaHomeMaterialTeacherCourseListBinding> {
    private DataTeacherLibraryInfo.DataBean courseInfomation;
    private HomeMaterialTeacherCourseListAdapter adapter;

    /**
     * Entry point for this screen; the extra key "item" must match the one read in initView.
     */
    public static void actionStart(Context ctx, DataTeacherLibraryInfo.DataBean item){
        Intent intent = new Intent(ctx, HomeMaterialTeacherCourseListAct.class);
        intent.putExtra("item", item);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Reads back the DataBean that actionStart put under "item".
        courseInfomation = (DataTeacherLibraryInfo.DataBean) getIntent().getSerializableExtra("item");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness comes from AutoUtils.getWidth1px() and its colour from bg_color, the
        // same style as the other material lists.
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(this, R.color.bg_color)).build());
        adapter = new HomeMaterialTeacherCourseListAdapter();
        // Data is set before the adapter is attached, so the first layout already shows the
        // courses.
        adapter.setNewData(courseInfomation.personInfo.courses);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_course_list;
    }

    @Override
    public String setTitle() {
        return "专题课程";
    }
}
