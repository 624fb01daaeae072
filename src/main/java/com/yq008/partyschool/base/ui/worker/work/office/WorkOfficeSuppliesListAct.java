/*
 * Lets the user pick one office supply from a list fetched from the server and hands the choice
 * back over the RxManager event bus. onCreate calls init, which builds the request parameters,
 * attaches the adapter and the row click handler. Only after that does getListData send
 * getOfficeSuppliesList. Tapping a row posts an Intent with the supply's name and id under
 * OFFICE_SUPPLIES_RESULT and closes the activity.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkOfficeSuppliesListAdapter;

public class WorkOfficeSuppliesListAct extends AbListBindingAct<TeaWorkMeetingRoomBinding, DataGetOfficeSuppliesList, DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean, WorkOfficeSuppliesListAdapter> {

    /**
     * Built once in init and reused by every getListData call. It carries only the method name, so
     * no paging fields are sent.
     */
    private ParamsString params;

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, WorkOfficeSuppliesListAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first because it is what assigns params; getListData reads that field,
        // which is null until then.
        init();
        getListData();
    }

    @Override
    public void getListData() {
        sendBeanPost(DataGetOfficeSuppliesList.class, params, getString(R.string.loading), new HttpCallBack<DataGetOfficeSuppliesList>() {
            @Override
            public void onSucceed(int requestCode, DataGetOfficeSuppliesList dataGetOfficeSuppliesList) {
                if (dataGetOfficeSuppliesList.isSuccess()) {
                    setListData(dataGetOfficeSuppliesList.data.office_supplies_list);
                }
            }
        });
    }

    private void init() {
        params = new ParamsString("getOfficeSuppliesList");
        initListView(new WorkOfficeSuppliesListAdapter());
        setOnItemClickListener(new OnItemClickListener<DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean, WorkOfficeSuppliesListAdapter>() {
            @Override
            public void onItemClick(WorkOfficeSuppliesListAdapter workOfficeSuppliesListAdapter, View view, DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean dataBean, int position) {
                Intent intent = new Intent();
                // Both values go through convertToString with an empty-string fallback before they
                // are put as extras under the two keys a listener reads.
                intent.putExtra("OFFICE_SUPPLIES_NAME", ConvertTools.convertToString(dataBean.os_name, ""));
                intent.putExtra("OFFICE_SUPPLIES_ID", ConvertTools.convertToString(dataBean.os_id, ""));
                // The result travels over the event bus rather than through an activity result,
                // which is why actionStart uses a plain startActivity. finish then returns to the
                // screen that opened this one.
                getRxManager().post("OFFICE_SUPPLIES_RESULT", intent);
                finish();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_room;
    }

    @Override
    public String setTitle() {
        return getString(R.string.office_supplies_list);
    }
}
