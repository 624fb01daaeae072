/*
 * Lets the user pick people from a search list and hands the choice back to the caller. onCreate
 * passes the incoming STRING_Conent extra to a ZGKQSearchAddListFragment as its argument and shows
 * it in the common_fragment layout. The title bar's confirm button then reads the fragment's work
 * id and selected people and returns them as the result.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.home.check.fm.ZGKQSearchAddListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZGKQPersonAct extends AbBackActivity {

    ZGKQSearchAddListFragment fragment = new ZGKQSearchAddListFragment();
    public List<LatelyPerson> latelyPersons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment is made here, so the instance that gets its arguments and is opened below
        // is the one the confirm button later reads from.
        fragment = new ZGKQSearchAddListFragment();
        titleBar.setRightText(getString(R.string.determine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String workid = fragment.getWorkId();
                List<LatelyPerson> user = fragment.getUser();
                // A null or empty work id means nothing was chosen, so the screen stays open and
                // only a toast appears.
                if (workid != null && !workid.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("workid", workid);
                    Bundle bundle = new Bundle();
                    // The cast throws ClassCastException if getUser returns a list type that is
                    // not Serializable.
                    bundle.putSerializable("user",(Serializable)user);
                    intent.putExtras(bundle);
                    // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so callers
                    // must test for 1.
                    setResult(1, intent);
                    closeActivity();
                } else
                    Toast.show("请选择审批人");

            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("STRING_Conent", getIntent()
                .getStringExtra("STRING_Conent"));
        fragment.setArguments(bundle);
        openFragment(fragment);
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }

}
