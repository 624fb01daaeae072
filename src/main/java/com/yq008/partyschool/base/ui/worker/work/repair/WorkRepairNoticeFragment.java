/*
 * Shows a paged list of repair applications for the current worker and lets the user pass or
 * reject each entry in place. getListData requests "getMyRepairList" with the worker id, the base
 * class's current page and a page size of 10, then hands apply_list to setListData. Tapping a
 * row's pass or reject control calls disposeRepair with that row's ra_id and position. On a
 * successful reply the row is dropped from the adapter, so the list changes without a new request.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkRepairNoticeAdapter;

public class WorkRepairNoticeFragment extends AbListFragment<DataGetMyRepairList, DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairNoticeAdapter> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new WorkRepairNoticeAdapter(), getString(R.string.no_data));
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairNoticeAdapter>() {
            @Override
            public void onItemChildClick(WorkRepairNoticeAdapter adapter, View view, final DataGetMyRepairList.DataBean.ApplyListBean applyListBean, final int pos) {
                int id = view.getId();
                // The pass control sends status "2" and the reject control sends "3". Taps on any
                // other child view of the row do nothing.
                if (id == R.id.ll_pass) {
                    disposeRepair(applyListBean.ra_id, pos, "2");
                } else if (id == R.id.ll_passNo) {
                    disposeRepair(applyListBean.ra_id, pos, "3");
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getMyRepairList");
        paramsString.add("p_id", worker.id);
        // The page number comes from the base class, so the same method serves the first load and
        // later pages. Each request asks for 10 rows.
        paramsString.add("page_no", "" + getCurrentPage());
        paramsString.add("page_size", "10");
        paramsString.add("type", "2");
        activity.sendBeanPost(DataGetMyRepairList.class, paramsString, getString(R.string.loading), new HttpCallBack<DataGetMyRepairList>() {
            @Override
            public void onSucceed(int action, DataGetMyRepairList dataBean) {
                // Only a successful reply reaches the list. A failed one leaves the current rows
                // as they are and shows nothing from here.
                if (dataBean.isSuccess()) {
                    setListData(dataBean.data.apply_list);
                }
            }
        });
    }

    /**
     * Sends the chosen status for one application. pos must be that row's index in
     * adapter.getData() when the reply arrives, because the row at that index is the one removed.
     */
    private void disposeRepair(String repair_id, final int pos, String status) {
        ParamsString paramsString = new ParamsString("disposeRepair");
        paramsString.add("ra_id", repair_id);
        paramsString.add("ra_status", status);
        paramsString.add("p_id", worker.id);
        activity.sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int action, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    MyToast.showOk(baseBean.msg);
                    // The row is removed locally instead of reloading, and notifyDataSetChanged
                    // then redraws the whole list.
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }
}
