/*
 * Form screen for submitting an important-matter report. On create it binds the views and click
 * handlers, then loads the form data (approval rules and rooms) from the office endpoint. The rule
 * names plus a trailing assign-to-person entry fill the flow picker. Taps open popups, a time
 * picker or selection screens, and their results land in shared fields (leader_id, group_id,
 * rule_id, sendPerson, locationId). Submit checks the flow, time and location, posts every field,
 * and closes the screen when the server reports success.
 */
package com.yq.moduleoffice.base.ui.home.points;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.points.bean.PointsBean;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.Person;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectGroupAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * desc   : 重要事项安排
 */

@Route(path = "/office/PointThingsAct")
public class PointsThingsAct extends AbBackActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener {
    /**
     * One popup instance is reused for both the thing-type list and the location list.
     */
    private TopMiddlePopup pop;
    EditText mEtContent;
    TextView mTvThing, mTvTime, mTvLocation, mTvLeader, mTvDepartment, mTvSend;
    LinearLayout mLlSelectHy, mLlSelectSk;
    EditText mEtOtherHy, mEtPerson, mEtUnit, mEtOtherSk;
    /**
     * rule_id and sendPerson are alternatives. Submit sends r_id when rule_id is non-empty and
     * sendPerson otherwise, so the flow chosen last wins.
     */
    String leader_id, group_id, rule_id, sendPerson;
    /**
     * Choosing THING_HY shows the meeting block and sends type "1". Any other thing text sends
     * type "2".
     */
    private static final String THING_HY = "重要会议/开班/接待/考察调研活动";
    private static final String THING_SK = "来授课领导/专家";
    /**
     * Request codes that route each selection screen's result in onActivityResult.
     */
    private static final int SELECT_LEADER = 65298;
    private static final int SELECT_GROUP = 65299;
    private static final int SELECT_PEOPLE = 65300;
    /**
     * Stays null until initDate's response arrives; the location and flow handlers read it.
     */
    PointsBean pointsDate;
    ArrayList<String> listThing;
    /**
     * Parallel lists: position i in locationList names the room whose id sits at position i of
     * locationIdList.
     */
    ArrayList<String> locationList, locationIdList;
    String locationId;
    TextView tv_flow;
    /**
     * Holds the rule names in server order followed by the assign-to-person entry, so a position
     * below the last one maps to the same rule position.
     */
    List<String> flowList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pop = TopMiddlePopup.getInstance(this);
        // findId must run before initListener, because the listeners are attached to the view
        // fields that findId assigns.
        findId();
        initListener();
        // The rule, room and flow lists stay empty until this response arrives. Tapping the
        // location before then does nothing.
        initDate();
    }

    /**
     * Posts zyApplyPage with the user id while showing the loading text. On success it keeps the
     * whole response for later handlers and copies the non-null rule names into flowList.
     */
    private void initDate() {
        ParamsString param = new ParamsString("zyApplyPage");
        param.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), PointsBean.class, param, getString(R.string.loading), new HttpCallBack<PointsBean>() {
            @Override
            public void onSucceed(int code, PointsBean response) {
                pointsDate = response;
                if (response.getData() != null) {
                    for (PointsBean.DataBean.RuleBean bean : response.getData().getRule()) {
                        if (bean != null) {
                            flowList.add(bean.getR_name());
                        }
                    }
                    // Appending after the loop keeps this entry last, which the flow picker's
                    // last-position check depends on.
                    flowList.add("指定到人");
                }
            }
        });
    }

    private void findId() {
        mTvThing = (TextView) findViewById(R.id.tv_thing);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvLeader = (TextView) findViewById(R.id.tv_leader);
        mEtOtherHy = (EditText) findViewById(R.id.et_other_hy);
        mLlSelectHy = (LinearLayout) findViewById(R.id.ll_select_hy);
        mEtPerson = (EditText) findViewById(R.id.et_person);
        mEtUnit = (EditText) findViewById(R.id.et_unit);
        mEtOtherSk = (EditText) findViewById(R.id.et_other_sk);
        mTvDepartment = (TextView) findViewById(R.id.tv_department);
        mLlSelectSk = (LinearLayout) findViewById(R.id.ll_select_sk);
        tv_flow = (TextView) findViewById(R.id.tv_flow);
        mTvSend = (TextView) findViewById(R.id.tv_send);
    }

    private void initListener() {
        mTvThing.setOnClickListener(this);
        mTvTime.setOnClickListener(this);
        mTvLocation.setOnClickListener(this);
        mTvLeader.setOnClickListener(this);
        mTvDepartment.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        tv_flow.setOnClickListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_office_points_things;
    }

    @Override
    public String setTitle() {
        return "重要事项报送";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The thing list is rebuilt on each tap. The choice makes exactly one of the two detail
        // blocks visible.
        if (id == R.id.tv_thing) {
            listThing = new ArrayList<>();
            listThing.add(THING_HY);
            listThing.add(THING_SK);
            pop.setPopupWindow(this, 700, 200, listThing, new OnItemClickListener() {

                @Override
                public void onItemClick(Object adapter, View view, Object data, int position) {
                    mTvThing.setText(listThing.get(position));
                    // Compares the text just set, so THING_SK or any other entry selects the
                    // lecture block.
                    if (mTvThing.getText().toString().trim().equals(THING_HY)) {
                        mLlSelectHy.setVisibility(View.VISIBLE);
                        mLlSelectSk.setVisibility(View.GONE);
                    } else {
                        mLlSelectSk.setVisibility(View.VISIBLE);
                        mLlSelectHy.setVisibility(View.GONE);
                    }
                    pop.dismiss();
                }
            }, 3);
            pop.show(mTvThing);
        } else if (id == R.id.tv_location) {
            if (null != pointsDate && null != pointsDate.getData()) {
                // Rebuilt from the room data on each tap, so the popup position always matches the
                // id list.
                locationList = new ArrayList<>();
                locationIdList = new ArrayList<>();
                List<PointsBean.DataBean.RoomBean> roomBeanList = pointsDate.getData().getRoom();
                for (PointsBean.DataBean.RoomBean temp : roomBeanList) {
                    locationList.add(temp.getCr_name());
                    locationIdList.add(temp.getCr_id());
                }
                pop.setPopupWindow(this, 500, 650, locationList, new OnItemClickListener() {

                    @Override
                    public void onItemClick(Object adapter, View view, Object data, int position) {
                        mTvLocation.setText(locationList.get(position));
                        // Storing the id is what submit checks. The location text alone does not
                        // pass validation.
                        locationId = locationIdList.get(position);
                        pop.dismiss();
                    }
                }, 3);
                pop.show(mTvLocation);
            }
        } else if (id == R.id.tv_time) {
            PickerItemUtils.with(this).showTimePicker(this, mTvTime, true, true, false);
        } else if (id == R.id.tv_leader) {
            // NEED_PERSON asks the contact screen to return people. The result is handled under
            // SELECT_LEADER.
            Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
            intent.putExtra("NEED_PERSON", true);
            startActivityForResult(intent, SELECT_LEADER);
        } else if (id == R.id.tv_department) {
            Intent intent = new Intent(activity, ContactSelectGroupAct.class);
            startActivityForResult(intent, SELECT_GROUP);
        } else if (id == R.id.tv_flow) {
            // Lists flowList as it stands; before initDate's response it has no entries.
            PickerItemUtils.with(this).showItemPicker(flowList, null, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // the last entry is the "assign to person" option
                    if (options1 == flowList.size() - 1) {
                        // The chosen people's ids come back through SELECT_PEOPLE, which also
                        // clears rule_id.
                        openActivityForResult(SELECT_PEOPLE, WorkMeetingSelectPeopleAct.class,
                                Extra.isReturnId, true,
                                "is_office", true);
                    } else {
                        // options1 indexes the rule list directly because flowList mirrors its
                        // order. sendPerson is left as is, but submit ignores it while rule_id is
                        // set.
                        rule_id = pointsDate.getData().getRule().get(options1).getR_id();
                        tv_flow.setText(pointsDate.getData().getRule().get(options1).getR_name());
                    }
                }
            });
        } else if (id == R.id.tv_send) {
            submit();
        }
    }

    /**
     * Checks run in order: flow text, then time, then location id. The first missing value shows a
     * toast and stops. The thing type is not checked, so empty thing text sends type "2" and the
     * lecture remark.
     */
    private void submit() {
        if (tv_flow.getText().toString().isEmpty()) {
            Toast.show("请选择申请流程");
            return;
        }

        if ("".equals(mTvTime.getText().toString().trim())) {
            Toast.show("请选择时间");
            return;
        }
        if (locationId == null || "".equals(locationId)) {
            Toast.show("请选择地点");
            return;
        }
        ParamsString param = new ParamsString("zyApplySubmit");
        param.add("p_id", user.id);
        // Exactly one of r_id and sendPerson is added to the request.
        if (rule_id != null && !"".equals(rule_id)) {
            param.add("r_id", rule_id);
        } else {
            param.add("sendPerson", sendPerson);
        }
        // For example, THING_HY gives "1", while THING_SK or empty text gives "2".
        param.add("type", mTvThing.getText().toString().trim().equals(THING_HY) ? "1" : "2");
        param.add("datetime", mTvTime.getText().toString().trim());
        param.add("cr_id", locationId);
        param.add("content", mEtContent.getText().toString().trim());
        // Leader and department are optional: leader_id and group_id are added whether or not a
        // selection was made.
        param.add("leader", leader_id);
        // The remark comes from whichever block matches the thing type. The other block's text is
        // not sent.
        if (mTvThing.getText().toString().trim().equals(THING_HY)) {
            param.add("remark", mEtOtherHy.getText().toString());
        } else {
            param.add("remark", mEtOtherSk.getText().toString());
        }

        param.add("de_id", group_id);
        // The lecturer and unit fields are sent for both thing types.
        param.add("teaching", mEtPerson.getText().toString().trim());
        param.add("teaching_about", mEtUnit.getText().toString().trim());
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, param, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean response) {
                // On success the server message is shown and the screen closes. On failure the
                // form stays open with the message.
                if (response.isSuccess()) {
                    Toast.show(response.msg);
                    finish();
                } else {
                    Toast.show(response.msg);
                }
            }
        });


    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Formats the picked time as year-month-day hour:minute, the string submit sends as
        // datetime.
        mTvTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections are ignored, so earlier choices stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_LEADER:
                    Person person = (Person) data.getSerializableExtra(Extra.selectedperson);
                    // The leader is only updated when a person list came back. Ids and names are
                    // stored as the Person object joins them.
                    if (person.getPersonList() != null) {
                        leader_id = person.getIds();
                        mTvLeader.setText(person.getNames());
                    }
                    break;
                case SELECT_GROUP:
                    group_id = data.getStringExtra(Extra.selectedgroup);
                    // Only group ids are returned, so the label shows a fixed text instead of
                    // names.
                    if (group_id != null && !"".equals(group_id)) {
                        mTvDepartment.setText("已选择接待部门");
                    }
                    break;
                case SELECT_PEOPLE:
                    sendPerson = data.getStringExtra(Extra.selectedId);
                    // Clearing rule_id makes submit send sendPerson instead of any previously
                    // chosen rule.
                    rule_id = null;
                    tv_flow.setText("指定到人");
                    break;
            }
        }

    }
}
