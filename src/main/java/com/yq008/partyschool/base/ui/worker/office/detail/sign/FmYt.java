/*
 * Lists choose-content items vertically through YTAdapter. setList rewrites each item's display
 * strings, sets its button label from the special code, and then gives the id and the list to the
 * adapter. Tapping a row opens YTAct with that item's xwra_id and the current isShowContent flag.
 * setList needs onViewCreated to have run first, because the adapter is created there.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmYtListBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.YTAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct;

import java.util.List;

public class FmYt extends AbBindingFragment<FmYtListBinding>{

    private AbBindingAct act;
    private YTAdapter adapter;
    /**
     * Package-private and read at tap time, so a setIsShowContent call affects the next tap, not
     * rows already shown.
     */
    boolean isShowContent = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // The host activity must be an AbBindingAct, or this cast throws.
        act = (AbBindingAct) getAbActivity();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new YTAdapter(act);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, YTAct.class);
                // Reads the row from this fragment's own adapter field, cast to ChooseContent,
                // instead of the raw adapter passed to the callback.
                intent.putExtra("id",((Detail_Bean.Data.ApplyInfo.ChooseContent) FmYt.this.adapter.getData().get(position)).xwra_id);
                intent.putExtra("isShowContent",isShowContent);
                openActivity(intent);
            }
        });
    }

    /**
     * Changes the passed objects in place. The title gets a 1-based number prefix, so the second
     * item "X" becomes "2、X", and the person and reporter fields get their label prefixes. chooses
     * must not be null.
     */
    public void setList(List<Detail_Bean.Data.ApplyInfo.ChooseContent> chooses,String id,String special) {
        for (int i = 0; i < chooses.size(); i++) {
            chooses.get(i).xwra_title = (i+1)+"、"+chooses.get(i).xwra_title;
            chooses.get(i).person_name = "列席人员："+chooses.get(i).person_name;
            chooses.get(i).xwra_report_person = "汇  报  人："+chooses.get(i).xwra_report_person;
            // The special code sets the row button: null means no button, "2" or "3" gives "操作",
            // "4" gives "决议追踪", and any other value gives no button.
            if (special==null){
                chooses.get(i).btn_str = null;
            }else {
                if (special.equals("2")||special.equals("3")){
                    chooses.get(i).btn_str = "操作";
                }else if (special.equals("4")){
                    chooses.get(i).btn_str = "决议追踪";
                }else {
                    chooses.get(i).btn_str = null;
                }
            }
        }
        // The id is set before the data so the adapter already has it when the new rows bind.
        adapter.setxwma_id(id);
        adapter.setNewData(chooses);
    }

    public void setIsShowContent(boolean isShowContent) {
        this.isShowContent = isShowContent;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_yt_list;
    }

    @Override
    protected String setTitle() {
        return null;
    }

}
