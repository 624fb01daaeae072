/*
 * Changes the signed-in user's password. onUpdate reads three trimmed fields, checks them in order
 * and calls onSetPassword only when all pass. onSetPassword chooses the endpoint from
 * act.user.isStutent(). Both branches encrypt the old and new passwords with
 * User.getEncryptPassword. On success they store the encrypted new password in act.user, pass the
 * user to UserHelper's save, finish the activity and show the server message.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentMyUpdatePasswordBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.student.my.MyUpdatePasswordAct;
import com.yq008.partyschool.base.ui.student.my.model.MyUpdatePasswordModel;
import com.yq008.partyschool.base.utils.UserHelper;

public class MyUpdatePasswordVM {
    private MyUpdatePasswordAct act;
    /**
     * Holds the trimmed values from the three fields, refreshed on each onUpdate call.
     */
    private MyUpdatePasswordModel model;
    private StudentMyUpdatePasswordBinding binding;

    public MyUpdatePasswordVM(Context ctx, StudentMyUpdatePasswordBinding binding) {
        act = (MyUpdatePasswordAct) ctx;
        this.binding = binding;
        model = new MyUpdatePasswordModel();
        binding.setVm(this);
    }

    public void onUpdate(View view) {
        // Trimming means leading and trailing spaces are never part of the password, so " abc "
        // and "abc" are the same input.
        model.setOldPassword(binding.etOldPassword.getText().toString().trim());
        model.setNewPassword(binding.etNewPasswrod.getText().toString().trim());
        model.setSurePassword(binding.etSurePassword.getText().toString().trim());
        // Checks stop at the first failure with an error toast. No length or strength rule is
        // applied here.
        if (model.getOldPassword().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_your_old_password));
            return;
        }
        if (model.getNewPassword().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_new_password));
            return;
        }
        if (model.getSurePassword().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_confirmation_password));
            return;
        }
        // The confirmation must match the new password exactly, case included, after trimming.
        if (!model.getSurePassword().equals(model.getNewPassword())) {
            MyToast.showError(act.getResources().getString(R.string.the_new_password_and_the_confirmation_password_do_not_match));
            return;
        }
        onSetPassword();

    }

    private void onSetPassword() {
        // A user who is not a student goes to passwordSet and is keyed by p_id. A student goes to
        // setPassword, keyed by id with a fixed type of "1".
        if (!act.user.isStutent()) {
            ParamsString params = new ParamsString("passwordSet");
            params.add("p_id", act.user.id);
            // Only encrypted forms are sent. The plain passwords stay in the model.
            params.add("old_password", User.getEncryptPassword(model.getOldPassword()));
            params.add("new_password", User.getEncryptPassword(model.getNewPassword()));
            act.sendBeanPost(BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int i, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        // Stores the same encrypted form that was sent as new_password, so the
                        // saved user matches what the server accepted.
                        act.user.pwd = User.getEncryptPassword(model.getNewPassword());
                        UserHelper.getInstance().save(act.user);
                        // The activity finishes before the success toast is shown.
                        act.finish();
                        MyToast.showOk(baseBean.msg);
                    } else {
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        } else {
            ParamsString params = new ParamsString("setPassword");
            params.add("id", act.user.id);
            params.add("type", "1");
            params.add("old_password", User.getEncryptPassword(model.getOldPassword()));
            params.add("new_password", User.getEncryptPassword(model.getNewPassword()));
            act.sendBeanPost(BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int i, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        act.user.pwd = User.getEncryptPassword(model.getNewPassword());
                        UserHelper.getInstance().save(act.user);
                        act.finish();
                        MyToast.showOk(baseBean.msg);
                    } else {
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        }
    }
}
