/*
 * Lists the people whose name matches a search text passed in the fragment arguments, using a
 * single "searchPersonInfo" request sent when the activity is created. Tapping a row opens that
 * person's detail screen, and the phone and message icons start a dial after permission or open a
 * chat. isSelect and getSearchParams are public hooks, so a subclass can switch the adapter into
 * selection mode or change the request.
 */
package com.yq008.partyschool.base.ui.worker.contact.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerSearchListAdapter;

import java.util.List;

public class ContactsBaseSearchListFragment extends AbListFragment<DataContactsWorkerSearchList, DataContactsWorkerSearchList.DataBean, ContactsWorkerSearchListAdapter> {


    /**
     * Read from the arguments in onCreate. If there are no arguments it stays null and is sent as
     * p_name as it is.
     */
    String searchContent;
    /**
     * Stored here because the permission callback dials later and reads the number from this
     * field.
     */
    String phoneNum;


    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        if (getArguments() != null) {
            searchContent = getArguments().getString("STRING_Conent");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isSelect() is read once, when the adapter is built, so overriding it changes the adapter
        // for the fragment's whole life.
        initListView(getHorizontalDividerItemMarginLeft40(), new ContactsWorkerSearchListAdapter(isSelect()), getString(R.string.no_data));
        setOnItemClickListener(new OnItemClickListener<DataContactsWorkerSearchList.DataBean, ContactsWorkerSearchListAdapter>() {
            @Override
            public void onItemClick(ContactsWorkerSearchListAdapter contactsWorkerSearchListAdapter, View view, DataContactsWorkerSearchList.DataBean item, int i) {
                // Opens the detail screen with the person's p_id and a fixed type value of "2".
                ContactClassDetailAct.actionStart(activity, item.p_id, "2");
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataContactsWorkerSearchList.DataBean, ContactsWorkerSearchListAdapter>() {
            @Override
            public void onItemChildClick(ContactsWorkerSearchListAdapter contactsWorkerSearchListAdapter, View view, DataContactsWorkerSearchList.DataBean item, int i) {
                int id = view.getId();
                if (id == R.id.iv_phone) {
                    phoneNum = item.p_phone;
                    new PermissionCallPhone(ContactsBaseSearchListFragment.this, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            // ACTION_DIAL only opens the dialer with the number filled in, and it
                            // runs only after the phone permission is granted.
                            startActivity(intent);
                        }
                    });
                } else if (id == R.id.iv_msg) {
                    EaseHelper.getInstance().openChatActivity(activity, user.getEaseUserId(false, item.p_id));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The search runs once here, after the list was set up in onViewCreated.
        getListData();
    }


    /**
     * Always false here, so the adapter is built in its normal mode.
     */
    public boolean isSelect() {
        return false;
    }

    @Override
    public void getListData() {

        activity.sendBeanPost(DataContactsWorkerSearchList.class, getSearchParams(), getString(R.string.loading), new HttpCallBack<DataContactsWorkerSearchList>() {
            @Override
            public void onSucceed(int paramInt, DataContactsWorkerSearchList responseData) {
                // When isSuccess() is false the old list and empty view are kept, and no error is
                // shown.
                if (responseData.isSuccess()) {
                    setListData(responseData.data);
                }
            }
        });
    }


    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    /**
     * Sends only p_name, taken from searchContent.
     */
    public ParamsString getSearchParams() {
        ParamsString searchParams = new ParamsString("searchPersonInfo");
        searchParams.add("p_name", searchContent);
        return searchParams;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }
}
