/*
 * Composes one SMS and sends it through the server to one of three targets, chosen from the launch
 * extras. The target is a single number, a class, or a comma-separated list of group phones.
 * onClick trims the text, builds the request for that target and adds the text as "msg". On
 * success it clears the field, shows two confirmations and closes.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaContactsSmsSendBinding;

/**
 * 短信发送
 */
public class ContactsSMSSendAct extends AbBackBindingActivity<TeaContactsSmsSendBinding> {
    /**
     * Any of these three may be null; onClick checks them in the order tel, classId, then falls
     * back to phones.
     */
    String tel;// 电话
    String classId;// 班级id
    String phones;// 我的部门的电话,逗号分割

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_sms_send;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.send_sms);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setContactsSMSSendAct(this);
        // ContactClassDetailAct.sendSms puts the contact's phone under this key.
        tel = getIntent().getStringExtra("STRING_Conent");
        classId = getIntent().getStringExtra("EXTRA_STRING_CLASS_ID");
        phones = getIntent().getStringExtra("EXTRA_STRING_GROUP_PHONE");
    }

    public void onClick(View view) {
        String content = binding.etContent.getText().toString().trim();

        // Because the text is trimmed first, whitespace-only input counts as empty and only shows
        // the error.
        if (content.length() > 0) {
            ParamsString params;
            // tel wins even when classId is also present; when neither is present, the group
            // branch is used.
            if (tel != null)
                params = getSendMessageParams();
            else if (classId != null) {
                params = getSendMsgToClasseParams();
            } else {
                //我的部门
                params =getSendMsgToGroup();
            }

            // The message text is added after the target parameters, whichever builder was used.
            params.add("msg", content);
            sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean model) {
                    binding.etContent.setText("");
                    MyToast.showOk("发送成功");
                    Toast.show("发送成功");
                    finish();
                }
            });
        } else {
            MyToast.showError("请输入短信内容");
        }
    }

    private ParamsString getSendMessageParams() {
        // Server action "sendMessage" with the single number under "tel".
        ParamsString params = new ParamsString("sendMessage");
        params.add("tel", tel);
        return params;
    }

    private ParamsString getSendMsgToClasseParams() {
        // Server action "sendMsgToClass" with the class id under "c_id".
        ParamsString params = new ParamsString("sendMsgToClass");
        params.add("c_id", classId);
        return params;
    }

    private ParamsString getSendMsgToGroup() {
        // Server action "sendMsgToGroup" with the comma-separated phone string passed on unchanged
        // under "phones".
        ParamsString params = new ParamsString("sendMsgToGroup");
        params.add("phones", phones);
        return params;
    }
}
