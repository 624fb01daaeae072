/*
 * Shows a teacher library's contact list as a paged list. Each getListData call posts a
 * "libraryContact" request with the current page and empty bt and szdw filters, and a successful
 * response goes to setListData. The first request waits until the fragment is both visible and
 * resumed.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_home.DataLibraryContact;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialContactInformationAdapter;

public class HomeMaterialContactInformationFragment extends AbListFragment<DataLibraryContact,
        DataLibraryContact.DataBean, HomeMaterialContactInformationAdapter>{

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_fragment;
    }

    private void init(){
        // The list and its empty-state text are set up here, before any request can deliver rows.
        initListView(0, new HomeMaterialContactInformationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        //  师资库-联系信息
        ParamsString params=new ParamsString("libraryContact");
        // This fragment has no filter inputs, so both filters are always sent empty.
        params.add("bt","");            //  表头- 姓名/工作单位
        params.add("szdw","");          //  所在单位
        params.add("page",getCurrentPage()+"");
        activity.sendBeanPost(DataLibraryContact.class,params,getString(R.string.loading),
                new HttpCallBack<DataLibraryContact>() {
                    @Override
                    public void onSucceed(int what, DataLibraryContact dataLibraryContact) {
                        // A response whose isSuccess is false is dropped, and the list stays as it
                        // was.
                        if(dataLibraryContact.isSuccess()){
                            setListData(dataLibraryContact.data);
                        }
                    }
                });
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint can arrive before the fragment is resumed; isResumed skips that call,
        // and setting isDataLoaded stops later hints from requesting again while it stays true.
        if(!isDataLoaded&&isVisibleToUser&&isResumed()){
            getListData();
            isDataLoaded=true;
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
