/*
 * Loads the student and teacher groups of the class whose id the hosting ContactsSendSMSListAct
 * holds, and lists them as SMS categories. The adapter is created here but stored on that
 * activity, which keeps a reference to it. On a successful load every row is pre-checked, and only
 * the first row is visible and carries the select-all state and label. A failed load shows a retry
 * layout that calls the same request again.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;
import com.yq008.partyschool.base.databinding.ContactssendsmslistfragmentBinding;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSendSMSListAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsSendSMSListAdapter;

import java.util.List;

/**
 * 选择短信发送类别
 */
public class ContactsSendSMSListFragment extends AbListBindingFragment<ContactssendsmslistfragmentBinding, DataClassGroup, DataClassGroup.Data, ContactsSendSMSListAdapter> {


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is ContactsSendSMSListAct; any other host throws
        // ClassCastException here.
        act = (ContactsSendSMSListAct) getActivity();
        act.adapter = new ContactsSendSMSListAdapter();
        initListView(act.adapter);

        // Runs after act is set, because getListData reads act.classid and act.adapter.
        getListData();
    }

    private ContactsSendSMSListAct act;

    @Override
    public int setContentView() {
        return R.layout.contactssendsmslistfragment;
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
     * Given to the loading layout so its reload action repeats the same class request.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void getListData() {
        Class<DataClassGroup> c = DataClassGroup.class;
        ParamsString params = new ParamsString(API.Method.ClassStudentAndTeacher).add("c_id", act.classid);
        sendBeanPost(c, params, new HttpCallBackWithLoadingLayout<DataClassGroup>() {
            @Override
            public void onSucceed(DataClassGroup responseData) {
                // Status 1 is treated as success; any other status shows the server's message and
                // leaves the list unchanged.
                if (responseData.getStatus() == 1) {
                    List<DataClassGroup.Data> data = responseData.getData();
                    // Example with 3 groups: each row gets chage_size 3, postion 0, 1 or 2, and
                    // checked true; row 0 alone gets all_check true, the "全部取消" label and VISIBLE,
                    // while rows 1 and 2 are GONE. An empty list skips the loop and an empty list
                    // is set.
                    for (int n = 0; n < data.size(); n++) {
                        data.get(n).setChage_size(data.size());//获取list的长度，标志更换

                        data.get(n).setPostion(n);//标志更改
                        data.get(n).setChecked(true);//标志全选
                        data.get(0).setAll_string("全部取消");//标志全选
                        if (n == 0) {
                            data.get(n).setAll_check(true);
                            data.get(n).setVisibility(View.VISIBLE);
                        } else {
                            data.get(n).setVisibility(View.GONE);
                        }
                    }
                    setListData(data);
                } else {
                    MyToast.showError(responseData.getMsg());
                }

            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // The full loading layout is shown only while the shared adapter is still empty,
                // so reloads over existing rows do not cover them.
                return act.adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataClassGroup> responseData) {
                super.onFailed(what, exception, responseData);
                // Also tells the recycler helper that the load failed, after the default failure
                // handling has run.
                getRecyclerViewHelper().onFailed();
            }
        });
    }
}
