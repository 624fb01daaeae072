/*
 * Lets a user change the phone number tied to the account. A code request posts the entered phone,
 * and a successful reply starts a 60-second countdown that locks the verification button. onNext
 * checks the three inputs and posts a resetPhone request that carries the code and password. The
 * server's message is always shown, and the user is logged out through User.loginOut only when the
 * change succeeds. Both handlers read their input straight from the data-binding object.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmChangePhoneBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.utils.CountDown;

public class ChangePhoneFragment extends AbBindingFragment<FmChangePhoneBinding> {
    /**
     * These three fields are overwritten from the inputs on each button press and hold no state
     * between presses.
     */
    private String phone;
    private String code;
    private String password;

    private TextView tv_phone;
    /**
     * Cooldown length, in seconds, handed to CountDown before another code can be requested.
     */
    private final int second = 60;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout a reference to this fragment so its buttons can invoke onNext and
        // onStartVerify, which take a View for that reason.
        binding.setFm(this);
        tv_phone = ((TextView) view.findViewById(R.id.tv_phone));
        // Masks the number the same way the activity does, e.g. 12345678901 shows as 123****8901,
        // and also needs at least eleven characters.
        tv_phone.setText("更换手机号后下次登录可使用新手机号登录。当前手机号是：" + user.phone.substring(0, 3) + "****" + user.phone.substring(7, 11));
    }

    @Override
    public int setContentView() {
        return R.layout.fm_change_phone;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Fields are trimmed, so input made only of spaces counts as empty. Only the first missing
     * field is reported, in the order phone, code, password.
     */
    public void onNext(View v) {
        phone = binding.etPhone.getText().toString().trim();
        code = binding.etVerify.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        if (phone.equals("")) {
            MyToast.showError("请输入新的手机号");
        } else if (code.equals("")) {
            MyToast.showError("请输入验证码");
        } else if (password.equals("")) {
            MyToast.showError("请输入密码");
        } else {
            ParamsString params = new ParamsString("resetPhone");
            params.add("u_id", user.id);
            // The role decides u_type: students send "1" and everyone else sends "2".
            params.add("u_type", user.isStutent() ? "1" : "2");
            params.add("phone", phone);
            params.add("type", "resetPhone");
            params.add("code_num", code);
            params.add("pwd", password);
            activity.sendBeanPost(AppUrl.getStudentUrl(), BaseBean.class, params, "请稍后", new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int what, BaseBean baseBean) {
                    Toast.show(baseBean.msg);
                    // The toast appears for both outcomes, but logging out happens only on
                    // success.
                    if (baseBean.isSuccess()) {
                        User.loginOut(activity, user);
                    }
                }
            });
        }
    }

    public void onStartVerify(View v) {
        onCode();
    }

    private void onCode() {
        phone = binding.etPhone.getText().toString().trim();
        // Only emptiness is checked here; the phone format is left to the server.
        if (phone.isEmpty()) {
            MyToast.showError("请输入电话号码");
        } else {
            ParamsString params = new ParamsString("code");
            params.add("phone", phone);
            activity.sendBeanPost(AppUrl.getStudentUrl(), BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean responseData) {
                    // The countdown starts inside the reply callback, so the button stays
                    // clickable while the request is pending.
                    startCountDwon();
                }
            });
        }
    }

    private void startCountDwon() {
        new CountDown(getRxManager(), second) {
            @Override
            public void onCountStart() {
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_hint));
                binding.tvVerify.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_gray_stroke_shape));
                binding.tvVerify.setClickable(false);
            }

            @Override
            public void onCountNext(Long second) {
                // This parameter shadows the field and carries the value for the current tick.
                binding.tvVerify.setText(second.toString());
            }

            @Override
            public void onCountCompleted() {
                // Restores the original label, clickability and blue styling so a new code can be
                // requested.
                binding.tvVerify.setText(getResources().getString(R.string.get_verification_code));
                binding.tvVerify.setClickable(true);
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_blue));
                binding.tvVerify.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_blue_stroke_selector));
            }
        };

    }
}
