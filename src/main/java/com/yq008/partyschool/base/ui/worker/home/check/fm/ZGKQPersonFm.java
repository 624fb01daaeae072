/*
 * Same selection list as ZGKQGroupFm with its own layout; its search intent carries only a
 * "SEARCH_SEND_SMS" flag.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;

public class ZGKQPersonFm extends ZGKQGroupFm {


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Intent getIntentExtraParmas(Intent i) {
        // Does not call super, so the group id and "SEARCH_ADD_GROUP" extras of ZGKQGroupFm are
        // not added.
        return i.putExtra("SEARCH_SEND_SMS", true);
    }

    @Override
    public int setContentView() {
        return R.layout.zgkqpersonfm;
    }
}
