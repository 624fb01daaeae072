/*
 * Shows the agenda items of one sign detail in a list, and a tap opens the item's detail page with
 * its xwra_id and the isShowContent flag. The host may call setList before the view exists:
 * setList then only prepares and stores the items, and onViewCreated shows them once the adapter
 * is built. Later calls fill the adapter at once, so showList always runs with a non-null adapter.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmYtListFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.YTAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct;

import java.util.List;

/**
 * 议题列表（办公模块）：点一条打开议题详情，带xwra_id和是否显示内容。
 * 宿主可能在页面建好前就setList，这时先记下，页面建好后再显示。
 */
public class FmYt extends AbBindingFragment<FmYtListFragmentBinding> {

    /**
     * Null until onViewCreated; setList uses this to know whether the view exists yet.
     */
    private YTAdapter adapter;
    boolean isShowContent = true;
    /**
     * Items kept from setList until the view can show them.
     */
    private List<DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent> chooses;
    private String xwma_id;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The host activity must be an AbBindingAct, or this cast fails.
        adapter = new YTAdapter((AbBindingAct) getAbActivity());
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter baseAdapter, View view, int position) {
                Intent intent = new Intent(activity, YTAct.class);
                // Reads from the adapter's current data, so the position matches the list as it is
                // shown now.
                intent.putExtra("id", adapter.getData().get(position).xwra_id);
                intent.putExtra("isShowContent", isShowContent);
                openActivity(intent);
            }
        });
        // Shows a list that setList stored before the view was made.
        if (chooses != null) {
            showList();
        }
    }

    /**
     * 给议题编号并加上说明文字；special为2、3时显示“操作”按钮，为4时显示“决议追踪”按钮
     */
    public void setList(List<DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent> chooses, String id, String special) {
        // A null list is ignored and any list shown before is kept.
        if (chooses == null) {
            return;
        }
        for (int i = 0; i < chooses.size(); i++) {
            DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent choose = chooses.get(i);
            // Changes the given items in place; for example the item at index 0 titled 会议 becomes
            // 1、会议.
            choose.xwra_title = (i + 1) + "、" + choose.xwra_title;
            choose.person_name = "列席人员：" + choose.person_name;
            choose.xwra_report_person = "汇  报  人：" + choose.xwra_report_person;
            if ("2".equals(special) || "3".equals(special)) {
                choose.btn_str = "操作";
            } else if ("4".equals(special)) {
                choose.btn_str = "决议追踪";
            } else {
                // Any other special value, null included, sets no button text.
                choose.btn_str = null;
            }
        }
        this.chooses = chooses;
        this.xwma_id = id;
        // With no adapter yet, the list waits for onViewCreated.
        if (adapter != null) {
            showList();
        }
    }

    private void showList() {
        // Sets xwma_id before the new data, so the adapter has it when the rows are drawn.
        adapter.setxwma_id(xwma_id);
        adapter.setNewData(chooses);
    }

    /**
     * 点议题时才读，改了对之后的点击生效
     */
    public void setIsShowContent(boolean isShowContent) {
        this.isShowContent = isShowContent;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_yt_list_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
