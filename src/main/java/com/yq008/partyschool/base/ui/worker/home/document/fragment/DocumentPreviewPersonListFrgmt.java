/*
 * Shows the people who may view a document, without any network call, from the list passed in the
 * arguments under Extra.DataDocumentApprovalList$DataBean$ViewableBean, as
 * DocumentApprovalListFrgmt does for button status 3.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;
import com.yq008.partyschool.base.databinding.DocumentPreviewPersonListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.DocumentPreviewPersonLIstFrgmtAdapter;

import java.util.List;

public class DocumentPreviewPersonListFrgmt extends AbListBindingFragment<DocumentPreviewPersonListFrgmtBinding, DataDocumentApprovalList.DataBean.ViewableBean, DataDocumentApprovalList.DataBean.ViewableBean, DocumentPreviewPersonLIstFrgmtAdapter> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingList();
    }

    @Override
    public void getListData() {
        // Arguments must be present and carry this key; the list is read on each call, so a reload
        // binds the same passed-in entries again.
        List<DataDocumentApprovalList.DataBean.ViewableBean> item = getArguments().getParcelableArrayList(Extra.DataDocumentApprovalList$DataBean$ViewableBean);
        setListData(item);
    }

    @Override
    public int setContentView() {
        return R.layout.document_preview_person_list_frgmt;
    }

    @Override
    public String setTitle() {
        return "可浏览人员";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        // No item click or load-more is set up, since the whole list arrives at once.
        initListView(LinearLayoutManager.VERTICAL, new DocumentPreviewPersonLIstFrgmtAdapter());
        getListData();
    }
}
