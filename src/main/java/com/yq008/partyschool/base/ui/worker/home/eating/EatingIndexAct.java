/*
 * Shows the meal sign-up calendar. One getMealList request returns a start date, a month count and
 * the per-day data, and onSucceed turns these into one EatingCalendar per month, starting at the
 * month of now_date. The adapter draws each month as a day grid whose cells open that day's detail
 * list. A statistics link in the title bar opens a web page and is shown only when
 * MBoolean.isEeatingRecord is set.
 */
package com.yq008.partyschool.base.ui.worker.home.eating;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_eating.DataEating;
import com.yq008.partyschool.base.databean.tea_eating.EatingCalendar;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.eating.adapter.EatingIndexAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class EatingIndexAct extends AbListActivity<DataEating, EatingCalendar, EatingIndexAdapter> {
    private Calendar cal;
    private ArrayList<EatingCalendar> eatingCalendars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView creates cal, which onSucceed reuses, so it must run before the request.
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getMealList");
        paramsString.add("p_id", worker.id);
        sendBeanPost(DataEating.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_eating_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.eating_sign);
    }

    private void initView() {
        initListView(0, new EatingIndexAdapter(this), null);
        cal = Calendar.getInstance();
        if (MBoolean.isEeatingRecord) {
            // The right title-bar text and its click handler are added only when the flag is set;
            // otherwise none is added here.
            titleBar.setRightText(getString(R.string.statistics)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebAct.actionStart(EatingIndexAct.this, getString(R.string.eating_sign), AppUrl.getDomain() +
                            "/index.php/Teacher/H5/mealCount");
                }
            });
        }

    }

    @Override
    public void onSucceed(int id, DataEating dataEating) {
        // A fresh list is built per response, so a repeated load replaces the months rather than
        // appending to them.
        eatingCalendars = new ArrayList<>();
        // now_date must match yyyy-MM-dd; its day part does not matter below, because only year
        // and month are read from cal.
        long currTimestamp = new DateHelper().getTimestamp(
                dataEating.data.now_date, "yyyy-MM-dd");
        cal.setTimeInMillis(currTimestamp);
        // Example: with limit_month 3 and now_date in November, the months built are November,
        // December and January of the next year, because Calendar.add rolls the year over.
        for (int j = 0; j < dataEating.data.limit_month; j++) {
            EatingCalendar eatingCalendar = new EatingCalendar(
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH) + 1, dataEating.data.data);
            eatingCalendars.add(eatingCalendar);
            cal.add(Calendar.MONTH, 1);// 下一月
        }
        setListData(eatingCalendars);
    }
}
