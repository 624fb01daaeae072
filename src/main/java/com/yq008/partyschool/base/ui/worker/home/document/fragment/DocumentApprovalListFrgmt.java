/*
 * Lists documents for approval management, one page at a time, from the officialManage endpoint
 * and handles each row's actions. The adapter is given this fragment, so row buttons call
 * clickPreview, clickEnd and clickSend. Preview goes through the host HomeDocumentIndexAct. Ending
 * posts cancelOfficial and redraws only that row. Sending opens a worker picker or the viewer
 * list. Pickers are opened for request code 1, and when one returns RESULT_OK the whole list is
 * refreshed through onRefresh. The loading layout's retry and the first load both go through
 * getListData.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;
import com.yq008.partyschool.base.databinding.DocumentApprovalListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.DocumentApprovalListFrgmtAdapter;

public class DocumentApprovalListFrgmt extends AbListBindingFragment<DocumentApprovalListFrgmtBinding, DataDocumentApprovalList, DataDocumentApprovalList.DataBean, DocumentApprovalListFrgmtAdapter> {
    /**
     * Host activity, cast in onViewCreated; clickPreview depends on it, so this fragment only
     * works inside HomeDocumentIndexAct.
     */
    HomeDocumentIndexAct act;
    /**
     * Handed to the loading layout through getOnReloadListener, so its retry action re-runs
     * getListData.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // settingList already fires the first request here; act is assigned afterwards, which is
        // fine because only clickPreview reads it, and that runs on a later tap.
        settingList();
        act = (HomeDocumentIndexAct) getActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.document_approval_list_frgmt;
    }

    @Override
    public String setTitle() {
        return "审批管理";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        // The adapter gets this fragment so its row buttons can reach the click methods below.
        initListView(LinearLayoutManager.VERTICAL, new DocumentApprovalListFrgmtAdapter(this));
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataDocumentApprovalList.DataBean, DocumentApprovalListFrgmtAdapter>() {
            @Override
            public void onItemClick(DocumentApprovalListFrgmtAdapter adapter, View view, DataDocumentApprovalList.DataBean item, int position) {
            }
        });
        setLoadMoreEnable();
    }

    public void clickPreview(DataDocumentApprovalList.DataBean item) {
        act.previewDocument(item.of_id,item.of_url);
    }

    public void clickDelete(DataDocumentApprovalList.DataBean item) {

    }

    /**
     * item is final because the success callback changes it.
     */
    public void clickEnd(final DataDocumentApprovalList.DataBean item) {
        ParamsString params = new ParamsString(API.Method.cancelOfficial).add(API.Params.of_id, item.of_id);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(int what, BaseBean responseData) {
                // The row's flag is bumped locally instead of reloading the list, and only that
                // row is redrawn; its position is looked up with indexOf on the adapter's current
                // data.
                item.flag++;
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
        });
    }

    DataDocumentApprovalList.DataBean item;

    /**
     * buttonStatus picks the target. 2 opens the worker picker in release mode, 3 shows the people
     * in item.viewable, and any other value opens the picker in plain send mode (the release flag
     * is absent, so the picker reads false). For example, a row reporting 3 makes no request here,
     * because the viewer list is built from data already in the row.
     */
    public void clickSend(DataDocumentApprovalList.DataBean item, int buttonStatus) {
        this.item = item;
        if (buttonStatus == 2) {
            openFragmentForResult(1, DocumentSelectWorkerListFrgmt.class, Extra.documentId, item.of_id, Extra.isReleaseDocument, true);
        }else if (buttonStatus == 3){
            openFragment(DocumentPreviewPersonListFrgmt.class,Extra.DataDocumentApprovalList$DataBean$ViewableBean,item.viewable);
        } else {
            openFragmentForResult(1, DocumentSelectWorkerListFrgmt.class, Extra.documentId, item.of_id);
        }
    }

    @Override
    public void getListData() {
        // getCurrentPage() is read at call time and sent as a string, so each call asks for
        // whatever page the base list's paging state holds.
        ParamsString params = new ParamsString(API.Method.officialManage).add(API.Params.page, getCurrentPage() + "");
        sendBeanPost(DataDocumentApprovalList.class, params, new HttpCallBackWithLoadingLayout<DataDocumentApprovalList>() {
            @Override
            public void onSucceed(DataDocumentApprovalList responseData) {
                // A reply can arrive yet report failure; then its msg is shown instead of list
                // data.
                if (responseData.isSuccess()) {
                    setListData(responseData.data);
                } else {
                    showRequestError(responseData.msg);
                }
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // The full loading layout shows only while the list is empty, so refreshing a
                // filled list does not blank it.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataDocumentApprovalList> responseData) {
                super.onFailed(what, exception, responseData);
                // Besides the default failure handling, the list helper is told the load failed.
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle result) {
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK refreshes, and the pickers set it only after a successful send or
            // release; backing out leaves the list as it is.
            onRefresh();
        }
    }
}
