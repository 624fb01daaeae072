/*
 * Fills the worker's info screen. It binds itself and the activity's worker to the layout and
 * loads the user's head picture as a circle. It shows the gender as text and puts a
 * change-password action on the title bar that opens MyUpdatePasswordAct. All data comes from the
 * MyInfoAct it is built with, so the context must be that activity or the cast throws.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.TeaMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.student.my.MyUpdatePasswordAct;
import com.yq008.partyschool.base.ui.worker.my.MyInfoAct;
import com.yq008.partyschool.base.utils.Utils;

public class MyInfoVM {

    private MyInfoAct act;
    private TeaMyInfoChangeBinding binding;

    public MyInfoVM(Context ctx, TeaMyInfoChangeBinding binding) {
        this.act = (MyInfoAct) ctx;
        this.binding = binding;
        binding.setVm(this);
        binding.setWorker(act.worker);
        init();
    }

    private void init() {


        ImageLoader.showCircleImage(binding.imgHeadPortrait, Utils.getHeadUrl(act.user.headPic));

        /*性别 0女  1男*/
        if (act.user.gender.equals("0")) {
            binding.tvGender.setText("女");
        } else {
            binding.tvGender.setText("男");
        }

        act.titleBar.setRightText(act.getString(R.string.change_password)).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                act.openActivity(MyUpdatePasswordAct.class);
            }
        });

    }
}
