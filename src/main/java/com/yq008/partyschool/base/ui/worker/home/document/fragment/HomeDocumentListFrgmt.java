/*
 * Lists documents for the current worker in one of two modes, both keyed by worker.id and page:
 * preview, which loads pushOfficial, and approval, which loads officialApprovalList. The mode
 * lives in binding.isPreview and the adapter's preview flag, and the shared params object holds
 * the request for that mode. clickPreview and clickApproval rebuild params and refresh, while
 * clickSearch and onTextChanged add or drop a search term on it. Tapping a row previews the
 * document once the storage permission is granted, or in approval mode opens
 * HomeDocumentApprovalFrgmt, whose return refreshes the list. Admins also get a title-bar action
 * that opens DocumentApprovalListFrgmt.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.AppHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;
import com.yq008.partyschool.base.databinding.DocumentListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.HomeDocumentListFrgmtAdapter;

import java.util.List;

public class HomeDocumentListFrgmt extends AbListBindingFragment<DocumentListFrgmtBinding, DataDocumentPreview, DataDocumentPreview.DataBean, HomeDocumentListFrgmtAdapter> {
    /**
     * Request for the current mode; it is null until clickPreview or clickApproval builds it, so
     * getListData must not run before one of them.
     */
    private ParamsString params;
    HomeDocumentIndexAct act;
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        act = (HomeDocumentIndexAct) activity;
        binding.setIsPreview(true);
        binding.setFrgmt(this);
        // settingList runs before clickPreview because clickPreview sets the adapter's mode and
        // builds params before its onRefresh issues the first load; settingList itself loads
        // nothing.
        settingList();
        clickPreview();
        // Only admins get the approval-management action; the soft keyboard is hidden before
        // leaving this screen.
        if (worker.permission.isAdmin) {
            titleBar.setRightText("审批管理").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.getInstance().hideSoftInput(getActivity());
                    openFragment(DocumentApprovalListFrgmt.class);
                }
            });
        }
    }

    private void initPreviewParams() {
        // A new ParamsString is made on each mode switch, so a search term added earlier does not
        // carry over into the new mode's requests.
        params = new ParamsString(API.Method.pushOfficial).add(API.Params.p_id, worker.id)
                .add(API.Params.page, "" + getCurrentPage());
    }

    private void initApprovalParams() {
        params = new ParamsString(API.Method.officialApprovalList).add(API.Params.p_id, worker.id)
                .add(API.Params.page, "" + getCurrentPage());
    }

    @Override
    public int setContentView() {
        return R.layout.document_list_frgmt;
    }

    @Override
    public String setTitle() {
        return "公文浏览";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        initListView(LinearLayoutManager.VERTICAL, new HomeDocumentListFrgmtAdapter());
        setOnItemClickListener(new OnItemClickListener<DataDocumentPreview.DataBean, HomeDocumentListFrgmtAdapter>() {
            @Override
            public void onItemClick(HomeDocumentListFrgmtAdapter adapter, View view, final DataDocumentPreview.DataBean item, int position) {
                // The mode is read from the binding at tap time, so one listener serves both
                // modes; item is final so the permission callback can use it.
                if (!binding.getIsPreview()) {
                    openFragmentForResult(1, HomeDocumentApprovalFrgmt.class, Extra.DataDocumentPreview, item);
                } else
                    new PermissionSD(HomeDocumentListFrgmt.this, new PermissionCallback(HomeDocumentListFrgmt.this) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // The preview runs only after the storage permission is granted; only
                            // onSucceed is overridden here, so a refusal does nothing in this
                            // fragment.
                            act.previewDocument(item.of_id, item.of_url);
                        }
                    });
            }
        });
        setLoadMoreEnable();
    }


    @Override
    public void getListData() {
        // params is built by clickPreview or clickApproval; the page is set on each load.
        params.add(API.Params.page, "" + getCurrentPage());
        sendBeanPost(DataDocumentPreview.class, params, new HttpCallBackWithLoadingLayout<DataDocumentPreview>() {
            @Override
            public void onSucceed(DataDocumentPreview responseData) {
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
                // The full-screen loading layout shows only while the list is empty, so refreshing
                // or paging a filled list keeps the rows visible.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataDocumentPreview> responseData) {
                super.onFailed(what, exception, responseData);
                getRecyclerViewHelper().onFailed();
            }
        });
    }


    /**
     * Also called from onViewCreated to set the starting mode and trigger the first load.
     */
    public void clickPreview() {
        binding.setIsPreview(true);
        adapter.setPreview(true);
        initPreviewParams();
        onRefresh();
    }

    public void clickApproval() {
        binding.setIsPreview(false);
        adapter.setPreview(false);
        initApprovalParams();
        onRefresh();
    }

    public void clickSearch() {
        // The term is added to the current mode's params, which keep their method and worker id,
        // and the list is refreshed with it.
        params.add(API.Params.search, binding.getSearchText());
        onRefresh();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an emptied box (blank after trimming) acts here: the search key is removed from the
        // params map and the list is refreshed unfiltered. Typing text does not search until
        // clickSearch is called.
        if (s.toString().trim().length() == 0) {
            params.value.remove(API.Params.search);
            onRefresh();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle result) {
        // The result code is not checked, because HomeDocumentApprovalFrgmt closes after a
        // successful submit without setting a result. The refresh is keyed on being in approval
        // mode, the only mode that opens that screen.
        if (!binding.getIsPreview()) {
            onRefresh();
        }
    }

}
