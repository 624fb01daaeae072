/*
 * Publishes a text-only post when the title-bar send button is clicked. onCreate binds this
 * activity to the layout and reads publishType from the intent. 65282 shows the title field and
 * posts appMien with a class id; 65281 hides it and posts pushPartyMoment to the home URL. The
 * trimmed text is kept in the inherited content field, which both publish methods read. On success
 * each method shows the server message, returns RESULT_OK, posts PARTYCICLECHANGE through the Rx
 * manager and closes.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.PartyCirclePublishTextBinding;
import com.yq008.partyschool.base.db.bean.Student;

public class PartyCirclePublishTextAct extends BasePartyCirclePublishAct<PartyCirclePublishTextBinding>  {

    private int publishType;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PartyCirclePublishTextBinding) binding).setPartyCirclePublishTextAct(this);

        // 65282: 首页样式, 65281: 党员论坛
        publishType = getIntent().getIntExtra("publishType", -1);
        if (publishType == 65282) {
            binding.etTitle.setVisibility(View.VISIBLE);
        } else if (publishType == 65281) {
            binding.etTitle.setVisibility(View.GONE);
        }
    }


    @Override
    public int setContentView() {
        return R.layout.party_circle_publish_text;
    }

    @Override
    public void onClick(View v) {
        // Both publish methods read content, so it must be set here before either one runs.
        content = binding.etContent.getText().toString().trim();
        if (content.length() == 0)
            MyToast.showError("请输入发表内容");
        else if (publishType == 65282)
            if (binding.etTitle.getText().toString().trim().length() == 0) {
                MyToast.showError("请输入标题");
            } else
                publishHomeStyle();
        else if (publishType == 65281)
            publishPartyCircle();
    }


    /**
     * 发表首页样式的文章
     */
    private void publishHomeStyle() {
        String school_id = getSharedPreferences("user", Activity.MODE_PRIVATE).getString("SCHOOL_ID", "0");

        ParamsString params = new ParamsString("appMien");
        if (student != null) {
            classId = student.classId;
        } else {
            // Without a logged-in student, the class id must come in as the "c_id" intent extra.
            classId = getIntent().getStringExtra("c_id");
        }
        params.add("party_school_id", school_id);
        params.add("c_id", classId);
        params.add("spt_name", binding.etTitle.getText().toString());
        params.add("spt_remark", content);
        // Unlike the call in publishPartyCircle, no URL is passed here.
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean responseData) {
                MyToast.showOk(responseData.msg);
                setResult(Activity.RESULT_OK);
                // The event string must match what subscribers listen for, or lists showing these
                // posts will not learn of the new one.
                getRxManager().post("PARTYCICLECHANGE");
                closeActivity();
            }
        });
    }


    /**
     * 发表到党员论坛
     */
    private void publishPartyCircle() {
        String school_id = getSharedPreferences("user", Activity.MODE_PRIVATE).getString("SCHOOL_ID", "0");

        ParamsString params = new ParamsString("pushPartyMoment");
        params.add("party_school_id", school_id);
        params.add("school_id", user.school.id);
        if (user instanceof Student) {
            params.add("pm_utype", "1");
        } else
            params.add("pm_utype", "2");

        params.add("pm_sendusername", user.name);
        params.add("pm_uid", user.id);
        // The head image URL is the configured domain with user.headPic added to the end.
        params.add("pm_sendheadimg", ConfigUrl.getDomain() + user.headPic);
        // pm_type "1" marks a text-only post, matching the base type default.
        params.add("pm_type", "1");
        params.add("pm_content", content);

        sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean responseData) {
                MyToast.showOk(responseData.msg);
                setResult(Activity.RESULT_OK);
                getRxManager().post("PARTYCICLECHANGE");
                closeActivity();
            }
        });
    }
}
