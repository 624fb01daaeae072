/*
 * Handles the approve-or-reject step of a sign detail page on top of Fm_Sign_Base. The content
 * adapter reports the radio choice through Back(String) and the advice text through Mark(String),
 * and these fill the inherited state and mark fields. OnClick checks that a choice exists and
 * opens a confirm HintDialog. The dialog's confirm calls Back(), which posts an "examine" request
 * and closes the activity on success. onViewCreated must run before OnClick, since it creates the
 * dialog.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.utils.HintDialog;

public class FmContent extends Fm_Sign_Base implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack{
    private HintDialog hintDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the layout's data binding so layout expressions can call its
        // methods.
        binding.setFm(this);
        // The dialog is built once per view, and this fragment is its HintDialogBack, so its
        // confirm button lands in the no-argument Back().
        hintDialog=new HintDialog(activity);
        hintDialog.onListener(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }
    @Override
    public void Adapter() {
        adapter.setAdapterBack(this);
    }

    @Override
    public void Back(String state) {
        this.state = state;
    }
    @Override
    public void OnClick() {
        // A null state means no radio was picked yet; the user gets a toast and no dialog opens.
        if (state==null){
            Toast.show("请选择是否同意");
        }else {
            // Only "1" gives the agree prompt; any other non-null value gives the disagree prompt.
            if(state.equals("1")){
                hintDialog.setHead_text("请确认是否同意？");
            }else {
                hintDialog.setHead_text("请确认是否不同意？");
            }

            hintDialog.setBtnText("否", "是");
            hintDialog.show();
        }
    }

    @Override
    public void Mark(String mark) {
        this.mark = mark;
    }

    @Override
    public void PDFClick() {
        // Uses the same look_notice "1" flag that makes the base add the button row.
        if (detail_bean.data.look_notice.equals("1")){
            act.showProcess();
        }
    }
    @Override
    public void Back() {
        // The record ids come from detail_bean.data.examine, so setContent must have run before
        // the dialog is confirmed.
        ParamsString paramsString=new ParamsString("examine");
        paramsString.add("type",detail_bean.data.examine.es_type);
        paramsString.add("id",detail_bean.data.examine.es_type_id);
        paramsString.add("e_id",detail_bean.data.examine.es_e_id);
        paramsString.add("o_id",detail_bean.data.examine.es_o_id);
        paramsString.add("status",state);
        paramsString.add("advice",mark);
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString,new HttpCallBack<BaseBean>(){
            @Override
            public void onSucceed(int code, BaseBean entity) {
                // The activity closes only when the server reports success; the server's message
                // is toasted either way.
                if (entity.isSuccess()){
                    activity.closeActivity();
                }
                Toast.show(entity.msg);
            }
        });
    }
}
