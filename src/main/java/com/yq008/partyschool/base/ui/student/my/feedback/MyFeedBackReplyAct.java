/*
 * Takes reply text and posts it as an answer to one feedback reply, using the f_id, fr_id, user_id
 * and user_type passed in the intent. binding.setAct(this) exposes this activity to the data-bound
 * layout, whose views call onClick. A successful post sets RESULT_OK and closes the screen, and
 * MyFeedBackDetailsAct reloads when it sees that result.
 */
package com.yq008.partyschool.base.ui.student.my.feedback;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackReplyBinding;

public class MyFeedBackReplyAct extends AbBindingAct<StudentMyFeedbackReplyBinding>{

    /**
     * The intent extras are copied in onCreate and sent unchanged with the post. Any extra that is
     * absent stays null.
     */
    String f_id;
    String user_id;
    String user_type;
    String fr_id;
    /**
     * Set by onClick just before commitReply reads it.
     */
    String content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        f_id = getIntent().getStringExtra("f_id");
        user_id = getIntent().getStringExtra("user_id");
        user_type = getIntent().getStringExtra("user_type");
        fr_id = getIntent().getStringExtra("fr_id");
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feedback_reply;
    }

    @Override
    public String setTitle() {
        return "回复";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View v){
        // Trimming makes text of only spaces count as empty: "  " becomes "", an error toast
        // appears, and no request is sent.
        content = binding.etContent.getText().toString().trim();
        if (content.isEmpty()){
            MyToast.showError("回复内容不能为空");
        }else {
            commitReply();
        }
    }

    private void commitReply() {
        // The reply's fr_id from the intent is sent under the key fr_pid, and the trimmed text
        // under fr_content.
        sendBeanPost(BaseBean.class,new ParamsString(API.Method.Common.replyFeedback)
            .add("f_id",f_id)
            .add("user_id",user_id)
            .add("user_type",user_type)
            .add("fr_pid",fr_id)
            .add("fr_content",content),new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean baseBean) {
                // On success the server message is shown, the result is set and the screen closes.
                // On failure the screen stays open with its text intact, so the user can send
                // again.
                if (baseBean.isSuccess()){
                    MyToast.showOk(baseBean.msg);
                    setResult(RESULT_OK);
                    closeActivity();
                }else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }
}
