/*
 * Form for filing a repair request: the user picks a repair item on WorkRepairItemListAct, types a
 * reason and submits. init binds the fragment to the layout and subscribes to RESULT_REPAIR on the
 * RxManager bus. The picker posts an Intent whose REPAIR_ID and REPAIR_NAME extras are stored
 * here, and the name is displayed. repairApply checks both inputs, posts repairApply and clears
 * the form on success.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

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
import com.yq008.partyschool.base.databinding.TeaWorkRepairApplicationFragmentBinding;

import io.reactivex.functions.Consumer;

public class WorkRepairApplicationFragment extends AbBindingFragment<TeaWorkRepairApplicationFragmentBinding> {

    /**
     * WorkRepairItemListAct posts the same literal strings as the bus key and extra names.
     * Changing a value here means changing it there as well.
     */
    public static final String RESULT_REPAIR = "RESULT_REPAIR";
    public static final String REPAIR_ID = "REPAIR_ID";
    public static final String REPAIR_NAME = "REPAIR_NAME";

    /**
     * Null until an item is picked, and set back to an empty string by resetAll. repairApply
     * treats both states as no selection because it checks with TextUtils.isEmpty.
     */
    private String repairID;
    private String repairName;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // Makes this fragment available to the layout's click bindings, which is why
        // applicationClick and openWorkRepairItemListAct take a View.
        binding.setFrag(this);
        getRxManager().add(RESULT_REPAIR, new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                // Replaces any earlier pick, so only the last item chosen in the picker is
                // submitted.
                repairID = intent.getStringExtra(REPAIR_ID);
                repairName = intent.getStringExtra(REPAIR_NAME);
                binding.tvRepairName.setText(repairName);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_repair_application_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * 提交报修申请
     */
    public void applicationClick(View view) {
        repairApply();
    }

    public void openWorkRepairItemListAct(View view) {
        WorkRepairItemListAct.actionStart(activity);
    }

    private void repairApply() {
        String content = binding.etRepairReason.getText().toString().trim();
        // The item is checked before the reason, so when both are missing only the pick-an-item
        // error appears. The reason is trimmed first, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(repairID)) {
            MyToast.showError("请选择报修品");
        } else if (TextUtils.isEmpty(content)) {
            MyToast.showError("请输入申请原因");
        } else {
            ParamsString params = new ParamsString("repairApply");
            params.add("p_id", worker.id);
            params.add("ri_id", repairID);
            params.add("ra_content", content);
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int requestCode, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        MyToast.showOk(baseBean.msg);
                        // On failure the inputs are kept as entered, so the user can submit again
                        // without retyping.
                        resetAll();
                    } else {
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        }
    }

    private void resetAll() {
        repairID = "";
        repairName = "";
        binding.tvRepairName.setText("");
        binding.etRepairReason.setText("");
    }
}
