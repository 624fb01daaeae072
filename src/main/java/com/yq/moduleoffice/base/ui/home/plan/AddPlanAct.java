/*
 * Form screen for submitting a work plan entry. The user fills in location, plan text and times by
 * hand, or picks an existing plan from WorkPlanListAct, whose result pre-fills the form and
 * supplies an id. Times come from a date-time picker that reports back through onTimeSelect, which
 * turns down an end before the start. The send button checks the fields in order and posts them as
 * a workPlanSubmit request, closing the screen on a successful reply.
 */
package com.yq.moduleoffice.base.ui.home.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.yq.moduleoffice.base.R;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;

import java.util.Date;

public class AddPlanAct extends AbBackActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener{

    TextView tv_name,tv_begin_time,tv_end_time,tv_choose,tv_send;
    EditText et_location,et_work_plan;
    /**
     * zyhy holds the id returned by the plan list and stays null until a plan is chosen. start1
     * and end1 hold the last accepted times as "yyyy-MM-dd HH:mm" text.
     */
    String zyhy,start1,end1;
    /**
     * Picked times in epoch milliseconds, boxed so that null means not yet picked.
     */
    Long startTime1,endTime1;
    /**
     * Request code for the plan list; onActivityResult accepts only results that carry it.
     */
    private static int REQUESET_CHOOSE = 0xFF11;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_work_plan = (EditText) findViewById(R.id.et_work_plan);
        tv_begin_time = (TextView) findViewById(R.id.tv_begin_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        et_location = (EditText) findViewById(R.id.et_location);
        tv_choose = (TextView) findViewById(R.id.tv_choose);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_choose.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_begin_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_name.setText(user.name);
    }

    @Override
    public int setContentView() {
        return R.layout.office_act_add_plan;
    }

    @Override
    public String setTitle() {
        return "添加工作计划";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choose) {
            openActivityForResult(REQUESET_CHOOSE, WorkPlanListAct.class);
        } else if (id == R.id.tv_begin_time) {
            chooseTime(tv_begin_time);
        } else if (id == R.id.tv_end_time) {
            chooseTime(tv_end_time);
        } else if (id == R.id.tv_send) {
            // Fields are checked in the order location, start, end, plan text, and only the first
            // empty one is reported. Times are read back from the text views, so a time cleared by
            // onTimeSelect counts as missing.
            String location = et_location.getText().toString().trim();
            String begin = tv_begin_time.getText().toString().trim();
            String end = tv_end_time.getText().toString().trim();
            String content = et_work_plan.getText().toString().trim();
            if(TextUtils.isEmpty(location)){
                Toast.show("请输入地址");
            }else if(TextUtils.isEmpty(begin)){
                Toast.show("请输入开始时间");
            }else if(TextUtils.isEmpty(end)){
                Toast.show("请输入结束时间");
            } else if (TextUtils.isEmpty(content)){
                Toast.show("请输入工作安排");
            } else {
                ParamsString paramsString = new ParamsString("workPlanSubmit");
                paramsString.add("p_id",user.id);
                paramsString.add("zya_id",zyhy);
                paramsString.add("content",content);
                paramsString.add("stime",begin);
                paramsString.add("etime",end);
                paramsString.add("address",location);
                // The time fields are sent as the displayed "yyyy-MM-dd HH:mm" text. On success
                // the server's message is shown and the screen closes.
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int i, BaseBean baseBean) {
                        Toast.show(baseBean.msg);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fills location, start time and plan text from the chosen plan and keeps its id for the
        // submit; the end time is not filled here.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUESET_CHOOSE){
            et_location.setText(data.getStringExtra("work_location"));
            tv_begin_time.setText(data.getStringExtra("work_time_begin"));
            et_work_plan.setText(data.getStringExtra("work_plan"));
            zyhy = data.getStringExtra("zyhy");
        }

    }

    public void chooseTime(TextView tvTime){
            // onTimeSelect tells the two fields apart by the id of the view it is given.
            PickerItemUtils.with(this).showTimePicker(this, tvTime, true, true, false);

    }

    @Override
    public void onTimeSelect(Date date, View view) {
        int id = view.getId();
        if (id == R.id.tv_begin_time) {
            startTime1 = date.getTime();
            // startTime1 is stored before this check, so a rejected start still replaces the
            // earlier value. A start after an end already picked, say 10:00 against 09:00, clears
            // the start field. Equal times pass because the test is strict.
            if (endTime1!=null&&startTime1> endTime1 ){
                Toast.show("结束时间小于开始时间请重新选择");
                tv_begin_time.setText("");
            }else {
                start1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
                tv_begin_time.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            }
        } else if (id == R.id.tv_end_time) {
            endTime1 = date.getTime();
            // start1 is set only after startTime1 has been assigned, so a non-null start1 means
            // startTime1 can be unboxed for the comparison. endTime1 likewise keeps a rejected
            // value.
            if (start1!=null&&startTime1>endTime1 ){
                Toast.show("结束时间小于开始时间请重新选择");
                tv_end_time.setText("");
            }else{
                end1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
                tv_end_time.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            }
        }
    }
}
