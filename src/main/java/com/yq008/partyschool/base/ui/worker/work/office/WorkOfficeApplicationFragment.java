/*
 * Builds an office-supply application form. The user picks an item in WorkOfficeSuppliesListAct,
 * and the choice comes back as an Intent on the OFFICE_SUPPLIES_RESULT rx event, which fills the
 * name label and the stored id. officeApply checks that an item, an amount and a reason are all
 * present, then posts them with the worker id. On success it clears the form.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeApplicationFragmentBinding;

import io.reactivex.functions.Consumer;

/**
 * 办公用品申请
 */

public class WorkOfficeApplicationFragment extends AbBindingFragment<TeaWorkOfficeApplicationFragmentBinding> {

    /**
     * Keys for the extras this fragment reads from the Intent carried by the
     * OFFICE_SUPPLIES_RESULT event.
     */
    public static final String OFFICE_SUPPLIES_NAME = "OFFICE_SUPPLIES_NAME";
    public static final String OFFICE_SUPPLIES_ID = "OFFICE_SUPPLIES_ID";
    public static final String OFFICE_SUPPLIES_RESULT = "OFFICE_SUPPLIES_RESULT";

    private String officeSuppliesName;
    /**
     * Set only by the rx event and cleared by resetAll. officeApply checks it before the text
     * fields.
     */
    private String officeSuppliesID;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_office_application_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity exists, because init binds this fragment and the bus handler
        // writes to the binding.
        init();
    }

    private void init() {
        binding.setFrag(this);
        getRxManager().add(OFFICE_SUPPLIES_RESULT, new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                // Updates both the shown name and the id that is submitted, so they always
                // describe the same item.
                officeSuppliesName = intent.getStringExtra(OFFICE_SUPPLIES_NAME);
                officeSuppliesID = intent.getStringExtra(OFFICE_SUPPLIES_ID);
                binding.tvOfficeSuppliesName.setText(officeSuppliesName);
            }
        });
    }

    /**
     * The unused View parameter lets the layout bind this method as a click handler through
     * setFrag.
     */
    public void openWorkOfficeSuppliesListAct(View view) {
        WorkOfficeSuppliesListAct.actionStart(activity);
    }

    public void officeApply(View view) {
        // Both inputs are trimmed, so text made only of spaces counts as empty. Only emptiness is
        // checked, and the trimmed text is sent as-is.
        String applicationAmount = binding.etApplicationAmount.getText().toString().trim();
        String applicationReason = binding.etApplicationReason.getText().toString().trim();
        if (TextUtils.isEmpty(officeSuppliesID)) {
            MyToast.showError("请选择办公用品");
        } else if (TextUtils.isEmpty(applicationAmount)) {
            MyToast.showError("请输入申请数量");
        } else if (TextUtils.isEmpty(applicationReason)) {
            MyToast.showError("请输入申请原因");
        } else {
            ParamsString params = new ParamsString("officeApply");
            params.add("os_id", officeSuppliesID);
            params.add("osa_number", applicationAmount);
            params.add("osa_content", applicationReason);
            params.add("p_id", worker.id);
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int i, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        MyToast.showOk(baseBean.msg);
                        // Runs only on success. After a failure the user's input stays in place
                        // for another try.
                        resetAll();
                    } else {
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        }
    }

    private void resetAll() {
        officeSuppliesName = "";
        // Clearing the id to an empty string makes the next submit stop at the first check until a
        // new item is picked.
        officeSuppliesID = "";
        binding.tvOfficeSuppliesName.setText("");
        binding.etApplicationAmount.setText("");
        binding.etApplicationReason.setText("");
    }


}
