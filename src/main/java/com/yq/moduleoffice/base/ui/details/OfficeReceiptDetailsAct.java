/*
 * Defines the routed receipt-details screen with a fixed title and a back button. Route extras are
 * injected before the base class's creation runs. The layout id it reports is 0, and the data
 * field is never assigned in the code here.
 */
package com.yq.moduleoffice.base.ui.details;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.utils.ARouterUtils;

@Route(path = "/office/OfficeReceiptDetailAct")
public class OfficeReceiptDetailsAct extends AbActivity {
    DataOfficeSignDetail data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so any injected fields are already set when the
        // base class's creation logic runs.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);

    }


    @Override
    public int setContentView() {
        return 0;
    }

    @Override
    public String setTitle() {
        return "回执详情";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
