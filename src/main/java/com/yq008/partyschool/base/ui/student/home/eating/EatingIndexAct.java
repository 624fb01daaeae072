/*
 * Loads a student's meal bookings with getStudentMeal and builds one EatingCalendar per month,
 * starting at the server's now_date and running for limit_month months. These calendars feed the
 * list. The title-bar confirm button gathers every day whose isSelected flag was set by
 * EatingIndexAdapter and opens EatingDialog with those days. When the dialog saves or deletes
 * successfully, it calls onEattingTimeChange, which fetches again and rebuilds every calendar. The
 * calendar list and the lazily created dateHelper are shared between the response handler and the
 * click handler.
 */
package com.yq008.partyschool.base.ui.student.home.eating;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_eating.DataEating;
import com.yq008.partyschool.base.databean.stu_eating.EatingCalendar;
import com.yq008.partyschool.base.databean.stu_eating.EatingDay;
import com.yq008.partyschool.base.ui.student.home.eating.adapter.EatingIndexAdapter;
import com.yq008.partyschool.base.ui.student.home.eating.dialog.EatingDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public class EatingIndexAct extends AbListActivity<DataEating, EatingCalendar, EatingIndexAdapter> implements EatingDialog.OnEattingTimeChangeListener {

    /**
     * Public so that EatingIndexAdapter can open the cancel dialog through act.eatingDialog.
     */
    public EatingDialog eatingDialog;

    private Calendar cal;
    /**
     * Stays null until the first usable response arrives; the confirm handler treats null as an
     * empty list.
     */
    private ArrayList<EatingCalendar> eatingCalendars;
    private DateHelper dateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run before getListData, because onSucceed uses cal, and initView creates
        // it.
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getStudentMeal");
        params.add("s_id", user.id);
        sendBeanPost(DataEating.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_eating_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.eating_sign);
    }

    private void initView() {
        initListView(0, new EatingIndexAdapter(this), null);

        cal = Calendar.getInstance();

        eatingDialog = new EatingDialog(this, this);
        titleBar.setRightText(getString(R.string.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray eatingDays = new JSONArray();   //构造用餐时间

                if (dateHelper == null) {
                    dateHelper = new DateHelper();
                }

                //用餐日期集合
                ArrayList<String> eatingDaysList = new ArrayList<>();
                // If confirm is tapped before any data arrives, this loop is empty and the user
                // gets the error toast instead of a dialog.
                for (EatingCalendar eatingCalendar : eatingCalendars != null ? eatingCalendars : new ArrayList<EatingCalendar>()) {
                    for (EatingDay day : eatingCalendar.days) {
                        if (day.isSelected) {
                            // Both collections are filled in the same order, so entry k in each
                            // refers to the same day. The yyyy.M.dd list is display text for the
                            // dialog, and the yyyy-MM-dd JSON array is what gets sent to the
                            // server.
                            eatingDaysList.add(dateHelper.format(day.eatingDayTimestamp,"yyyy.M.dd"));
                            eatingDays.put(dateHelper.format(day.eatingDayTimestamp,"yyyy-MM-dd"));
                        }
                    }
                }

                if (eatingDays.length() == 0) {
                    MyToast.showError("请选择用餐时间");
                }else {
                    eatingDialog.showEatingUpdate(eatingDaysList,eatingDays);
                }

            }
        });
    }

    @Override
    public void onSucceed(int i, DataEating responseData) {
        // A missing response or missing payload returns early, so the calendars already shown stay
        // in place.
        if (responseData == null || responseData.data == null) {
            return;
        }
        eatingCalendars = new ArrayList<>();

        if (dateHelper == null) {
            dateHelper = new DateHelper();
        }

        cal.setTimeInMillis(dateHelper.getTimestamp(responseData.data.now_date,"yyyy-MM-dd"));
        for (int j=0; j<responseData.data.limit_month; j++) {    //展示当月到limit_month以内的所有月数
            // Calendar.MONTH is zero-based, hence the +1. For example, a now_date in December with
            // limit_month 2 gives months 12 and then 1, because cal.add rolls the year forward.
            EatingCalendar eatingCalendar = new EatingCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, responseData.data.meal_list);   //构造一个月的展示数据
            eatingCalendars.add(eatingCalendar);
            cal.add(Calendar.MONTH, 1);
        }

        // Replaces the whole list; a limit_month of 0 or less produces an empty list.
        setListData(eatingCalendars);
    }

    @Override
    public void onEattingTimeChange() {
        getListData();
    }
}
