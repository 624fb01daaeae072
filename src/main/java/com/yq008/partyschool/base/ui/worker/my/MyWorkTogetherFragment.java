/*
 * Shows the collaboration system screen. Its content comes from a WorkManagementVm that is built
 * with the hosting activity and set as the binding's vm once the view exists.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaMyxietongsystemFragmentBinding;
import com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm;

public class MyWorkTogetherFragment extends AbBindingFragment<TeaMyxietongsystemFragmentBinding> {

    @Override
    public int setContentView() {
        return R.layout.tea_myxietongsystem_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before the view model is bound, in the same way TabMyFragment calls it.
        setIsOnTouch(false);
        binding.setVm(new WorkManagementVm(activity));
    }
}
