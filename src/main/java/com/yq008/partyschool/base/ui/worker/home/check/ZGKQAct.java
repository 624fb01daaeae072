/*
 * Staff attendance hub. On each resume it posts a pAttendance request with the user id; on a
 * successful reply it stores the returned url and shows the returned count in a badge only when
 * the count is above zero. The layout's click handlers, bound through binding.setAct, open that
 * url in a web page, open the leave form, or open ZGKQRecoredAct with type 1 or type 2.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_check.ZGKQBean;
import com.yq008.partyschool.base.databinding.ZgkqBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;

public class ZGKQAct extends AbBackBindingActivity<ZgkqBinding>{
    /**
     * Set only by a successful pAttendance reply; until then it is null when kqrecord opens the
     * web page.
     */
    private String url;
    @Override
    public int setContentView() {
        return R.layout.zgkq;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent in onResume rather than onCreate, so the count refreshes whenever the screen comes
        // back to the front, for example after the leave form closes.
        ParamsString params = new ParamsString("pAttendance");
        params.add("p_id", user.id);
        sendBeanPost(ZGKQBean.class,params,new HttpCallBack<ZGKQBean>(){

            @Override
            public void onSucceed(int what, ZGKQBean baseBean) {
                if(baseBean.isSuccess()){
                    // num arrives as a string and must be a decimal integer; Integer.parseInt
                    // throws on anything else.
                    int num=Integer.parseInt(baseBean.data.num);
                    url=baseBean.data.url;
                    if(num>0){
                        binding.approvalFrequency.setVisibility(View.VISIBLE);
                        binding.approvalFrequency.setText(num+"");
                    }else {
                        binding.approvalFrequency.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void kqrecord(View view){
        WebAct.actionStart(this,"考情记录",url);
    }

    public void leave(View view){
        openActivity(ZGKQLeaveAct.class);
    }

    public void leaverecord(View view){
        openActivity(new Intent(activity,ZGKQRecoredAct.class).putExtra("type",1));
    }

    public void approvalrecord(View view){
        openActivity(new Intent(activity,ZGKQRecoredAct.class).putExtra("type",2));
    }

    @Override
    public String setTitle() {
        return "职工考勤";
    }
}
