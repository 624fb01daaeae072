/*
 * Lists office-supply applications for this worker to review, ten per page, requested with type
 * "2". A tap on a row's pass or reject view sends verifyOffice with status "2" or "3". On success
 * the row is removed locally and the list is not fetched again. Failed requests show the server
 * message, and the row stays in the list.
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
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkOfficeApplicationVerifyAdapter;

/**
 * 办公用品申请审核
 */

public class WorkOfficeApplicationVerifyFragment extends AbListFragment<DataGetMyApplyList, DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeApplicationVerifyAdapter> {
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new WorkOfficeApplicationVerifyAdapter(), getString(R.string.no_data));
        // Loads the first page as soon as the list is set up.
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeApplicationVerifyAdapter>() {
            @Override
            public void onItemChildClick(WorkOfficeApplicationVerifyAdapter workOfficeApplicationVerifyAdapter, View view, DataGetMyApplyList.DataBean.ApplyListBean item, int position) {
                // Only the ll_pass and ll_passNo child views act. Taps on any other child are
                // ignored.
                int id = view.getId();
                if (id == R.id.ll_pass) {
                    verifyOffice(item.osa_id, position, "2");
                } else if (id == R.id.ll_passNo) {
                    verifyOffice(item.osa_id, position, "3");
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
        // The page number comes from the base list fragment, and page_size must match the ten rows
        // it expects per page.
        params.add("page_no", getCurrentPage() + "");
        params.add("page_size", "10");
        params.add("type", "2");
        activity.sendBeanPost(DataGetMyApplyList.class, params, getString(R.string.loading), new HttpCallBack<DataGetMyApplyList>() {
            @Override
            public void onSucceed(int i, DataGetMyApplyList data) {
                // A failed response leaves the list unchanged and shows nothing.
                if (data.isSuccess()) {
                    setListData(data.data.apply_list);
                }
            }
        });
    }

    /**
     * Removes the row at the position captured when it was tapped, then redraws the whole adapter.
     */
    private void verifyOffice(String application_id, final int pos, String status) {
        ParamsString params = new ParamsString("verifyOffice");
        params.add("osa_id", application_id);
        params.add("osa_status", status);
        params.add("p_id", worker.id);
        activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int i, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    MyToast.showOk(baseBean.msg);
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }
}
