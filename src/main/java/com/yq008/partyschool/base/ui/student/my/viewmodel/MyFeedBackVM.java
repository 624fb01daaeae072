/*
 * Handles the feedback form on MyFeedbackAct. onFeedBack reads and trims the text, then sends it
 * one of two ways depending on the user's role. Students submit through the submitFeedback API,
 * then clear the form, show the server message and close the screen. Other users send an "advice"
 * request through a PopIntegral dialog, which reports the result and lets the user leave.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;

public class MyFeedBackVM {

    private StudentMyFeedbackBinding binding;
    private MyFeedbackAct act;

    /**
     * ctx must be a MyFeedbackAct, or the cast throws ClassCastException.
     */
    public MyFeedBackVM(Context ctx, StudentMyFeedbackBinding binding) {
        this.binding = binding;
        act = (MyFeedbackAct) ctx;
        binding.setVm(this);
    }

    public void onFeedBack(View view) {
        //意见反馈
        String feedback = binding.etFeedback.getText().toString().trim();
        // Input that is empty or only whitespace shows an error and sends no request.
        if (feedback.isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_your_addvice));
        } else {
            onSendAdvice(feedback);
        }
    }

    private void onSendAdvice(String content) {
        // Students send their user id, class id and the content under f_content. Other users send
        // the worker id as p_id and the content under content.
        if (act.user.isStutent()) {
            ParamsString params = new ParamsString(API.Method.Student.submitFeedback);
            params.add("user_id", act.user.id);
            params.add("c_id", act.student.classId);
            params.add("f_content", content);
            submit(params);
        } else {
            ParamsString params = new ParamsString("advice");
            params.add("p_id", act.worker.id);
            params.add("content", content);
            showResult(params);
        }
    }

    /**
     * Only a successful response has an effect: the input is cleared, the message is shown and the
     * activity closes. A failed response shows nothing here.
     */
    private void submit(ParamsString params) {
        act.sendBeanPost(BaseBean.class, params, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    binding.etFeedback.setText("");
                    MyToast.showOk(baseBean.msg);
                    act.closeActivity();
                }
            }
        });
    }

    /**
     * The dialog is given the request parameters and shown, and its listener is set after that
     * call.
     */
    private void showResult(ParamsString params) {
        new PopIntegral(act).
                setTitle("意见反馈成功")
                .setRequestParmasAndShow(params)
                .setListener(new PopIntegral.IntegralListener() {
                    @Override
                    public void onClick() {
                        // Tapping the dialog ends the screen.
                        act.finish();
                    }

                    @Override
                    public void isAddScore(boolean isAddScore) {
                        // The input is cleared whatever value isAddScore has.
                        binding.etFeedback.setText("");
                    }
                });
    }

    private PopIntegral pop;
}
