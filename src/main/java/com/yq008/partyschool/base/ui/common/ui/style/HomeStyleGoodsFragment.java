/*
 * Shows the users who liked the post whose id the host HomeStyleCommentsAndGoodsAct holds, using
 * the "priseList" request paged by the base list's current page. Unlike the comments tab, it never
 * calls setLoadMoreEnable.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_home.DataPriseList;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeStyleGoodsAdapter;

public class HomeStyleGoodsFragment extends AbListFragment<DataPriseList, DataPriseList.DataBean, HomeStyleGoodsAdapter> {

    private HomeStyleCommentsAndGoodsAct act;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(1, new HomeStyleGoodsAdapter(), getString(R.string.no_data));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is cast before getListData because the request reads act.stu_style_id and is
        // sent through act.
        act = (HomeStyleCommentsAndGoodsAct) activity;

        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("priseList");
        paramsString.add("spt_id", act.stu_style_id);
        paramsString.add("page", getCurrentPage() + "");
        act.sendBeanPost(DataPriseList.class, paramsString, getString(R.string.loading),new HttpCallBack<DataPriseList>(){
            @Override
            public void onSucceed(int code, DataPriseList data) {
                // An unsuccessful response leaves the list as it was.
                if (data.isSuccess()) {
                    setListData(data.data);
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
