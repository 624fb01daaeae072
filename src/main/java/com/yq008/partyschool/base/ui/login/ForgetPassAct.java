/*
 * Password-reset screen in two steps: the user asks for a verification code for a phone number,
 * then sends that code with a new password typed twice. onStartVerify leads to onCode, which posts
 * a "code" request to the student URL and, once it succeeds, runs a countdown that disables the
 * verify button until it ends. onNext leads to onCheckCode, which reads all four inputs, validates
 * them in a fixed order and posts a "retrievePassword" request, closing the screen when the server
 * reports success. The four string fields are refilled from the inputs on each action.
 */
package com.yq008.partyschool.base.ui.login;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ForgetPassBinding;
import com.yq008.partyschool.base.utils.CountDown;

import org.json.JSONException;

public class ForgetPassAct extends AbBackBindingActivity<ForgetPassBinding> {


    /**
     * Count passed to CountDown, set to 60 in the constructor.
     */
    private final int second;
    private String phone;
    private String code;
    private String password;
    private String passwordTwice;

    public ForgetPassAct() {
        second = 60;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the generated binding as its act variable; binding is used right
        // after super.onCreate, so it must exist by then.
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.forget_pass;
    }

    @Override
    public String setTitle() {
        return "忘记密码";
    }

    public void onNext(View view) {
        onCheckCode();
    }

    public void onStartVerify(View view) {
        onCode();
    }

    /**
     * 获取验证码
     */
    private void onCode() {
        // Trimmed, so a phone of only spaces counts as empty; only emptiness is checked, not
        // format.
        phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            MyToast.showError("请输入电话号码");
            return;
        }
        ParamsString params = new ParamsString("code");
        params.add("phone", phone);
        // The countdown is started only from onSucceed, so the verify button stays clickable until
        // a code request succeeds.
        activity.sendBeanPost(AppUrl.getStudentUrl(), BaseBean.class, params, getString(R.string.loading),
                new HttpBaseBeanCallBack() {
                    @Override
                    public void onSucceed(BaseBean responseData) {
                        startCountDwon();
                    }
                });
    }

    /**
     * 60秒倒计时,结束后重新开启获取验证码按钮
     */
    private void startCountDwon() {
        // Uses the activity's RxManager and the count of 60; each tick writes the number it gets
        // into the button label.
        new CountDown(getRxManager(), second) {
            @Override
            public void onCountStart() {
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_hint));
                binding.tvVerify
                        .setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_gray_stroke_shape));
                // Unclickable while counting, so no new code request can be sent until
                // onCountCompleted.
                binding.tvVerify.setClickable(false);
            }

            @Override
            public void onCountNext(Long number) {
                binding.tvVerify.setText(number.toString());
            }

            @Override
            public void onCountCompleted() {
                // Restores the original label, colour and background and makes the button
                // clickable again.
                binding.tvVerify.setText(getResources().getString(R.string.get_verification_code));
                binding.tvVerify.setClickable(true);
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_blue));
                binding.tvVerify.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.btn_blue_stroke_selector));
            }
        };
    }

    /**
     * 校验输入并重置密码
     */
    private void onCheckCode() {
        phone = binding.etPhone.getText().toString().trim();
        code = binding.etVerify.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        passwordTwice = binding.etPasswordTwice.getText().toString().trim();
        // Checks run in order and only the first failure is shown; for example "abc" and "abcd"
        // report a mismatch, while "abc" twice passes the match check and then fails the length
        // check (3 < 6).
        if (phone.isEmpty()) {
            MyToast.showError("请输入电话号码");
        } else if (code.isEmpty()) {
            MyToast.showError("验证码不能为空");
        } else if (password.isEmpty()) {
            MyToast.showError("密码不能为空");
        } else if (TextUtils.isEmpty(passwordTwice)) {
            MyToast.showError("确认密码不能为空");
        } else if (!password.equals(passwordTwice)) {
            MyToast.showError("两次密码不相同");
        } else if (password.length() < 6) {
            MyToast.showError("密码长度不能少于6位");
        } else {
            // Only the first password is sent; the confirmation is used just for the local match
            // check.
            ParamsString params = new ParamsString("retrievePassword");
            params.add("phone", phone);
            params.add("code", code);
            params.add("password", password);

            activity.sendJsonObjectPost(AppUrl.getStudentUrl(), params, getString(R.string.loading),
                    new HttpCallBack<MyJsonObject>() {

                        @Override
                        public void onSucceed(int requestId, MyJsonObject jsonObject) {
                            try {
                                // On success the server message is shown and finish closes the
                                // screen; otherwise its "msg" field is shown, and a JSONException
                                // from reading it is caught with nothing shown.
                                if (jsonObject.isSuccess()) {
                                    MyToast.showOk(jsonObject.getMsg());
                                    finish();
                                } else
                                    MyToast.showError(jsonObject.getString("msg"));
                            } catch (JSONException e) {
                            }
                        }
                    });
        }

    }
}
