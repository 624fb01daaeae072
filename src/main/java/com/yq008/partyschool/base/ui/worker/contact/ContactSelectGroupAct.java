/*
 * Hosts ContactSelectGroupFragment and returns the group it reports as this activity's result. The
 * choice arrives as a String on the "SELECT_GROUP" subscription of getRxManager. The handler
 * writes it into the launch intent under Extra.selectedgroup, sets RESULT_OK and finishes.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactSelectGroupFragment;

import io.reactivex.functions.Consumer;

public class ContactSelectGroupAct extends AbActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(ContactSelectGroupFragment.class);
        getRxManager().add("SELECT_GROUP", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The launch intent itself is returned, so the caller gets back its own extras
                // along with the selected group.
                getIntent().putExtra(Extra.selectedgroup, s);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }


    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return "选择部门";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
