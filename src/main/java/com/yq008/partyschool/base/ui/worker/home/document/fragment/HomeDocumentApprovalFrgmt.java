/*
 * Shows one document awaiting the current worker's approval, taken from the arguments, and posts
 * the worker's written opinion on it. The data and this fragment are bound to the layout, which
 * calls clickLookDocment and clickSubmit. Entries in data.other, when present, are listed through
 * a RecyclerViewBindingHelper. After a successful submit the screen closes, and
 * HomeDocumentListFrgmt, which opened it, refreshes its approval list.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBindingHelper;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;
import com.yq008.partyschool.base.databinding.DocumentApprovalFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.HomeDocumentApprovaledListAdapter;

/**
 * 首页-公文审批
 */
public class HomeDocumentApprovalFrgmt extends AbBindingFragment<DocumentApprovalFrgmtBinding> {
    DataDocumentPreview.DataBean data;
    HomeDocumentIndexAct act;
    RecyclerViewBindingHelper<DataDocumentPreview.DataBean.OtherBean, HomeDocumentApprovaledListAdapter> recyclerViewHelper;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        act= (HomeDocumentIndexAct) getActivity();
        // The arguments must carry a DataDocumentPreview.DataBean under this key, since data is
        // dereferenced right below.
        data = getArguments().getParcelable(Extra.DataDocumentPreview);
        binding.setFrgmt(this);
        binding.setData(data);
        // With no other entries the helper is never created and recyclerViewHelper stays null.
        if (data.other !=null) {
            recyclerViewHelper = new RecyclerViewBindingHelper(this);
            recyclerViewHelper.setAdapter(new HomeDocumentApprovaledListAdapter());
            recyclerViewHelper.setListData(data.other, false);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.document_approval_frgmt;
    }

    @Override
    public String setTitle() {
        return "公文审批";
    }


    public void clickLookDocment(){
        // Preview is handed to the host activity, so this screen must run inside
        // HomeDocumentIndexAct.
        act.previewDocument(data.of_id,data.of_url);
    }

    public void clickSubmit(){

        String content = binding.getContent();
        // TextUtils.isEmpty rejects null and the empty string, but an opinion made only of spaces
        // passes and is sent.
        if (TextUtils.isEmpty(content)){
            MyToast.showError("请输入您的审批意见");return;
        }

        ParamsString params = new ParamsString(API.Method.officialApproval)
                .add(API.Params.ofa_id, data.ofa_id)
                .add(API.Params.ofa_advice, content);
        sendBeanPost(BaseBean.class, params, new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean responseData) {
                // The request can succeed while the server reports failure; then the screen stays
                // open and shows that msg.
                if (responseData.isSuccess()){
                    closeFragment();
                }else {
                    MyToast.showError(responseData.msg);
                }
            }
        });
    }
}
