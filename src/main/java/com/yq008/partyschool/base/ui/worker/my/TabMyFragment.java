/*
 * Sets up the teacher's personal tab. After the view is created, it shows or hides optional
 * sections according to static MBoolean flags, then builds TabMyFragmentVM with the activity, the
 * binding and user. onResume refreshes the cumulative points label from user.integral, but only
 * while the fragment is marked visible to the user.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databinding.TeaTabMyFragmentBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM;

/**
 * 教师tab页：我的
 */
public class TabMyFragment extends AbBindingFragment<TeaTabMyFragmentBinding> {

    @Override
    public int setContentView() {
        return R.layout.tea_tab_my_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIsOnTouch(false);

		// Each flag switches its section between VISIBLE and GONE, so a hidden section takes no
		// layout space. The sign and advice flags each also switch a second view along with their
		// section.
		if (MBoolean.isfl_systemLogistics){
            binding.flSystemLogistics.setVisibility(View.VISIBLE);
        }else {
            binding.flSystemLogistics.setVisibility(View.GONE);
        }

        if (MBoolean.isfl_systemWork){
            binding.flSystemWork.setVisibility(View.VISIBLE);
        }else {
            binding.flSystemWork.setVisibility(View.GONE);
        }

        if (MBoolean.isShowSign){
            binding.viewSign.setVisibility(View.VISIBLE);
            binding.flSign.setVisibility(View.VISIBLE);
        }else{
            binding.viewSign.setVisibility(View.GONE);
            binding.flSign.setVisibility(View.GONE);
        }
        if(MBoolean.isShowAdivse){
            binding.flAdvise.setVisibility(View.VISIBLE);
            binding.viewAdvise.setVisibility(View.VISIBLE);
        }else{
            binding.flAdvise.setVisibility(View.GONE);
            binding.viewAdvise.setVisibility(View.GONE);
        }

        // These run after the flag checks, so the visibility set here is what remains for both
        // views, whatever the flags above decided.
        binding.flYscl.setVisibility(View.VISIBLE);
        binding.viewAdvise.setVisibility(View.VISIBLE);


        new TabMyFragmentVM(activity, binding,user);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while not marked visible to the user keeps its previous points text.
        if (getUserVisibleHint()) {
            binding.tvIntegral.setText(getString(R.string.the_cumulative_integral) + user.integral);
        }
    }

}
