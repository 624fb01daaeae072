/*
 * Shows logistics support groups with selectable items and returns the chosen ones to the meeting
 * request screen. Options come from the list the caller passes in, or from a getSupportList
 * request when that list is null. Confirming rebuilds a list of every group with its current
 * selection flags. It returns that list with the chosen ids in brackets and the names joined by
 * commas, so the caller can reopen this screen in the same state.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetSupportList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingLogisticsBinding;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingLogisticsAdapter;

import java.util.ArrayList;

/**
 * 工作-后勤保障
 */
public class WorkMeetingLogisticsAct extends AbBackBindingActivity<TeaWorkMeetingLogisticsBinding> {

    /**
     * Starts under REQUEST_MEETING_LOGISTICS; list may be null, which makes init fetch the options
     * from the server.
     */
    public static void actionStartForResult(AppActivity act, DataGetSupportList list) {
        Intent intent = new Intent(act, WorkMeetingLogisticsAct.class);
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_LIST, list);
        act.openActivityForResult(WorkMeetingApplyAct.REQUEST_MEETING_LOGISTICS, intent);
    }

    private String strLogistics = "", strLogisticsName = "";

    private WorkMeetingLogisticsAdapter adapter;
    private DataGetSupportList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }


    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_logistics;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_logistical);
    }


    public void sureClick(View view) {

        // A fresh wrapper is filled with all of the adapter's groups and their select flags, so
        // the caller gets back the full option set and not only the chosen items.
        list = new DataGetSupportList();
        list.data = new DataGetSupportList.DataBean();
        list.data.support_list = new ArrayList<>();

        // 选中项的id拼成"[id1,id2]"，名称以逗号连接
        StringBuilder mStrLogistics = new StringBuilder();
        StringBuilder mStrLogisticsName = new StringBuilder();
        for (DataGetSupportList.DataBean.SupportListBean supportListBean : adapter.getData()) {
            for (DataGetSupportList.DataBean.SupportListBean.SupportItemListBean item : supportListBean.support_item_list) {
                // select is a nullable Boolean, so null counts as not chosen.
                if (item.select != null && true == item.select) {
                    mStrLogistics.append(",");
                    mStrLogistics.append(item.si_id);
                    mStrLogisticsName.append(",");
                    mStrLogisticsName.append(item.si_name);
                }
            }
            list.data.support_list.add(supportListBean);
        }
        // Each id and name is prefixed with a comma, so the leading comma is removed and the ids
        // are wrapped: ids 3 and 7 with names A and B give "[3,7]" and "A,B". With nothing chosen
        // both stay empty, and the request screen then refuses to submit.
        if (mStrLogistics.length() > 0) {
            mStrLogistics.deleteCharAt(0);
            mStrLogistics.insert(0, "[");
            mStrLogistics.insert(mStrLogistics.length(), "]");
            mStrLogisticsName.deleteCharAt(0);
        }
        if (!TextUtils.isEmpty(strLogistics)) {
            strLogistics = strLogistics.substring(1, strLogistics.length());
            strLogistics = "[" + strLogistics + "]";
        }

        Intent intent = new Intent();
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_LIST, list);
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_ID, mStrLogistics.toString());
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_NAME, mStrLogisticsName.toString());
        // RESULT_MEETING_LOGISTICS is the only result code the request screen's branch for this
        // request accepts.
        setResult(WorkMeetingApplyAct.RESULT_MEETING_LOGISTICS, intent);
        finish();
    }

    private void init() {
        list = (DataGetSupportList) getIntent().getSerializableExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_LIST);
        binding.rvLogistics.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration decor1 = new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.bg_color))
                .size(AutoUtils.getWidthSize(20))
                .build();
        binding.rvLogistics.addItemDecoration(decor1);

        getSupportList();
    }

    /**
     * The adapter is built only once, whether from the passed list or from the response.
     */
    private void getSupportList() {
        if (list != null) {
            if (adapter == null) {
                adapter = new WorkMeetingLogisticsAdapter();
                adapter.setNewData(list.data.support_list);
                binding.rvLogistics.setAdapter(adapter);
            }
        } else {
            ParamsString paramsString = new ParamsString("getSupportList");
            // Posts getSupportList with a loading message; a failed response shows its message and
            // closes the screen without setting a result.
            sendBeanPost(DataGetSupportList.class, paramsString, getString(R.string.loading), new HttpCallBack<DataGetSupportList>() {
                @Override
                public void onSucceed(int resultCode, DataGetSupportList data) {
                    if (data.isSuccess()) {
                        if (adapter == null) {
                            adapter = new WorkMeetingLogisticsAdapter();
                            adapter.setNewData(data.data.support_list);
                            binding.rvLogistics.setAdapter(adapter);
                        }
                    } else {
                        MyToast.showError(data.msg);
                        finish();
                    }
                }
            });
        }
    }


}
