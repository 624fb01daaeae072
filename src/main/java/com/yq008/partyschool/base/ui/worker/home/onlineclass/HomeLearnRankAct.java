/*
 * Screen showing the study ranking, bound to the tea_homelearnrank layout. Its work is handed to
 * HomeLearnRankVM.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaHomelearnrankBinding;
import com.yq008.partyschool.base.ui.worker.home.viewmodel.HomeLearnRankVM;

/**
 * 学习排名
 */
public class HomeLearnRankAct extends AbBackBindingActivity<TeaHomelearnrankBinding> {

    public static void actionStart(Context ctx) {
        ctx.startActivity(new Intent(ctx, HomeLearnRankAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is given this activity and the binding and is not kept in a field, so the
        // activity holds no reference to it.
        new HomeLearnRankVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_homelearnrank;
    }

    @Override
    public String setTitle() {
        return getString(R.string.rank_study);
    }
}
