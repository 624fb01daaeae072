/*
 * Runs a form screen where a user fills in and submits an application with a title, one or two
 * time slots with rooms, leader and staff, an approval flow, leave flows, optional safeguard
 * settings and attachments. onCreate loads page data (rules, leave flows, rooms) into myBean.
 * Pickers, popups and child activities write the user's choices into fields, and results come back
 * through onTimeSelect and onActivityResult. submit validates the form, uploads the attachments,
 * then posts the form with the returned file paths. Static draft fields keep the typed text across
 * instances: onPause writes them and initView reads them back.
 */
package com.yq.moduleoffice.base.ui.home.apply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.apply.bean.MyApplyBean;
import com.yq.moduleoffice.base.ui.home.apply.bean.UpDataFileBean;
import com.yq.moduleoffice.base.utils.FileChooseUtil;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.Person;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the screen under an ARouter path. The class is its own click, time-select and checkbox
 * listener, so each handler branches on the id of the view that fired.
 */
@Route(path = "/office/MyApplyAct")
public class MyApplyAct extends AbActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener, CompoundButton.OnCheckedChangeListener {
    TextView tv_lo, tv_nr, tv_s1, tv_s2, tv_e1, tv_e2, tv_hy;
    EditText et_conference_name, et_content, et_conference_contacts, et_conference_phone, et_explain;
    TextView tv_time_begin, tv_time_end, tv_time_begin2, tv_time_end2, tv_location1, tv_location2, tv_data, tv_leader, tv_person, tv_send;
    TextView tv_conference_rule, tv_conference_leave;
    RelativeLayout rl_time, rl_location;
    ImageView iv_add_time, iv_subtraction_time;
    CheckBox cb_safeguards, cb_urgent;
    /**
     * Request codes for startActivityForResult. Each value is distinct, so onActivityResult can
     * tell which child screen answered and which fields to fill.
     */
    private static final int SAFE_CODE = 0XFF10;
    private static final int SELECT_FILE = 0xff11;
    private static final int SELECT_LEADER = 0xff12;
    private static final int SELECT_PERSONAL = 0xff13;
    private static final int SELECT_FLOW = 0xff14;
    private static final int SELECT_PEOPLE = 0xff15;
    /**
     * Stays null until the page-data request succeeds. The leave-flow button and the room popup
     * return early while it is null.
     */
    public MyApplyBean myBean;
    /**
     * Picked times in epoch milliseconds. They are boxed Long so that null means "not picked yet",
     * which skips the order check in onTimeSelect.
     */
    Long startTime1, startTime2, endTime1, endTime2;
    /**
     * Formatted start/end strings, set only when the order check passes. checkTime sends them with
     * the room check; submit reads the TextViews instead.
     */
    String start1, start2;
    String end1, end2;
    /**
     * Room ids for the first and second slot. checkTime sets them only after the server reports
     * the room as free.
     */
    String cr_id, cr_id1;
    String leader_id, person_id;
    String rule_id;
    String leave_id;
    /**
     * Ids returned by the direct-assignment people picker. Choosing a rule clears this, and
     * choosing people clears rule_id, so at most one of the two is set by the latest choice.
     */
    String sendPerson;
    LinearLayout ll_data;
    private TopMiddlePopup pop;
    /**
     * Attachment files in the order they were picked, each appended at the end. Their row views go
     * to index 0 of ll_data, so the list and the views run in opposite orders.
     */
    private ArrayList<File> mFileArrayList;

    /**
     * Safeguard option values copied from SafeguardsAct's result and sent unchanged with the
     * application. They stay null if that screen never returned RESULT_OK.
     */
    String ts_equip_ht, ts_equip_ty, ts_equip_kj, ts_equip_computer, ts_equip_video, ts_equip_require,
            ts_lectern, ts_logo, ts_logo_content, ts_screen, ts_screen_content, ts_music,
            ts_music_content, ts_xc_photo, ts_xc_vidio, ts_remark;

    /**
     * The value "gov_study" relabels the form and switches both the page-data and submit endpoints
     * to their "Stu" variants.
     */
    @Autowired
    public String flag;
    /**
     * Draft values are static so they outlive this Activity instance. onPause saves them and
     * initView restores them. On the very first open they are empty strings and false.
     */
    private static String staticETConferenceName = "";
    private static Boolean staticCBConferenceUrgent = false;
    private static String staticEtContent = "";
    private static String staticEtConferenceContacts = "";
    private static String staticEtConferencePhone = "";
    private static String staticEtExplain = "";
    /**
     * Picker labels for the approval flow: non-null rule names in server order, followed by one
     * extra final entry for direct assignment.
     */
    List<String> flowList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before initData, which branches on the injected flag.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        pop = TopMiddlePopup.getInstance(this);
        // findId must come first because initData and initView write into these views. Listeners
        // are attached last, once the views hold their initial values.
        findId();
        initData();
        mFileArrayList = new ArrayList<>();
        initView();
        initListener();
    }

    public void initData() {
        // For "gov_study" every label and hint is replaced. Otherwise the layout's own texts and
        // the "会议申请" title stay in place.
        if ("gov_study".equals(flag)) {
            titleBar.setTitle("政治理论学习");
            tv_hy.setText("学习标题");
            et_conference_name.setHint("请输入学习内容");
            tv_s1.setText("学习开始时间");
            tv_s2.setText("学员开始时间");
            tv_e1.setText("学习结束时间");
            tv_e2.setText("学习结束时间");
            tv_nr.setText("学习内容");
            et_content.setHint("请输入学习内容");
            tv_lo.setText("学习地点");
        }

        ParamsString paramsString;
        // Only the action name differs; both variants post to the same office URL.
        if ("gov_study".equals(flag)) {
            paramsString = new ParamsString("hyApplyPageStu");
        } else {
            paramsString = new ParamsString("hyApplyPage");
        }
        // The request is asynchronous. myBean is set only on a successful response, so flowList
        // stays empty and room or flow taps do nothing until then.
        sendBeanPost(AppUrl.getOfficeUrl(), MyApplyBean.class, paramsString, new HttpCallBack<MyApplyBean>() {

            @Override
            public void onSucceed(int what, MyApplyBean response) {
                if (response.isSuccess()) {
                    myBean = response;
                    // With two rules A and B, flowList becomes [A, B, direct-assignment]. Null
                    // rule entries are skipped, so only non-null names are listed.
                    for (MyApplyBean.DataBean.RuleBean bean : myBean.getData().getRule()) {
                        if (bean != null) {
                            flowList.add(bean.getR_name());
                        }
                    }
                    flowList.add("指定到人");
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.act_office_my_apply;
    }

    @Override
    public String setTitle() {
        return "会议申请";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * The end-time views use the ids tv_end_time and tv_end_time2, and onClick and onTimeSelect
     * match on those same ids.
     */
    private void findId() {
        tv_lo = findViewById(R.id.tv_lo);
        tv_nr = findViewById(R.id.tv_nr);
        tv_s1 = findViewById(R.id.tv_s1);
        tv_s2 = findViewById(R.id.tv_s2);
        tv_e1 = findViewById(R.id.tv_e1);
        tv_e2 = findViewById(R.id.tv_e2);
        tv_hy = findViewById(R.id.tv_hy);

        et_conference_name = findViewById(R.id.et_conference_name);
        cb_urgent = findViewById(R.id.cb_urgent);
        tv_time_begin = findViewById(R.id.tv_time_begin);//会议时间
        tv_time_end = findViewById(R.id.tv_end_time);// 结束时间
        iv_add_time = findViewById(R.id.iv_add_time);// 添加第2个时间按钮

        tv_time_begin2 = findViewById(R.id.tv_time_begin2);//会议时间
        tv_time_end2 = findViewById(R.id.tv_end_time2);//结束时间
        iv_subtraction_time = findViewById(R.id.iv_subtraction_time);// 删除第2个时间按钮
        tv_location1 = findViewById(R.id.tv_location1);//教室地点
        tv_location2 = findViewById(R.id.tv_location2);//教室地点
        cb_safeguards = findViewById(R.id.cb_safeguards);//勾选会议保障按钮
        tv_leader = findViewById(R.id.tv_leader);//领导名称
        tv_person = findViewById(R.id.tv_person);//工作人员名称
        et_content = findViewById(R.id.et_content);//会议内容
        et_conference_contacts = findViewById(R.id.et_conference_contacts);//申请人姓名
        et_conference_phone = findViewById(R.id.et_conference_phone);//申请人电话
        et_explain = findViewById(R.id.et_explain);//申请说明
        tv_data = findViewById(R.id.tv_data);//添加文件
        rl_time = findViewById(R.id.rl_time);//第二个时间布局
        ll_data = findViewById(R.id.ll_data);//存放文件的布局
        tv_send = findViewById(R.id.tv_send);//提交按钮
        tv_conference_leave = findViewById(R.id.tv_conference_leave);//选择请假流程
        tv_conference_rule = findViewById(R.id.tv_conference_rule);//选择申请流程
    }

    private void initView() {
        // Refills the editable fields from the static draft, so text typed before leaving the
        // screen reappears on the next open.
        et_conference_name.setText(staticETConferenceName);
        cb_urgent.setChecked(staticCBConferenceUrgent);
        et_content.setText(staticEtContent);
        et_conference_contacts.setText(staticEtConferenceContacts);
        et_conference_phone.setText(staticEtConferencePhone);
        et_explain.setText(staticEtExplain);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the checkbox with SafeguardsAct's static flag each time the screen comes back
        // to the front.
        cb_safeguards.setChecked(SafeguardsAct.IS_DOWN_FINISH);
    }

    @Override
    protected void onPause() {
        // Saves trimmed text before super.onPause, so leading and trailing spaces are not
        // restored.
        staticETConferenceName = et_conference_name.getText().toString().trim();
        staticCBConferenceUrgent = cb_urgent.isChecked();
        staticEtContent = et_content.getText().toString().trim();
        staticEtConferenceContacts = et_conference_contacts.getText().toString().trim();
        staticEtConferencePhone = et_conference_phone.getText().toString().trim();
        staticEtExplain = et_explain.getText().toString().trim();
        super.onPause();
    }

    private void initListener() {
        // Every control shares this class as its listener, and onClick dispatches by view id. The
        // safeguards box uses the checked-change listener instead.
        iv_add_time.setOnClickListener(this);
        iv_subtraction_time.setOnClickListener(this);
        tv_time_begin.setOnClickListener(this);
        tv_time_end.setOnClickListener(this);
        tv_time_begin2.setOnClickListener(this);
        tv_time_end2.setOnClickListener(this);
        cb_safeguards.setOnCheckedChangeListener(this);
        tv_data.setOnClickListener(this);
        tv_leader.setOnClickListener(this);
        tv_person.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_conference_rule.setOnClickListener(this);
        tv_conference_leave.setOnClickListener(this);
        tv_location1.setOnClickListener(this);
        tv_location2.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        int i = v.getId();
        // Adding a second slot only reveals its row and hides the add button. Removing it blanks
        // the two time labels, which submit reads as stime1 and etime1, and brings the add button
        // back.
        if (i == R.id.iv_add_time) {
            rl_time.setVisibility(View.VISIBLE);
            iv_add_time.setVisibility(View.GONE);
        } else if (i == R.id.iv_subtraction_time) {
            tv_time_begin2.setText("");
            tv_time_end2.setText("");
            rl_time.setVisibility(View.GONE);
            iv_add_time.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_time_begin) {
            chooseTime(tv_time_begin);
        } else if (i == R.id.tv_end_time) {
            chooseTime(tv_time_end);
        } else if (i == R.id.tv_time_begin2) {
            chooseTime(tv_time_begin2);
        } else if (i == R.id.tv_end_time2) {
            chooseTime(tv_time_end2);
        } else if (i == R.id.tv_data) {
            addFile();
        } else if (i == R.id.tv_leader) {
            selectPerson(SELECT_LEADER);
        } else if (i == R.id.tv_person) {
            selectPerson(SELECT_PERSONAL);
        } else if (i == R.id.tv_conference_leave) {
            if (myBean == null) {
                return;
            }
            Intent intent = new Intent(this, FlowAct.class);
            // Passes the leave flows from the page data, so a tap before initData's response
            // does nothing (see the check above).
            intent.putExtra("flow_list", (Serializable) myBean.getData().getLeave());
            startActivityForResult(intent, SELECT_FLOW);
        } else if (i == R.id.tv_conference_rule) {
            // The index of the last option opens the people picker. With three rules, flowList has
            // size 4, so options1 = 3 opens WorkMeetingSelectPeopleAct. Any other index, for
            // example 1, reads the rule at that same position of getRule(), stores its id and
            // clears sendPerson.
            PickerItemUtils.with(this).showItemPicker(flowList, null, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (options1 == flowList.size() - 1) {
                        openActivityForResult(SELECT_PEOPLE, WorkMeetingSelectPeopleAct.class, Extra.isReturnId, true, "is_office", true);
                    } else {
                        rule_id = myBean.getData().getRule().get(options1).getR_id();
                        sendPerson = null;
                        tv_conference_rule.setText(myBean.getData().getRule().get(options1).getR_name());
                    }
                }
            });
        } else if (i == R.id.tv_location1) {
            // Each room field is checked against its own slot's start and end strings, so a room
            // can only be chosen after both times of that slot are picked.
            checkTime(start1, end1, tv_location1);
        } else if (i == R.id.tv_location2) {
            checkTime(start2, end2, tv_location2);
        } else if (i == R.id.tv_send) {
            submit();//提交申请
        }
    }

    /**
     * 提交申请内容
     */
    private void submit() {
        // Reads every value at the moment of the tap. Later edits while the upload runs cannot
        // change this request.
        String title = et_conference_name.getText().toString().trim();
        String depth;
        // The urgent box maps to "1" or "0"; the safeguards box below maps the same way to ts_id.
        if (cb_urgent.isChecked()) {
            depth = "1";
        } else {
            depth = "0";
        }
        String stime = tv_time_begin.getText().toString().trim();
        String etime = tv_time_end.getText().toString();
        String cr_id = this.cr_id;//地址
        String stime1 = tv_time_begin2.getText().toString().trim();
        String etime1 = tv_time_end2.getText().toString().trim();
        String cr_id1 = this.cr_id1;//地址
        String leader_id = this.leader_id;
        String person_id = this.person_id;//工作人员id
        String content = et_content.getText().toString().trim();
        String p_name = et_conference_contacts.getText().toString().trim();//申请人姓名
        String p_tel = et_conference_phone.getText().toString().trim();//手机号
        String remark = et_explain.getText().toString().trim();//申请说明
        String ts_id;//保障id'
        // Local copies of the fields are captured by the callbacks below. Changes to the fields
        // during the upload therefore do not alter what is sent.
        String r_id = rule_id;
        String leave = leave_id;
        if (cb_safeguards.isChecked()) {
            ts_id = "1";
        } else {
            ts_id = "0";
        }

        // Checks run in order, and only the first failure is shown. Missing leave flows only raise
        // a notice and do not block the submit.
        if (TextUtils.isEmpty(title)) {
            Toast.show("请输入内容标题");
        } else if (TextUtils.isEmpty(r_id) && TextUtils.isEmpty(sendPerson)) {
            Toast.show("请选择申请流程");
        } else {
            // 未选择请假流程时只做提示，仍继续提交
            if (TextUtils.isEmpty(leave)) {
                Toast.show("请选择请假流程");
            }
            // An empty phone number is allowed. Any other value must be exactly 11 characters
            // long, so a 10-character entry stops the submit.
            if (!TextUtils.isEmpty(p_tel) && p_tel.length() != 11) {
                Toast.show("请输入11位手机号");
            } else {
                ParamsString paramsString = new ParamsString("uploadFiles");
                List<Map<String, Object>> formNameList = new ArrayList<>();//存放键值对

                // All paths go into one map keyed file[0], file[1] and so on; two attachments give
                // two keys. With no attachments formNameList stays empty, and the upload call is
                // still made.
                Map<String, Object> map = new HashMap<String, Object>();
                List<String> list = new ArrayList<>();
                for (File f : mFileArrayList) {
                    list.add(f.getAbsolutePath());
                }
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        map.put("file[" + i + "]", list.get(i));
                        Log.e("file", "file" + i + "---" + list.get(i));
                    }
                    formNameList.add(map);
                }
                Request<MyJsonObject> request = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);
                String depth2 = depth;
                String ts_id2 = ts_id;
                // Runs in two stages: first the multipart "uploadFiles" request, then, only from
                // its success callback, the form post.
                new UploadUtil().uploadPic(false, activity, request, paramsString, formNameList, getString(R.string.loading), new UploadUtil.UploadListener<MyJsonObject>() {
                    @Override
                    public void onSuccess(MyJsonObject response) {
                        Gson gson = new Gson();
                        Log.e("res", response.toString());
                        // Each uploaded entry becomes {"name": upload name, "path": saved path}.
                        // The resulting list is sent as a JSON string under "file".
                        UpDataFileBean fileBean = gson.fromJson(response.toString(), UpDataFileBean.class);
                        ParamsString params;
                        if ("gov_study".equals(flag)) {
                            params = new ParamsString("hyApplyDataStu");
                        } else {
                            params = new ParamsString("hyApplyData");
                        }
                        List<Map> list = new ArrayList<>();
                        for (UpDataFileBean.DataBean bean : fileBean.getData()) {
                            Map<String, String> map2 = new HashMap<>();
                            map2.put("name", bean.getUploadname());
                            map2.put("path", bean.getSavepath());
                            list.add(map2);
                        }
                        params.add("file", new Gson().toJson(list).toString());
                        params.add("leave", leave);
                        // The applicant id comes from the inherited user object, not from the
                        // form.
                        params.add("p_id", user.id);
                        params.add("sendPerson", sendPerson);
                        params.add("r_id", r_id);
                        params.add("title", title);
                        params.add("depth", depth2);
                        params.add("stime", stime);
                        params.add("etime", etime);
                        params.add("cr_id", cr_id);
                        params.add("stime1", stime1);
                        params.add("etime1", etime1);
                        params.add("cr_id1", cr_id1);
                        params.add("leader_id", leader_id);
                        params.add("person_id", person_id);
                        params.add("content", content);
                        params.add("p_name", p_name);
                        params.add("p_tel", p_tel);
                        params.add("remark", remark);
                        params.add("ts_id", ts_id2);
                        params.add("ts_equip_ht", ts_equip_ht);
                        params.add("ts_equip_ty", ts_equip_ty);
                        params.add("ts_equip_kj", ts_equip_kj);
                        params.add("ts_equip_computer", ts_equip_computer);
                        params.add("ts_equip_video", ts_equip_video);
                        params.add("ts_equip_require", ts_equip_require);
                        params.add("ts_lectern", ts_lectern);
                        params.add("ts_logo", ts_logo);
                        params.add("ts_logo_content", ts_logo_content);
                        params.add("ts_screen", ts_screen);
                        params.add("ts_screen_content", ts_screen_content);
                        params.add("ts_music", ts_music);
                        params.add("ts_music_content", ts_music_content);
                        params.add("ts_xc_photo", ts_xc_photo);
                        params.add("ts_xc_vidio", ts_xc_vidio);
                        params.add("ts_remark", ts_remark);
                        // On success the screen shows a long toast and closes. Otherwise the
                        // server's message is shown and the form stays open for another try.
                        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
                            @Override
                            public void onSucceed(int what, BaseBean response) {
                                if (response.isSuccess()) {
                                    android.widget.Toast.makeText(getBaseContext(), response.msg + ",请在我的申请中查看", android.widget.Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    Toast.show(response.msg);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(MyJsonObject response) {
                        // Any upload error ends the attempt here, and the form post is never sent.
                        Toast.show("申请失败");
                    }
                });
            }
        }
    }

    /**
     * 检测选择的时间是否被使用
     *
     * @param startTime
     * @param endTime
     * @param tv
     */
    private void checkTime(String startTime, String endTime, final TextView tv) {
        // Both time strings must be set first. After that, the room names from the page data are
        // listed in a popup.
        if (startTime == null || startTime.length() == 0 || endTime == null || endTime.length() == 0) {
            Toast.show("请先选择会议时间");
        } else {
            if (myBean == null) {
                return;
            }
            final ArrayList<String> list = new ArrayList<>();
            for (MyApplyBean.DataBean.RoomBean bean : myBean.getData().getRoom()) {
                list.add(bean.getCr_name());
            }
            // Picking a room sets the label at once, asks the server through "checkRoomUsed"
            // whether that room is free between the two times, and dismisses the popup without
            // waiting for the answer.
            pop.setPopupWindow(this, 500, 650, list,
                    new OnItemClickListener() {//合集的点击事件
                        @Override
                        public void onItemClick(Object adapter, View view, Object item, final int position) {
                            final String id = myBean.getData().getRoom().get(position).getCr_id();
                            tv.setText(list.get(position));
                            final ParamsString paramsString = new ParamsString("checkRoomUsed");
                            paramsString.add("cr_id", id);
                            paramsString.add("hya_starttime", startTime);
                            paramsString.add("hya_endtime", endTime);
                            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                                @Override
                                public void onSucceed(int what, BaseBean response) {
                                    if (response.isSuccess()) {
                                        // The slot to update is chosen by comparing the TextView
                                        // reference, so one handler serves both rooms.
                                        if (tv_location1 == tv) {
                                            cr_id = myBean.getData().getRoom().get(position).getCr_id();
                                        } else if (tv_location2 == tv) {
                                            cr_id1 = myBean.getData().getRoom().get(position).getCr_id();
                                        }
                                        tv.setText(myBean.getData().getRoom().get(position).getCr_name());
                                    } else {
                                        Toast.show("当前教室已经被使用,请重新选择");
                                    }
                                }
                            });

                            pop.dismiss();
                        }
                    }, 3);
            pop.show(tv);

        }
    }

    /**
     * 选择领导和人员
     *
     * @param code
     */
    private void selectPerson(int code) {
        // Leader and staff use the same contact picker. Only the request code differs, and it
        // decides which field onActivityResult fills.
        Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
        intent.putExtra("NEED_PERSON", true);
        startActivityForResult(intent, code);
    }

    private void addFile() {
        // Opens the system content picker for any MIME type, limited to items that can be opened
        // as streams.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, SELECT_FILE);
    }

    public void chooseTime(TextView tvTime) {
        // This class is passed as the listener. onTimeSelect then works out which of the four
        // labels was picked from the view's id.
        PickerItemUtils.with(this).showTimePicker(this, tvTime, true, true, false);
    }

    @Override
    public void onTimeSelect(Date date, View v) {

        int i = v.getId();
        // Example: if the end time is 09:00 and the start picked is 10:00, then startTime1 >
        // endTime1, so the label is cleared and start1 keeps its old value.
        if (i == R.id.tv_time_begin) {
            startTime1 = date.getTime();
            if (endTime1 != null && startTime1 > endTime1) {
                Toast.show("结束时间小于开始时间请重新选择");
                tv_time_begin.setText("");
            } else {
                // Stored as "yyyy-MM-dd HH:mm", the same text shown in the label.
                start1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
                tv_time_begin.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            }
        } else if (i == R.id.tv_end_time) {
            endTime1 = date.getTime();
            if (startTime1 != null && startTime1 > endTime1) {
                Toast.show("结束时间小于开始时间请重新选择");
                tv_time_end.setText("");
            } else {
                end1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
                tv_time_end.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            }
        } else if (i == R.id.tv_time_begin2) {
            // The second slot uses the same rule, checked only against its own start and end.
            startTime2 = date.getTime();
            if (endTime2 != null && startTime2 > endTime2) {
                Toast.show("结束时间小于开始时间请重新选择");
                tv_time_begin2.setText("");
            } else {
                start2 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
                tv_time_begin2.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            }
        } else if (i == R.id.tv_end_time2) {
            endTime2 = date.getTime();

            if (startTime2 != null && startTime2 > endTime2) {
                Toast.show("结束时间小于开始时间请重新选择");
                tv_time_end2.setText("");
            } else {
                end2 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
                tv_time_end2.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));

            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = buttonView.getId();
        // Checking the box opens SafeguardsAct. setChecked with the state the box already has does
        // not notify CompoundButton listeners again, so this does not recurse.
        if (i == R.id.cb_safeguards) {
            if (isChecked) {
                startActivityForResult(new Intent(activity, SafeguardsAct.class), SAFE_CODE);
                cb_safeguards.setChecked(true);
            } else {
                cb_safeguards.setChecked(false);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled child screen leaves every field as it
        // was.
        if (resultCode == RESULT_OK) {
            if (requestCode == SAFE_CODE) {
                // Copies each safeguard option by its extra key. A key that is missing from the
                // result becomes null.
                ts_equip_ht = data.getStringExtra("ts_equip_ht");
                ts_equip_ty = data.getStringExtra("ts_equip_ty");
                ts_equip_kj = data.getStringExtra("ts_equip_kj");
                ts_equip_computer = data.getStringExtra("ts_equip_computer");
                ts_equip_video = data.getStringExtra("ts_equip_video");
                ts_equip_require = data.getStringExtra("ts_equip_require");
                ts_lectern = data.getStringExtra("ts_lectern");
                ts_logo = data.getStringExtra("ts_logo");
                ts_logo_content = data.getStringExtra("ts_logo_content");
                ts_screen = data.getStringExtra("ts_screen");
                ts_screen_content = data.getStringExtra("ts_screen_content");
                ts_music = data.getStringExtra("ts_music");
                ts_music_content = data.getStringExtra("ts_music_content");
                ts_xc_photo = data.getStringExtra("ts_xc_photo");
                ts_xc_vidio = data.getStringExtra("ts_xc_vidio");
                ts_remark = data.getStringExtra("ts_remark");
            } else if (requestCode == SELECT_FILE) {
                // Resolves the picked content Uri to a file-system path through FileChooseUtil.
                Uri uri = data.getData();
                String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                Log.e("path", path);
                final View dataView = View.inflate(this, R.layout.item_data_file, null);
                ImageView img = dataView.findViewById(R.id.img);
                TextView tv_file_name = dataView.findViewById(R.id.tv_file_name);
                TextView tv_delete = dataView.findViewById(R.id.tv_delete);
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rows sit newest-first in ll_data while files sit oldest-first in the
                        // list, so row i maps to file size-1-i. With A, B and C picked, the rows
                        // are C, B, A; deleting B at i = 1 removes index 3-1-1 = 1, which is B.
                        for (int i = 0; i < ll_data.getChildCount() - 1; i++) {
                            if (ll_data.getChildAt(i) == dataView) {
                                mFileArrayList.remove(mFileArrayList.size() - 1 - i);
                                break;
                            }
                        }
                        ll_data.removeView(dataView);
                    }
                });
                // Keeps everything from the last slash on, slash included: "/sdcard/x/report.pdf"
                // gives "/report.pdf", which gets the pdf icon and is shown as the name. The
                // suffix match is case-sensitive, so ".PDF" is rejected.
                String substring = path.substring(path.lastIndexOf("/"));
                Log.e("path", substring);
                if (substring.endsWith(".pdf")) {
                    img.setImageResource(R.drawable.pdf);
                } else if (substring.endsWith(".doc")) {
                    img.setImageResource(R.drawable.doc);
                } else if (substring.endsWith(".docx")) {
                    img.setImageResource(R.drawable.docx);
                } else if (substring.endsWith(".jpeg")) {
                    img.setImageResource(R.drawable.jpeg);
                } else if (substring.endsWith(".jpg")) {
                    img.setImageResource(R.drawable.jpg);
                } else if (substring.endsWith(".png")) {
                    img.setImageResource(R.drawable.png);
                } else if (substring.endsWith(".xls")) {
                    img.setImageResource(R.drawable.xls);
                } else if (substring.endsWith(".xlsx")) {
                    img.setImageResource(R.drawable.xlsx);
                } else if (substring.endsWith(".ppt")) {
                    img.setImageResource(R.drawable.ppt);
                } else if (substring.endsWith(".pptx")) {
                    img.setImageResource(R.drawable.pptx);
                } else {
                    Toast.show("不支持上传该文件，请重新选择");
                    // Returning here, before the row is added or the file recorded, keeps ll_data
                    // and mFileArrayList in step.
                    return;
                }
                tv_file_name.setText(substring);
                // The new row goes to the top of ll_data while its file goes to the end of the
                // list, which is the mapping the delete handler relies on.
                ll_data.addView(dataView, 0);
                mFileArrayList.add(new File(path));
            } else if (requestCode == SELECT_LEADER) {
                Person person = (Person) data.getSerializableExtra(Extra.selectedperson);
                // The ids and names are applied only when the picker returned a person list;
                // otherwise the previous choice stays.
                if (person.getPersonList() != null) {
                    leader_id = person.getIds();
                    tv_leader.setText(person.getNames());
                }
            } else if (requestCode == SELECT_PERSONAL) {
                Person person = (Person) data.getSerializableExtra(Extra.selectedperson);
                if (person.getPersonList() != null) {
                    person_id = person.getIds();
                    tv_person.setText(person.getNames());
                }
            } else if (requestCode == SELECT_FLOW) {
                leave_id = data.getStringExtra("leave_ids");
                // A null or empty result clears the label; any other value only shows that a flow
                // was chosen, and the ids are kept for submit.
                if (leave_id == null || leave_id.length() == 0) {
                    tv_conference_leave.setText("");
                } else {
                    tv_conference_leave.setText("已选择流程");
                }
            } else if (requestCode == SELECT_PEOPLE) {
                sendPerson = data.getStringExtra(Extra.selectedId);
                // Marks direct assignment; the last choice wins, so the rule is dropped.
                rule_id = null;
                tv_conference_rule.setText("指定到人");
            }
        }
    }

}
