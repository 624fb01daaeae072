/*
 * Fetches the student's stay data and builds one StayCalendar per month, starting from the
 * server's now_date and running for limit_month months. Each calendar is built with the stay list,
 * and the adapter shows them. The title-bar confirm collects every selected day and passes it to
 * StayDialog. Because this activity is the dialog's change listener, the dialog can trigger
 * onStayTimeChange, which reloads the data.
 */
package com.yq008.partyschool.base.ui.student.home.room;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.StayCalendar;
import com.yq008.partyschool.base.databean.stu_room.DataStay;
import com.yq008.partyschool.base.databean.stu_room.StayDay;
import com.yq008.partyschool.base.ui.student.home.room.adapter.StayIndexAdapter;
import com.yq008.partyschool.base.ui.student.home.room.dialog.StayDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public class StayIndexAct extends AbListActivity<DataStay, StayCalendar, StayIndexAdapter>
        implements StayDialog.OnStayTimeChangeListener {

    /**
     * Stays null until the first response with data arrives; the confirm handler checks for that.
     */
    private ArrayList<StayCalendar> stayCalendars;
    public StayDialog stayDialog;
    /**
     * A single Calendar used as a month cursor; each response resets it to now_date before
     * stepping forward.
     */
    private Calendar cal;

    DateHelper dateHelper = new DateHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        getListData();
    }

    @Override
    public void getListData() {
        // The request sends only the user id; the reply is delivered to onSucceed.
        ParamsString paramsString = new ParamsString("getStudentStay");
        paramsString.add("s_id", user.id);

        sendBeanPost(DataStay.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_stay_index;
    }

    @Override
    public String setTitle() {
        return "住宿安排";
    }

    private void initView() {

        initListView(0, new StayIndexAdapter(this), null);

        cal = Calendar.getInstance();

        // Passing this as the listener routes the dialog's change notice to onStayTimeChange.
        stayDialog = new StayDialog(this, this);

        titleBar.setRightText(getString(R.string.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected day is formatted twice in the same order: "yyyy.M.dd" for the
                // dialog's display list and "yyyy-MM-dd" for the JSON array.
                JSONArray eating_days = new JSONArray();
                ArrayList<String> eatingDaysList = new ArrayList<>();

                if (stayCalendars != null) {
                    for (StayCalendar parent : stayCalendars) {
                        for (StayDay child : parent.days) {
                            if (child.isSelected) {
                                eatingDaysList.add(dateHelper.format(child.dayTimestamp,"yyyy.M.dd"));
                                eating_days.put(dateHelper.format(child.dayTimestamp,"yyyy-MM-dd"));
                            }
                        }
                    }
                }
                // With no day selected, an error toast is shown and the dialog does not open.
                if (eating_days.length()==0){
                    MyToast.showError("请选择住宿时间");
                }
                else {
                    stayDialog.showEatingUpdate(eatingDaysList,eating_days);
                }
            }
        });
    }

    @Override
    public void onSucceed(int requestCode, DataStay responseData) {
        // A null response or empty data is ignored, leaving the current list and stayCalendars as
        // they were.
        if (responseData == null || responseData.data == null) {
            return;
        }

        // A new list is built on each response, so a reload replaces the earlier calendars instead
        // of appending to them.
        stayCalendars = new ArrayList<>();

        cal.setTimeInMillis(dateHelper.getTimestamp(responseData.data.now_date, "yyyy-MM-dd"));


        for (int i = 0; i < responseData.data.limit_month; i++) {
            // Calendar.MONTH is zero-based, so 1 is added, and January (0) becomes 1. With
            // limit_month 3 starting in November, the calendars are November, December and then
            // January, because add rolls the year over.
            StayCalendar stayCalendar = new StayCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1, responseData.data.stay_list);
            stayCalendars.add(stayCalendar);

            cal.add(Calendar.MONTH, 1);
        }

        setListData(stayCalendars);
    }

    @Override
    public void onStayTimeChange() {
        // Reloads the stay data after the dialog reports a change.
        getListData();
    }
}
