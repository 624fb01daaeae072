/*
 * Shows a sign-off record's rules in a three-column grid, with an empty-state view (binding.view)
 * that is visible when the list is null or empty and hidden otherwise. Tapping a rule that has a
 * sub-list opens a popup of that list, titled with the rule's r_name. On creation the list can
 * come from the "rule" argument (a PointDetail) and then from the "leave" argument; when both are
 * present, the "leave" list replaces the first. setData applies the same empty-state rule later,
 * but needs onViewCreated to have created the adapter.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmStateFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.StateAdapter;
import com.yq.moduleoffice.base.widget.ListPopView;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.ab.AbBindingFragment;

import java.util.List;

public class FmState extends AbBindingFragment<FmStateFragmentBinding> {
    private StateAdapter adapter;
    private ListPopView listPopView;
    /**
     * Column count, used by both the grid layout and the spacing decoration so they stay in step.
     */
    private final int ROW_COUNT =3;
    private DataOfficeSignDetail.Data.PointDetail pointDetail;
    List<DataOfficeSignDetail.Data.Rule> rule;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the layout's data-binding variable.
        binding.setFm(this);
        adapter=new StateAdapter(activity);
        listPopView=new ListPopView(activity);
      binding.recycler.setLayoutManager(new GridLayoutManager(activity,ROW_COUNT));
      binding.recycler.setAdapter(adapter);
      // Spacing of 30 units, scaled to the screen by AutoUtils.
      binding.recycler.addItemDecoration( new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(30), false));
        adapter.setOnItemClickListener(new OnItemClickListener<DataOfficeSignDetail.Data.Rule, StateAdapter>() {
            @Override
            public void onItemClick(StateAdapter adapter, View view, DataOfficeSignDetail.Data.Rule item, int position) {
                // Rules without a sub-list ignore taps.
                if (item.list != null) {
                    listPopView.setData(item.list, item.r_name);
                    listPopView.showPopupWindow();
                }
            }
        });
        if (getArguments() != null) {
            pointDetail = (DataOfficeSignDetail.Data.PointDetail) getArguments().getSerializable("rule");
            if (pointDetail != null) {

                adapter.setNewData(pointDetail.rule);
                if (pointDetail.rule == null) {
                    binding.view.setVisibility(View.VISIBLE);
                } else if (pointDetail.rule.size() <= 0) {
                    binding.view.setVisibility(View.VISIBLE);
                } else {
                    binding.view.setVisibility(View.GONE);
                }
            }
         // Read after "rule", so a non-null "leave" list overrides whatever that step showed.
         rule = (List<DataOfficeSignDetail.Data.Rule>)getArguments().getSerializable("leave");
            if (rule != null) {
                adapter.setNewData(rule);
                if (rule == null) {
                    binding. view.setVisibility(View.VISIBLE);
                } else if (rule.size() <= 0) {
                    binding. view.setVisibility(View.VISIBLE);
                } else {
                    binding. view.setVisibility(View.GONE);
                }

            }
        }
    }


    @Override
    public int setContentView() {
        return R.layout.fm_state_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Must run after onViewCreated, since it uses the adapter and binding created there; passing
     * null or an empty list shows the empty-state view.
     */
    public void setData(List<DataOfficeSignDetail.Data.Rule> data) {
        adapter.setNewData(data);
        if (data == null) {
            binding.view.setVisibility(View.VISIBLE);
        } else if (data.size() <= 0) {
            binding. view.setVisibility(View.VISIBLE);
        } else {
            binding. view.setVisibility(View.GONE);
        }

    }
}
