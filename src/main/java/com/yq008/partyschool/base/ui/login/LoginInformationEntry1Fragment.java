/*
 * First step of information entry: checks a phone number with a verification code and sets a
 * password. onStartVerify asks the server to send a code and, on success, runs a countdown that
 * disables the verify button. onNext validates every input, then posts checkCode. On success it
 * stores the phone and password on the host LoginInformationEntryAct. It then either clears the
 * host's data or copies an existing student record into the host's fields before opening the
 * second step.
 */
package com.yq008.partyschool.base.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.ConfigFrgmt;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryBinding;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragment1Binding;
import com.yq008.partyschool.base.utils.CountDown;

import org.json.JSONException;

/**验证手机号 设置密码
 */
public class LoginInformationEntry1Fragment extends AbBindingFragment<StudentLoginInformationEntryFragment1Binding> {


    /**
     * Countdown length handed to CountDown; the onCountNext parameter of the same name shadows it,
     * so ticks never change this field.
     */
    private int second = 60;

    private LoginInformationEntryAct act;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setAct(this) exposes the fragment to the layout's binding variable, the route by which
        // the layout reaches onNext and onStartVerify.
        binding.setAct(this);
        // The cast throws if the host is any other activity; act is kept so the network callbacks
        // below can write results into the host.
        act = (LoginInformationEntryAct) activity;
    }

    @Override
    public int setContentView() {
        return  R.layout.student_login_information_entry_fragment1;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Both handlers only delegate; onNext runs the full validation and check, while onStartVerify
     * needs only the phone.
     */
    public void onNext(View view){
        onCheckCode();
    }

    public void onStartVerify(View v){
        onCode();
    }


    /**
     * During the count the verify button is grey and unclickable, so a second code can't be
     * requested; each tick writes the remaining seconds as its text, and completion restores the
     * label, the blue colour and clickability.
     */
    private void startCountDwon(){
        new CountDown(getRxManager(),second){
            @Override
            public void onCountStart() {
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_hint));
                binding.tvVerify.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_gray_stroke_shape));
                binding.tvVerify.setClickable(false);
            }

            @Override
            public void onCountNext(Long second) {
                binding.tvVerify.setText(second.toString());
            }

            @Override
            public void onCountCompleted() {
                binding.tvVerify.setText(getResources().getString(R.string.get_verification_code));
                binding.tvVerify.setClickable(true);
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_blue));
                binding.tvVerify.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_blue_stroke_selector));
            }
        };
    }



    /**
     * Both request methods read these from the inputs on each call, so the values sent are
     * whatever the fields hold at that moment, trimmed of outer spaces.
     */
    private String phone;
    private String verify;
    private String password;
    private String passwordTwice;
    /**
     * An empty phone stops here with a toast and sends nothing; otherwise a "code" request goes to
     * the student URL with the phone.
     */
    private void onCode(){
        phone = binding.etPhone.getText().toString().trim();
        if(phone.isEmpty())
            MyToast.showError("请输入电话号码");
        else {
            ParamsString params = new ParamsString("code");
            params.add("phone",phone);
            // The countdown starts only in onSucceed, so the button stays clickable until the
            // server answers.
            activity.sendBeanPost(AppUrl.getStudentUrl(), BaseBean.class,params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean responseData) {
                    startCountDwon();
                }
            });
        }
    }


    private void onCheckCode(){
        phone = binding.etPhone.getText().toString().trim();
        verify = binding.etVerify.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        passwordTwice = binding.etPasswordTwice.getText().toString().trim();

        // Checks run in this order and only the first failure is shown. The equality test comes
        // before the length test, so "abc" and "abd" report a mismatch rather than a short
        // password. Because of trimming, a password of "  12345 " counts as five characters.
        if(phone.isEmpty())
            MyToast.showError("请输入电话号码");
        else if(verify.isEmpty())
            MyToast.showError("验证码不能为空");
        else if(password.isEmpty())
            MyToast.showError("密码不能为空");
        else  if(TextUtils.isEmpty(passwordTwice)){
            MyToast.showError("确认密码不能为空");
        }else  if(!password.equals(passwordTwice)){
            MyToast.showError("两次密码不相同");
        }
        else if(password.length()<6)
            MyToast.showError("密码长度不能少于6位");
        else {
            ParamsString params = new ParamsString("checkCode");
            params.add("phone",phone);
            params.add("code_num",verify);
            params.add("type","register");
            // The same phone that was just validated goes with code_num; a non-success reply only
            // shows the server's msg and leaves the user on this step.
            activity.sendJsonObjectPost(AppUrl.getStudentUrl(),params,getString(R.string.loading),new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int i, MyJsonObject jsonObject) {
                    try {
                        if(jsonObject.isSuccess()){
                            // Phone and password are stored on the host before branching, so both
                            // paths carry them into step two.
                            act.phone=phone;
                            act.password=password;
                            // An empty data value means no stored record: act.clearData() runs and
                            // step two opens at once, with the host's tvInfoEntry label turned
                            // blue.
                            if(TextUtils.isEmpty(jsonObject.getString("data"))){
                                act.clearData();
                                openFragment(ConfigFrgmt.loginInformationEntry2Fragment);
                                ((StudentLoginInformationEntryBinding)((LoginInformationEntryAct)activity).binding)
                                        .tvInfoEntry.setTextColor(ContextCompat.getColor(activity,R.color.text_blue));
                            }else{
                                // Otherwise each field comes from the data object through
                                // optString with a "" default, so a missing key leaves an empty
                                // string instead of throwing.
                                act.stu_head=jsonObject.getJsonDataObject().optString("s_pic","");
                                act.stu_id=jsonObject.getJsonDataObject().optString("s_id","");
                                act.stu_name=jsonObject.getJsonDataObject().optString("s_name","");
                                act.stu_id_number=jsonObject.getJsonDataObject().optString("s_idcard","");
                                act.stu_sex=jsonObject.getJsonDataObject().optString("s_sex","");

                                // Falls back to the raw ID string when the ID is empty or too
                                // short; overwritten just below when a birthday can be read.
                                act.stu_birthday=jsonObject.getJsonDataObject().optString("s_idcard","");
                                // birthday is taken from the yyyyMMdd part of the ID card number
                                if(!TextUtils.isEmpty(jsonObject.getJsonDataObject().optString("s_idcard",""))){
                                    // Characters 6 to 13 of the ID number are read as yyyyMMdd,
                                    // e.g. "110101199003071234" gives "19900307", reformatted to
                                    // "1990-03-07". A 15-digit ID holds yyMMdd at characters 6 to
                                    // 11, read as 19yyMMdd. Any other ID shorter than 14
                                    // characters keeps the fallback.
                                    String idcard = jsonObject.getJsonDataObject().optString("s_idcard","");
                                    String birthday = idcard.length()==15 ? "19"+idcard.substring(6,12)
                                            : idcard.length()>=14 ? idcard.substring(6,14) : null;
                                    if(birthday!=null)
                                        act.stu_birthday=birthday.substring(0,4)+"-"+birthday.substring(4,6)+"-"+birthday.substring(6,8);
                                }
                                act.stu_ethnic=jsonObject.getJsonDataObject().optString("s_race","");
                                act.stu_unit=jsonObject.getJsonDataObject().optString("s_unit","");
                                act.stu_education=jsonObject.getJsonDataObject().optString("s_education_degree","");
                                act.stu_partisan=jsonObject.getJsonDataObject().optString("s_partisan","");
                                act.stu_job=jsonObject.getJsonDataObject().optString("s_duties","");
                                act.stu_jointime=jsonObject.getJsonDataObject().optString("s_partytime","");
                                act.stu_worktime=jsonObject.getJsonDataObject().optString("s_worktime","");
                                act.stu_school=jsonObject.getJsonDataObject().optString("s_graduate_school","");
                                act.stu_other=jsonObject.getJsonDataObject().optString("s_remark","");
                                act.stu_school_name=jsonObject.getJsonDataObject().optString("school_name","");
                                act.stu_school_id=jsonObject.getJsonDataObject().optString("school_id","");

                                // Here step two waits for the user: the dialog shows the server's
                                // msg, and only its click handler opens the next fragment and
                                // recolours tvInfoEntry.
                                new MyDialog(activity).showCancle(jsonObject.getString("msg"), new DialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        act.getMyDialog().dismiss();
                                        openFragment(ConfigFrgmt.loginInformationEntry2Fragment);
                                        ((StudentLoginInformationEntryBinding)((LoginInformationEntryAct)activity).binding)
                                                .tvInfoEntry.setTextColor(ContextCompat.getColor(activity,R.color.text_blue));
                                    }
                                });
                            }
                        }else
                            MyToast.showError(jsonObject.getString("msg"));
                    } catch (JSONException e) {

                    }
                }
            });
        }
    }
}
