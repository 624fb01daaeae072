/*
 * Collects a staff leave request, checks it and posts it to the office server with the subQjApply
 * method. Start and end times are held twice: as the text shown in the two time fields, which is
 * what gets sent, and as milliseconds in startTimeMills and endTimeMills, which the pickers and
 * checkContent compare. onCreate reads the launch extras first, because isMeetingLeave depends on
 * type_flag and is used again at submit and on success. For a meeting leave, the prefilled values
 * and the extra notice parameters travel together, and the stored preferences are removed only
 * after the server reports success.
 */
package com.yq.moduleoffice.base.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.databinding.OfficeHomeLeaveActBinding;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.action.Action;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;

import java.util.Date;

/**
 * 职工请假：标题、起止时间、负责人和电话、请假原因、备注。
 * 从会议通知来请假时（type_flag为QINGJIA）带通知的n_id、n_type_id、n_type，
 * 标题和时间取自“LeaveAct”偏好里通知页存下的会议信息；提交成功后发QINGJIA事件让通知页关闭。
 */
@Route(path = "/office/Leave")
public class LeaveAct extends AbBindingAct<OfficeHomeLeaveActBinding> implements TimePickerView.OnTimeSelectListener {

    private static final String SP_NAME = "LeaveAct";

    private String n_id, n_type_id, n_type, type_flag;
    /**
     * 0 means not chosen. The end picker refuses to open while startTimeMills is 0, and a meeting
     * leave keeps 0 when the preference holds no value.
     */
    private long startTimeMills, endTimeMills;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        n_id = getExtra("n_id");
        n_type_id = getExtra("n_type_id");
        n_type = getExtra("n_type");
        type_flag = getExtra("type_flag");
        String title = getExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setPageTitle(title);
        }
        if (isMeetingLeave()) {
            // 会议请假：会议的标题和时间由通知页存下，不能再改
            SharedPreferences sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            binding.etLeaveTitle.setText(sp.getString("title", ""));
            binding.tvStartTime.setText(sp.getString("startTimeStr", ""));
            binding.tvEndTime.setText(sp.getString("endTimeStr", ""));
            startTimeMills = sp.getLong("startTimeMills", 0);
            endTimeMills = sp.getLong("endTimeMills", 0);
            binding.etLeaveTitle.setEnabled(false);
            binding.tvStartTime.setEnabled(false);
            binding.tvEndTime.setEnabled(false);
        }
    }

    /**
     * Returns any extra as text through String.valueOf, so a number sent as an int extra arrives
     * as "12". A missing Bundle or key gives null, which isMeetingLeave treats as not a meeting
     * leave.
     */
    private String getExtra(String key) {
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.get(key) == null) {
            return null;
        }
        return String.valueOf(extras.get(key));
    }

    private boolean isMeetingLeave() {
        return Action.QINNGJIA.equals(type_flag);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            PickerItemUtils.with(this).showTimePicker(this, v, true, true, false);
        } else if (id == R.id.tv_end_time) {
            // The end picker needs a start to compare with, because onTimeSelect accepts an end
            // only if it is later than startTimeMills.
            if (startTimeMills != 0) {
                PickerItemUtils.with(this).showTimePicker(this, v, true, true, false);
            } else {
                Toast.show("请先选择开始时间");
            }
        } else if (id == R.id.iv_name) {
            // 清空负责人
            binding.etName.setText("");
            binding.etPhone.setText("");
        } else if (id == R.id.btn_commit) {
            checkContent();
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            // A start is refused only when an end already exists and lies before it. Equal times
            // pass here: a start of 10:00 with an end of 10:00 is kept.
            if (endTimeMills != 0 && date.getTime() > endTimeMills) {
                Toast.show("开始时间不能大于结束时间");
            } else {
                startTimeMills = date.getTime();
                binding.tvStartTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            }
        } else if (id == R.id.tv_end_time) {
            // Only a strictly later time is accepted, so an end equal to the start is refused and
            // a zero-length leave cannot be picked here.
            if (date.getTime() > startTimeMills) {
                endTimeMills = date.getTime();
                binding.tvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            } else {
                Toast.show("结束时间不能小于开始时间");
            }
        }
    }

    private void checkContent() {
        String title = binding.etLeaveTitle.getText().toString().trim();
        String startTimeStr = binding.tvStartTime.getText().toString().trim();
        String endTimeStr = binding.tvEndTime.getText().toString().trim();
        String cause = binding.etLeaveCause.getText().toString().trim();
        if (title.isEmpty()) {
            MyToast.showError("请输入请假标题");
        } else if (startTimeStr.isEmpty() || endTimeStr.isEmpty()) {
            MyToast.showError("请选择开始时间或结束时间");
        } else if (startTimeMills > endTimeMills) {
            MyToast.showError("起始时间不能大于结束时间");
        } else if (cause.isEmpty()) {
            MyToast.showError("请输入请假原因");
        } else {
            commitData(title, startTimeStr, endTimeStr, cause);
        }
    }

    private void commitData(String title, String startTimeStr, String endTimeStr, String cause) {
        // user comes from AbBindingAct. The times are sent as the displayed "yyyy-MM-dd HH:mm"
        // strings, not as milliseconds. An empty remark, principal or phone is sent as an empty
        // string.
        ParamsString params = new ParamsString(API.Method.subQjApply)
                .add("p_id", user.id)
                .add("title", title)
                .add("remark", binding.etRemark.getText().toString().trim())
                .add("content", cause)
                .add("principal", binding.etName.getText().toString().trim())
                .add("tel", binding.etPhone.getText().toString().trim())
                .add("sTime", startTimeStr)
                .add("eTime", endTimeStr);
        // Only a meeting leave links the request to its notice; for other leaves these keys are
        // left out.
        if (isMeetingLeave()) {
            params.add("n_id", n_id)
                    .add("n_type_id", n_type_id)
                    .add("n_type", n_type)
                    .add("type_flag", type_flag);
        }
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, "请稍后", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean response) {
                if (response.isSuccess()) {
                    Toast.show(response.msg);
                    if (isMeetingLeave()) {
                        // Clearing the preferences means a later opening of this screen no longer
                        // finds this meeting's title and times.
                        getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
                        getRxManager().post(Action.QINNGJIA);
                    }
                    closeActivity();
                } else {
                    MyToast.showError(response.msg);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_leave_act;
    }

    @Override
    public String setTitle() {
        return "职工请假";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
