/*
 * Lets a trainee's self-evaluation be written or edited, then posted to the server. The student
 * id, the class id and any earlier text arrive as intent extras. sure() checks the text and posts
 * it under setStuSelfEvaluate; on success it hands the text back to the caller with result code 1
 * and closes.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityAppraisalBinding;

/**
 * des:自我鉴定
 */
public class AppraisalAct extends AbBackBindingActivity<ActivityAppraisalBinding> {
    private String s_id;
    private String c_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // s_id and c_id are only read here and sent unchanged with the post, so either is null if
        // the caller left it out.
        s_id = getIntent().getStringExtra("s_id");
        c_id = getIntent().getStringExtra("c_id");
        String content = getIntent().getStringExtra("content");
        if (content != null){
            binding.etFeedback.setText(content);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_appraisal;
    }

    @Override
    public String setTitle() {
        return "自我鉴定";
    }
    public void sure(View view){
        final String edFeedBack=binding.etFeedback.getText().toString();
        // Only a fully empty string is rejected; text made only of spaces is still sent.
        if (edFeedBack.equals("")){
            Toast.show("请输入鉴定内容");
        }else{
            ParamsString paramsString=new ParamsString("setStuSelfEvaluate");
            paramsString.add("s_id",s_id);
            paramsString.add("content",edFeedBack);
            paramsString.add("c_id",c_id);
            sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int i, BaseBean baseBean) {
                    if (baseBean.isSuccess()){
                        Intent intent=new Intent();
                        intent.putExtra("content",edFeedBack);
                        setResult(1,intent);
                        closeActivity();
                    }
                    // The server message is shown whether or not the post succeeded, including
                    // right after the screen is closed.
                    Toast.show(baseBean.msg);
                }
            });
        }

    }
}
