/*
 * Collects a meeting request and submits it in one call: time, room, title, content, logistics
 * items and attendees. Title, content, room and logistics come from child screens started for a
 * result and are read back in onActivityResult. Attendees and their ids arrive through two
 * consumers registered at start-up, and the time comes from a picker that is built on first use.
 * The logistics selection list is kept so that reopening that screen restores earlier choices.
 * addMeeting validates every field in a fixed order and only then hands the parameters to a popup,
 * whose button closes this screen.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetSupportList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingPeopleAdapter;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * 工作-会议申请
 */
public class WorkMeetingApplyAct extends AbBackBindingActivity<TeaWorkMeetingApplyBinding> {
    /**
     * Extra keys shared with the child screens; the two people keys are also the keys the
     * consumers in init are registered under.
     */
    public final static String MEETING_TITLE = "MEETING_TITLE";
    public final static String MEETING_CONTENT = "MEETING_CONTENT";
    public final static String MEETING_ROOM_ID = "MEETING_ROOM_ID";
    public final static String MEETING_ROOM_NAME = "MEETING_ROOM_NAME";
    public final static String MEETING_LOGISTICS_ID = "MEETING_LOGISTICS_ID";
    public final static String MEETING_LOGISTICS_NAME = "MEETING_LOGISTICS_NAME";
    public final static String MEETING_LOGISTICS_PEOPLE_ID = "MEETING_LOGISTICS_PEOPLE_ID";
    public final static String MEETING_LOGISTICS_PEOPLE = "MEETING_LOGISTICS_PEOPLE";
    public final static String MEETING_LOGISTICS_LIST = "MEETING_LOGISTICS_LIST";

    /**
     * Request and result code pairs; onActivityResult compares against the same values written as
     * literals, so changing one here means changing that method too.
     */
    public final static int REQUEST_MEETING_TITLE = 1;
    public final static int RESULT_MEETING_TITLE = 3;
    public final static int REQUEST_MEETING_CONTENT = 2;
    public final static int RESULT_MEETING_CONTENT = 4;
    public final static int REQUEST_MEETING_ROOM = 5;
    public final static int RESULT_MEETING_ROOM = 6;
    public final static int REQUEST_MEETING_LOGISTICS = 7;
    public final static int RESULT_MEETING_LOGISTICS = 8;

    private TimeSelector timeSelector;

    /**
     * Pattern used both for the picker's range strings and for parsing the picked time back into a
     * timestamp.
     */
    private final String DATA_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * applicant is read from the name view at submit time; meetingLogisticsPeopleId holds the
     * attendee id string sent as p_id_list.
     */
    private String applicant, meetingLogisticsPeopleId;
    private String meetingTime;
    private String meetingTitle;
    private String meetingContent;
    private String meetingRoomID;
    /**
     * Holds the bracketed id string from the logistics screen, for example "[3,7]"; list below is
     * that screen's full group list with selection flags, passed back to it on the next open.
     */
    private String meetingLogisticsStr;
    private PopIntegral pop;
    private WorkMeetingPeopleAdapter adapter;
    private WorkMeetingSelectPeopleModel peopleModel;
    private DataGetSupportList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }

    private void init() {
        // Each attendee model received replaces the previous one and refreshes the grid; the
        // adapter is created only once and then refilled.
        getRxManager().add(MEETING_LOGISTICS_PEOPLE, new Consumer<WorkMeetingSelectPeopleModel>() {
            @Override
            public void accept(WorkMeetingSelectPeopleModel s) throws Exception {
                if (peopleModel != null) {
                    peopleModel = null;
                }
                peopleModel = s;
                if (adapter == null) {
                    adapter = new WorkMeetingPeopleAdapter();
                }
                adapter.setNewData(peopleModel.peoples);
                binding.rvMeetingPeople.setAdapter(adapter);
            }
        });
        // Attendee ids arrive separately from the model, and only this id string is sent, so
        // filling the grid alone does not pass validation.
        getRxManager().add(MEETING_LOGISTICS_PEOPLE_ID, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                meetingLogisticsPeopleId = s;
            }
        });


        // Attendees are shown five per row with no spacing.
        binding.rvMeetingPeople.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvMeetingPeople.addItemDecoration(new GridSpacingItemDecoration(5, 0, false));

        // Prefills the applicant with the logged-in worker's name; addMeeting rejects the request
        // if this view is empty.
        binding.tvName.setText(worker.name);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch accepts only a matching request and result code pair, so a cancelled child
        // screen leaves the stored value untouched.
        if (requestCode == 1 && resultCode == 3) {
            meetingTitle = data.getStringExtra(MEETING_TITLE);
            binding.tvMeetingTitle.setText(meetingTitle);
        } else if (requestCode == 2 && resultCode == 4) {
            meetingContent = data.getStringExtra(MEETING_CONTENT);
            binding.tvMeetingContent.setText(meetingContent);
        } else if (requestCode == 5 && resultCode == 6) {
            meetingRoomID = data.getStringExtra(MEETING_ROOM_ID);
            binding.tvMeetingRoom.setText(data.getStringExtra(MEETING_ROOM_NAME));
        } else if (requestCode == 7 && resultCode == 8) {
            // Keeps the returned group list so the next open of the logistics screen shows the
            // same selections without a new request.
            list = (DataGetSupportList) data.getSerializableExtra(MEETING_LOGISTICS_LIST);
            meetingLogisticsStr = data.getStringExtra(MEETING_LOGISTICS_ID);
            binding.tvMeetingLogistics.setText(data.getStringExtra(MEETING_LOGISTICS_NAME));
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_apply;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_request2);
    }


    /**
     * 添加会议申请
     */
    private void addMeeting() {
        // Title and content are normalized to empty strings first, so a never-edited null value
        // fails the emptiness checks below.
        applicant = binding.tvName.getText().toString().trim();
        meetingTitle = ConvertTools.convertToString(meetingTitle, "");
        meetingContent = ConvertTools.convertToString(meetingContent, "");
        // Checks run in screen order and stop at the first failure with one error toast; no
        // request is built until all seven pass.
        if (TextUtils.isEmpty(applicant)) {
            MyToast.showError("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(meetingTime)) {
            MyToast.showError("请选择会议时间");
            return;
        }
        if (TextUtils.isEmpty(meetingRoomID)) {
            MyToast.showError("请选择会议地点");
            return;
        }
        if (TextUtils.isEmpty(meetingTitle)) {
            MyToast.showError("请输入标题内容");
            return;
        }
        if (TextUtils.isEmpty(meetingContent)) {
            MyToast.showError("请输入会议内容");
            return;
        }
        if (TextUtils.isEmpty(meetingLogisticsStr)) {
            MyToast.showError("请选择后勤保障");
            return;
        }
        if (TextUtils.isEmpty(meetingLogisticsPeopleId)) {
            MyToast.showError("请选择参会人员");
            return;
        }

        // meetingTime goes out as epoch seconds, and the two list parameters carry the id strings
        // exactly as the child screens and consumers produced them.
        ParamsString paramsString = new ParamsString("addMeeting");
        paramsString.add("p_id", worker.id);
        paramsString.add("m_time", meetingTime);
        paramsString.add("cr_id", meetingRoomID);
        paramsString.add("m_title", meetingTitle);
        paramsString.add("p_id_list", meetingLogisticsPeopleId);
        paramsString.add("si_id_list", meetingLogisticsStr);
        paramsString.add("m_content", meetingContent);

        //申请成功
        new PopIntegral(this)
                .setRequestParmasAndShow(paramsString)
                .setTitle(getString(R.string.success_application))
                .setListener(new PopIntegral.IntegralListener() {

                    @Override
                    public void isAddScore(boolean isAddScore) {

                    }

                    // The popup is given the parameters and shown with the success title; tapping
                    // it ends the flow by closing this screen.
                    @Override
                    public void onClick() {
                        closeActivity();
                    }
                });
    }

    public void sureClick(View view) {
        addMeeting();
    }

    /**
     * 会议地点
     */
    public void openWorkMeetingRoomAct(View view) {
        WorkMeetingRoomAct.actionStartForResult(this, REQUEST_MEETING_ROOM);
    }

    /**
     * 会议标题编辑
     */
    public void openWorkMeetingTitleEditAct(View view) {
        // The current title is passed so the editor opens with it; its result returns under
        // REQUEST_MEETING_TITLE.
        WorkMeetingTitleOrContentEditAct.actionStartForResult(this, meetingTitle, REQUEST_MEETING_TITLE);
    }

    /**
     * 会议内容编辑
     */
    public void openWorkMeetingContentEditAct(View view) {
        WorkMeetingTitleOrContentEditAct.actionStartForResult(this, meetingContent, REQUEST_MEETING_CONTENT);
    }

    /**
     * 后勤保障
     */
    public void openWorkMeetingLogisticsAct(View view) {
        // Passes the list returned last time, which is null on first open, so that screen fetches
        // its options from the server.
        WorkMeetingLogisticsAct.actionStartForResult(this, list);
    }

    /**
     * 选择参会人员
     */
    public void openWorkMeetingSelectPeopleAct(View view) {
        // Started without a request code, so onActivityResult has no branch for it; the attendee
        // fields are set only by the consumers registered in init.
        WorkMeetingSelectPeopleAct.actionStart(this);
    }

    /**
     * 会议时间
     */
    public void selectDateClick(View view) {
        // The picker is built once and reused, so its range is fixed at the first tap.
        if (timeSelector == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATA_FORMAT);
            Date date = new Date(System.currentTimeMillis());
            // Doubling the current epoch milliseconds gives a far-future upper bound for the
            // picker range.
            Date date2 = new Date(System.currentTimeMillis() * 2);
            String now = simpleDateFormat.format(date);
            String afterNow = simpleDateFormat.format(date2);
            timeSelector = new TimeSelector(WorkMeetingApplyAct.this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    binding.tvDate.setText(time);
                    try {
                        // Stores epoch seconds as text: a parse yielding 1500000000123 ms stores
                        // "1500000000". If parsing fails, the view shows the new text but
                        // meetingTime keeps its previous value.
                        meetingTime = String.valueOf(simpleDateFormat.parse(time).getTime() / 1000);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }, now, afterNow);
        }

        timeSelector.show();
    }
}
