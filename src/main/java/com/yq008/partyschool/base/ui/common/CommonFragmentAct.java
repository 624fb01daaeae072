/*
 * A bare host activity: it inflates act_common_fragment through the binding base class, shows no
 * title and no back button, and adds nothing of its own in onCreate.
 */
package com.yq008.partyschool.base.ui.common;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.ActCommonFragmentBinding;

/**
 * 公共Act
 */
public class CommonFragmentAct extends AbBindingAct<ActCommonFragmentBinding> {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public int setContentView() {
		return R.layout.act_common_fragment;
	}

	@Override public String setTitle() {
		return null;
	}

	@Override public boolean isAddBackButton() {
		return false;
	}
}
