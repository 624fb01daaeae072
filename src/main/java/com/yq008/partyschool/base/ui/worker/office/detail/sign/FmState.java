/*
 * Shows a list of rules as a three-column grid with spacing. Tapping a rule that carries a
 * sub-list opens ListPopView with that list, titled by the rule's r_name. The host calls setData
 * after onViewCreated, because setData uses the adapter and binding made there. setData also
 * toggles a placeholder view for missing or empty data.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmStateBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.StateAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.ListPopView;

import java.util.List;

public class FmState extends AbBindingFragment<FmStateBinding> {
    /**
     * This is the grid's span count, given to both the GridLayoutManager and the spacing
     * decoration so the spacing matches the columns; change both together.
     */
    private final int ROW_COUNT = 3;

    private StateAdapter adapter;
    private ListPopView listPopView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        adapter = new StateAdapter(activity);
        listPopView = new ListPopView(activity);
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT));
        binding.recycler.setAdapter(adapter);
        // The spacing is 30 design units, which AutoUtils scales to the screen width.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(30), false));
        adapter.setOnItemClickListener(new OnItemClickListener<Detail_Bean.Data.Rule, StateAdapter>() {
            @Override
            public void onItemClick(StateAdapter adapter, View view, Detail_Bean.Data.Rule info, int position) {
                // A rule with a null list does nothing on tap.
                if (info.list!=null){
                    listPopView.setData(info.list, info.r_name);
                    listPopView.showPopupWindow();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_state;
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
     * The adapter gets the list first, even when it is null. The placeholder binding.view is shown
     * for null or empty input and hidden otherwise; for example, an empty list gives VISIBLE and a
     * list of 2 rules gives GONE.
     */
    public void setData(List<Detail_Bean.Data.Rule> rules){
        adapter.setNewData(rules);
        if (rules==null){
            binding.view.setVisibility(View.VISIBLE);
        }else if(rules.size()<=0){
            binding.view.setVisibility(View.VISIBLE);
        }else {
            binding.view.setVisibility(View.GONE);
        }

    }
}
