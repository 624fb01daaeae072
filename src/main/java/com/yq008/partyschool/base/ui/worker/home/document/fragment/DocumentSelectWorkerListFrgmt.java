/*
 * Picker for the workers who should receive a document, opened by DocumentApprovalListFrgmt with
 * the document id and, for releasing, the release flag. The adapter reports selection changes
 * through onSelectChange, which keeps the count label current, and getListData zeroes that count
 * before each reload. Confirming posts releaseOfficial or sendOfficial with the chosen ids.
 * Searching hands off to DocumentSearchWorkerListFrgmt. A RESULT_OK from either path is set on
 * this screen before it closes, so the approval list refreshes.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerSelectListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

public class DocumentSelectWorkerListFrgmt extends ContactsBaseWorkerListFragment<ContactsWorkerSelectListAdapter> implements ContactsWorkerSelectListAdapter.OnSelectChangeListener, View.OnClickListener {
    private String documentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the opener passed no release flag, getBoolean yields false and the send endpoint
            // is used.
            documentId = getArguments().getString(Extra.documentId);
            isReleaseDocument = getArguments().getBoolean(Extra.isReleaseDocument);
        }
    }

    @Override
    public String setTitle() {
        return "选择发送名单";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    Button btn_sure;
    TextView tv_selectCount;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        tv_selectCount = (TextView) view.findViewById(R.id.tv_selectCount);
        // This fragment is passed as the adapter's OnSelectChangeListener, so onSelectChange fires
        // as rows are toggled.
        initView(view, new ContactsWorkerSelectListAdapter(this));
        // The label is drawn here once from adapter.selectCount; after that only onSelectChange
        // and getListData update it.
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        btn_sure.setOnClickListener(this);
        btn_sure.setText(getString(R.string.sure));
    }

    @Override
    public int setContentView() {
        return R.layout.document_select_worker_list_frgmt;
    }

    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

    @Override
    public void gotoSearchList() {
        // Passes documentId and isReleaseDocument so the search screen can send or release on its
        // own; its RESULT_OK comes back to onFragmentResult below.
        openFragmentForResult(1, DocumentSearchWorkerListFrgmt.class, Extra.documentId, documentId, Extra.isReleaseDocument, isReleaseDocument, "STRING_Conent", searchContent);
    }

    @Override
    public void getListData() {
        // The count is cleared before the base class reloads, so the label does not keep a number
        // from rows that are about to be replaced.
        adapter.selectCount = 0;
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        super.getListData();
    }

    /**
     * Set in onCreate from the arguments and read both by onClick and when handing off to the
     * search screen.
     */
    boolean isReleaseDocument;

    @Override
    public void onClick(View v) {
        String selectIds = adapter.getSelectWorkerIds();
        // A null id string means no worker is selected; the error toast is shown and nothing is
        // posted.
        if (selectIds == null) {
            MyToast.showError("请选择要发送的联系人");
        } else {
            ParamsString params;
            if (isReleaseDocument) {
                params = new ParamsString(API.Method.releaseOfficial);
            } else {
                params = new ParamsString(API.Method.sendOfficial);
            }
            params.add("p_id", selectIds);
            params.add("of_id", documentId);
            // RESULT_OK is set and the screen closed only on success; on failure the picker stays
            // open with its selection.
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean responseData) {
                    setResult(Activity.RESULT_OK);
                    closeFragment();
                }
            });
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        // Passes a successful send from the search screen on as this screen's own result, so the
        // approval list sees RESULT_OK even though the request came from the search screen; other
        // results leave the picker open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            closeFragment();
        }
    }
}
