/*
 * Shows the results of a name search. The search text comes from the "STRING_Conent" argument and
 * is posted as "name" to "findDealPerson" once the activity is created. Results are listed in a
 * ZGKQNameSearchListAdapter built in select mode. Tapping a row opens ContactClassDetailAct for
 * that person's p_id. getWorkId and getUser expose the adapter's selected people to the host.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.home.check.adapter.ZGKQNameSearchListAdapter;

import java.util.List;

public class ZGKQSearchAddListFragment extends AbListFragment<DataContactsWorkerSearchList, DataContactsWorkerSearchList.DataBean, ZGKQNameSearchListAdapter> {

    String searchContent;


    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Without arguments, searchContent stays null and is passed to getSearchParams as it is.
        if (getArguments() != null)
            searchContent = getArguments().getString("STRING_Conent");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // isSelect() is read once here when the adapter is built, so an override must return its
        // value before this point.
        initListView(getHorizontalDividerItemMarginLeft40(), new ZGKQNameSearchListAdapter(isSelect()), getString(R.string.no_data));
        setOnItemClickListener(new OnItemClickListener<DataContactsWorkerSearchList.DataBean,
                ZGKQNameSearchListAdapter>() {

            @Override
            public void onItemClick(ZGKQNameSearchListAdapter contactsWorkerSearchListAdapter, View view,
                                    DataContactsWorkerSearchList.DataBean item, int i) {

                ContactClassDetailAct.actionStart(activity, item.p_id,"2");
            }

        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading happens in onActivityCreated, which runs after onViewCreated has created the
        // list, so setListData has a list to fill.
        getListData();
    }


    /**
     * Hook that decides whether the result adapter allows selection; it is always true here, and
     * subclasses may override it.
     */
    public boolean isSelect() {
        return true;
    }

    @Override
    public void getListData() {

        activity.sendBeanPost(DataContactsWorkerSearchList.class, getSearchParams(), getString(R.string.loading), new HttpCallBack<DataContactsWorkerSearchList>() {
            @Override
            public void onSucceed(int i, DataContactsWorkerSearchList responseData) {

                // A failed search leaves the list unchanged and shows nothing beyond what the
                // request helper itself does.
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
     * Public so that subclasses can change the endpoint or add fields; getListData builds the
     * request through this method each time.
     */
    public ParamsString getSearchParams() {
        ParamsString searchParams = new ParamsString("findDealPerson");
        searchParams.add("name", searchContent);
        return searchParams;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }


    /**
     * Delegates to the adapter, so the result reflects whatever the user has ticked in the search
     * results.
     */
    public String getWorkId() {
        return adapter.getSelectWorkerIds();
    }

    public List<LatelyPerson> getUser() {
        return adapter.getUser();
    }
}
