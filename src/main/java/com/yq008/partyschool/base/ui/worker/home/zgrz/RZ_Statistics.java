/*
 * Shows a paged statistics list of work logs, starting from a period start held in time. That
 * start is initially midnight on the first day of the current month, and the header shows it as
 * year.month. Each page requests jobLogStatistics with the user id, the start time in seconds and
 * the page number. Page 1 puts the user's own row first. Picking a date resets the list to page 1
 * and reloads it from that date.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean;
import com.yq008.partyschool.base.databinding.FmStatisticsBinding;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_Statistcs_Adapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 列表控制器
 */
public class RZ_Statistics extends AbListBindingFragment<FmStatisticsBinding, Zgrz_Bean, Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList, Zgrz_Statistcs_Adapter> {
    private PopupDateSelector timeSelector;
    /**
     * Period start in milliseconds, sent to the server in seconds.
     */
    private long time;


    @SuppressLint("WrongConstant")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        Calendar cal = Calendar.getInstance();
        // Zeroes the hour, minute and second. Milliseconds stay as they were, but the division by
        // 1000 in getListData drops them.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        // Moves to the first day of the month, for example from day 17 to day 1.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        time = cal.getTimeInMillis();
        // Calendar.MONTH is zero-based, so a month index of 5 is shown as 6, with no zero padding.
        binding.time.setText(cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1));
        initListView(2, new Zgrz_Statistcs_Adapter());
        getListData();
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        ParamsString p = new ParamsString("jobLogStatistics");
        p.add("p_id", user.id);
        // Worked example: 1700000000123 ms is sent as "1700000000".
        p.add("jl_time", time / 1000L + "");
        p.add("page", getCurrentPage() + "");
        sendBeanPost(Zgrz_Bean.class, p, getString(R.string.loading), new HttpCallBack<Zgrz_Bean>() {
            @Override
            public void onSucceed(int what, Zgrz_Bean zgrz_bean) {
                if (zgrz_bean.isSuccess()) {
                    // The user's row is placed first, on page 1 only.
                    List<Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList> list = new ArrayList<>();
                    // data.my is added without a check on page 1, and later pages only append
                    // data.list.
                    if (getCurrentPage() == 1) list.add(zgrz_bean.data.my);
                    list.addAll(zgrz_bean.data.list);
                    setListData(list);
                }
            }
        });
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_statistics;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * The selector and its listener are created once on first use, and later calls reuse them.
     */
    public void showTime(View view) {
        if (timeSelector == null) {
            timeSelector = new PopupDateSelector(activity);
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    // After a pick, the header switches to a full year.month.day date.
                    binding.time.setText(new DateHelper().format(date, "yyyy.MM.dd"));
                    time = date.getTime();
                    // Resetting to page 1 makes the reload replace the list and put the user's row
                    // first again.
                    setCurrentPage(1);
                    getListData();
                }
            });
        }
        // time is set in onViewCreated, so the picker normally opens on the current period start.
        if (time != 0L) timeSelector.setSelectData(time);
        timeSelector.setText("请选择其实日期");
        timeSelector.showPopupWindow();
    }
}
