/*
 * Shows the accommodation calendar as a list of months built from a single getStayList response
 * for the logged-in worker. The title bar gets a custom layout with a statistics link and an
 * allocation checkbox that opens a popup. Each successful response rebuilds the month list
 * starting at the server's current date, and a stay-time change from the dialog triggers a full
 * reload.
 */
package com.yq008.partyschool.base.ui.worker.home.room;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.tea_room.DataStay;
import com.yq008.partyschool.base.databean.tea_room.StayCalendar;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.room.dialog.StayDialog;
import com.yq008.partyschool.base.ui.worker.home.room.adapter.StayIndexAdapter;
import com.yq008.partyschool.base.ui.worker.home.room.dialog.PopSelectAllocation;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 食宿
 */

public class StayIndexAct extends AbListActivity<DataStay, StayCalendar, StayIndexAdapter> implements StayDialog.OnStayTimeChangeListener {

    /**
     * Rebuilt from scratch in every onSucceed, so no month from an earlier response is kept.
     */
    private ArrayList<StayCalendar> stayCalendars;

    private Calendar cal;
    /**
     * Set from the server's assign_type on every response and kept public.
     */
    public int allocationType;
    public PopSelectAllocation popSelectAllocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getStayList");
        params.add("p_id", worker.id);
        sendBeanPost(DataStay.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_stay_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.accommodations_arranged);
    }

    private void initView() {
        // The custom title layout must be in place before the tv_rightBtn and cb_allocation
        // lookups below, which look in it.
        titleBar.setCustomLayout(R.layout.inflate_title_bar_stay_index);
        initListView(0, new StayIndexAdapter(this), null);
        cal = Calendar.getInstance();
        findViewById(R.id.tv_rightBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebAct.actionStart(StayIndexAct.this, getString(R.string.accommodations_arranged), AppUrl.getDomain() + "/index.php/Teacher/H5/stayCount");
            }
        });
        final CheckBox cb_allocation = (CheckBox) findView(R.id.cb_allocation);
        cb_allocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on first click and reused; the checkbox is passed in along with the
                // activity.
                if (popSelectAllocation == null)
                    popSelectAllocation = new PopSelectAllocation(StayIndexAct.this, cb_allocation);
                popSelectAllocation.show();
            }
        });
    }

    @Override
    public void onSucceed(int requestCode, DataStay responseData) {
        allocationType = responseData.data.assign_type;
        stayCalendars = new ArrayList<>();
        // Resets the shared calendar to the server's now_date each time, so the month loop never
        // continues from where a previous response left off.
        cal.setTimeInMillis(new DateHelper().getTimestamp(responseData.data.now_date, "yyyy-MM-dd"));
        for (int i = 0; i < responseData.data.limit_month; i++) {
            // Calendar months are zero-based, so one is added to store the usual 1 to 12. If
            // now_date falls in November and limit_month is 3, the months built are 11 and 12 of
            // that year and then 1 of the next, because add rolls the year over.
            StayCalendar stayCalendar = new StayCalendar(cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH) + 1, responseData.data.stay_list);
            stayCalendars.add(stayCalendar);
            cal.add(Calendar.MONTH, 1);
        }
        setListData(stayCalendars);
        // Scrolls back to the first month after each reload.
        getRecyclerViewHelper().getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void onStayTimeChange() {
        getListData();
    }
}
