/*
 * Drives the agree or disagree step of a sign detail screen. The inherited adapter reports the
 * chosen status, and sometimes two review values, through the Back callbacks, and Mark stores the
 * typed advice. OnClick checks that a status was chosen, then asks for confirmation in a dialog
 * that has this fragment as its listener. The no-argument Back posts the decision to the office
 * URL, picking the request by the inherited type, and closes the host activity on success.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.HintDialog;

public class FmContent extends FmSignBaseFragment implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack {


    /**
     * Created once in onViewCreated; OnClick only changes its heading and button labels before
     * showing it.
     */
    private HintDialog hintDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void Adapter() {
        // Registers this fragment so the adapter's selections arrive through Back(status) and
        // Back(status, baomi, neirong).
        adapter.setAdapterBack(this);
    }

    @Override
    public void Back(String status) {
        state = status;
    }

    @Override
    public void Back(String status, String baomi, String neirong) {
        state = status;
        this.baomi = baomi;
        this.neirong = neirong;
    }

    @Override
    public void OnClick() {
        // A null state means no choice has been reported yet, so the user is asked to pick agree
        // or disagree and no dialog opens.
        if (state==null){
            Toast.show("请选择是否同意");
        }else {
            // Only "1" counts as agree; any other reported status gets the disagree heading, and
            // the buttons then read No and Yes.
            if (state.equals("1")){
                hintDialog.setHead_text("请确认是否同意？");
            }else {
                hintDialog.setHead_text("请确认是否不同意？");
            }
            hintDialog.setBtnText("否","是");
            hintDialog.show();
        }
    }


    @Override
    public void Mark(String mark) {
        this.mark = mark;
    }

    @Override
    public void PDFClick() {
        // Compares the inherited detail's look_notice flag with "1"; any other value leaves the
        // click without effect.
        if (detail_bean.data.look_notice.equals("1")) {
            act.showProcess();
        }
    }

    @Override
    public void Back() {
        // Type "20" sends approvalSubmit with the apply id and the user id. Every other type sends
        // examine with the raw state, the advice from Mark, and the adapter's own baomi and
        // neirong values.
        if ("20".equals(type)) {
            ParamsString paramsString = new ParamsString("approvalSubmit");
            paramsString.add("sla_id", detail_bean.data.apply_info.sla_id);
            paramsString.add("p_id", user.id);
            // Agree ("1") is sent as "2", anything else as "3"; state itself is kept for a retry.
            paramsString.add("status", "1".equals(state) ? "2" : "3");
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int ac, BaseBean baseBean) {
                    // The activity closes only on success, but the server message is toasted in
                    // both cases.
                    if (baseBean.isSuccess()) {
                        activity.closeActivity();
                    }
                    Toast.show(baseBean.msg);
                }
            });
        } else {
            ParamsString paramsString = new ParamsString("examine");
            paramsString.add("type", detail_bean.data.examine.es_type);
            paramsString.add("id", detail_bean.data.examine.es_type_id);
            paramsString.add("e_id", detail_bean.data.examine.es_e_id);
            paramsString.add("o_id", detail_bean.data.examine.es_o_id);
            paramsString.add("status", state);
            paramsString.add("advice", mark);
            paramsString.add("secret_review", adapter.baomi);
            paramsString.add("content_review", adapter.neirong);
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int ac, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        activity.closeActivity();
                    }
                    Toast.show(baseBean.msg);
                }
            });
        }
    }
}
