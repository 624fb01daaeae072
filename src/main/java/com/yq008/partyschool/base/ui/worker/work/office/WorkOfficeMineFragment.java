/*
 * Shows the signed-in worker's own office applications as a paged list and lets them send a
 * reminder on an entry. onViewCreated sets up the list, loads data through getListData and wires
 * the remind button. getListData posts getMyApplyList with the current page from the base class
 * and passes apply_list to setListData. remindApplication posts setOfficeRemind and, on success,
 * marks that row as reminded in the adapter's data.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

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
import com.yq008.partyschool.base.databean.tea_work.DataGetMyApplyList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkOfficeMineAdapter;

public class WorkOfficeMineFragment extends AbListFragment<DataGetMyApplyList, DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeMineAdapter> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new WorkOfficeMineAdapter(), getString(R.string.no_data));
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeMineAdapter>() {
            @Override
            public void onItemChildClick(WorkOfficeMineAdapter workOfficeMineAdapter, View view, DataGetMyApplyList.DataBean.ApplyListBean item, int position) {
                int id = view.getId();
                if (id == R.id.tv_applicationMineRemind) {
                    // A request is sent only when the row's flag converts to 0. Any other value,
                    // such as the "1" written after a successful reminder, shows an error toast
                    // instead, so a row already marked is not reminded again from this screen.
                    if (ConvertTools.convertToInt(item.osa_remind, 0) == 0) {
                        remindApplication(item.osa_id, position);
                    } else {
                        MyToast.showError("已经为您提醒过了");
                    }
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMyApplyList");
        params.add("p_id", worker.id);
        // page_no is read from the base class on every call, and the page size is fixed at 10
        // rows. The type value 1 is sent as a constant along with the worker's id.
        params.add("page_no", getCurrentPage() + "");
        params.add("page_size", "10");
        params.add("type", "1");
        activity.sendBeanPost(DataGetMyApplyList.class, params, getString(R.string.loading), new HttpCallBack<DataGetMyApplyList>() {
            @Override
            public void onSucceed(int requestCode, DataGetMyApplyList dataGetMyApplyList) {
                // If isSuccess is false, the list is left as it is and nothing is shown here.
                if (dataGetMyApplyList.isSuccess()) {
                    setListData(dataGetMyApplyList.data.apply_list);
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }


    private void remindApplication(String application_id, int pos) {
        ParamsString params = new ParamsString("setOfficeRemind");
        params.add("osa_id", application_id);
        activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    MyToast.showOk(baseBean.msg);
                    // Writing "1" into the row's data sends the next tap on this row to the
                    // already-reminded branch, so setOfficeRemind is not sent again. pos is the
                    // position captured when the row was clicked.
                    adapter.getData().get(pos).osa_remind = "1";
                } else MyToast.showError(baseBean.msg);
            }
        });
    }
}
