/*
 * Lists the teachers in the material library as the first page of the material tabs. Once the view
 * exists, init sets up the RecyclerView with an empty adapter, and teacherLibrary then posts a
 * "teacherLibrary" request through the host activity's sendBeanPost. A successful response
 * replaces the list with its data; an unsuccessful one empties it.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databean.tea_work.DataTeacherLibrary;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherFragmentBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialTeacherAdapter;

import java.util.ArrayList;

/**
 * 材料-教师
 */

public class HomeMaterialTeacherFragment extends AbBindingFragment<TeaHomeMaterialTeacherFragmentBinding> {
    private HomeMaterialTeacherAdapter adapter;

    /**
     * init uses binding and activity, so it runs from onViewCreated once the fragment view exists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_fragment;
    }

    /**
     * The fragment supplies no title and no back button of its own.
     */
    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    private void init(){
        adapter = new HomeMaterialTeacherAdapter();
        // An empty list is installed first, so the adapter has a list to clear and show before the
        // request returns.
        adapter.setNewData(new ArrayList<>());
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(activity, R.color.bg_color)).build());
        binding.rvList.setAdapter(adapter);
        teacherLibrary();
    }

    /**
     * 获取教师数据
     */
    private void teacherLibrary(){
        ParamsString params = new ParamsString("teacherLibrary");
        // The request goes through the host activity, which is given the loading text; only
        // onSucceed is handled.
        activity.sendBeanPost(DataTeacherLibrary.class, params, getString(R.string.loading), new HttpCallBack<DataTeacherLibrary>() {
            @Override
            public void onSucceed(int code, DataTeacherLibrary data) {
                if (data.isSuccess()) {
                    // Old entries are cleared before the new list is installed, and
                    // notifyDataSetChanged redraws the whole list.
                    adapter.getData().clear();
                    adapter.setNewData(data.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    // An unsuccessful response empties the list rather than keeping earlier
                    // teachers.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
