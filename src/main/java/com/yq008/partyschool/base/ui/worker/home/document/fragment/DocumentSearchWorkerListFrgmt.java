/*
 * Search results screen for picking the workers who receive a document.
 * DocumentSelectWorkerListFrgmt opens it with the document id and release flag, so it can post the
 * send or release request itself. On success it sets RESULT_OK and closes, and the picker passes
 * that result on upward.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseSearchListFragment;

/**
 * Search results for choosing workers to send or release a document to. Selection is on through
 * isSelect, and the confirm button sends (or releases) straight away.
 */
public class DocumentSearchWorkerListFrgmt extends ContactsBaseSearchListFragment implements View.OnClickListener {
    /**
     * Looked up in onViewCreated after super has set up the view, so
     * document_search_worker_list_frgmt must contain R.id.btn_sure.
     */
    protected Button btn_sure;
    String groupId;
    private String documentId;
    private boolean isReleaseDocument;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments documentId stays null and isReleaseDocument stays false, so a confirm
        // would post to sendOfficial.
        if (getArguments() != null) {
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");
            documentId = getArguments().getString(Extra.documentId);
            isReleaseDocument = getArguments().getBoolean(Extra.isReleaseDocument);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public boolean isSelect() {
        return true;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.document_search_worker_list_frgmt;
    }

    @Override
    public void onClick(View v) {
        String selectIds = adapter.getSelectWorkerIds();
        // getSelectWorkerIds returns null when nothing is selected; no request is made then.
        if (selectIds == null) {
            MyToast.showError("请选择要发送的联系人");
        } else {
            // The endpoint is chosen by the flag; p_id carries the selected-ids string exactly as
            // the adapter returns it, and of_id carries the document.
            ParamsString params = new ParamsString(isReleaseDocument ? API.Method.releaseOfficial : API.Method.sendOfficial);
            params.add("p_id", selectIds);
            params.add("of_id", documentId);
            // Sent through the host activity's sendBeanPost with a loading message; only success
            // closes the screen, so a failed post leaves the selection in place.
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean responseData) {
                    setResult(Activity.RESULT_OK);
                    closeFragment();
                }
            });
        }
    }
}
