/*
 * Selection-list variant that uses ZGKQSelectListAdapter and reads a group id from its arguments.
 * It adds that id and a "SEARCH_ADD_GROUP" flag to search intents. When arguments exist, it also
 * closes the host activity whenever a "REFERSH_MY_CONTACTS_GROUP" event arrives. getWorkId and
 * getUser pass the adapter's selection through to callers.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.home.check.adapter.ZGKQSelectListAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ZGKQGroupFm extends ZGKQBaseFragment<ZGKQSelectListAdapter> {

    private String groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, groupId stays null and the close-on-event subscription is not
        // registered.
        if (getArguments() != null) {
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");

            getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    activity.closeActivity();
                }
            });
        }
    }

    @Override
    public Intent getIntentExtraParmas(Intent i) {
        i.putExtra("SEARCH_ADD_GROUP", true);

        i.putExtra("EXTRA_STRING_GROUP_ID", groupId);

        return i;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the base setup, which casts the host activity and loads the list at once.
        initView(view, new ZGKQSelectListAdapter());
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }

    @Override
    public void getListData() {
        // The adapter's counter is reset before the base reload, because the reload sets each
        // item's selected flag again from the host's latelyPersons.
        adapter.selectCount = 0;
        super.getListData();
    }

    public String getWorkId() {
        return adapter.getSelectWorkerIds();
    }

    public List<LatelyPerson> getUser() {
        return adapter.getUser();
    }
}
