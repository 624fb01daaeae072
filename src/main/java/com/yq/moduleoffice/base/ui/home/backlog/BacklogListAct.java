/*
 * Shows the current user's pending-item categories in a list. onCreate runs init, which sets up
 * the list view with a one-pixel divider and a BacklogListAdapter, registers the click handler and
 * then calls onRefresh to start loading. getListData posts the upcomingClassList method with the
 * user's id to the office URL. onSucceed hands result.data to the list only when the result
 * reports success. Tapping a row opens the waiting list screen with that row's name, type and
 * kind.
 */
package com.yq.moduleoffice.base.ui.home.backlog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.databean.DataUpcomingItem;
import com.yq.moduleoffice.base.ui.home.adapter.BacklogListAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;

/**
 * 办公管理——待办列表
 */
@Route(path = "/office/BacklogListAct")
public class BacklogListAct extends AbListActivity<DataUpcomingItem, DataUpcomingItem.DataBean, BacklogListAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                        .size(1).color(getResources().getColor(R.color.gray_line)).build(),
                new BacklogListAdapter()
                , "暂无数据");

        //条目点击事件
        setOnItemClickListener(new OnItemClickListener<DataUpcomingItem.DataBean, BacklogListAdapter>() {
            @Override
            public void onItemClick(BacklogListAdapter backlogListAdapter, View view, DataUpcomingItem.DataBean dataBean, int i) {
                //跳转到列表的详情页面
                ARouterUtils.startActivity("/office/OfficeWaitList", "title", dataBean.name, "type", dataBean.type,
                        "kind", dataBean.kind, "HOME","HOME");

            }
        });


        // The first load is started only after the adapter and the click listener are in place.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_backlog_list_act;
    }

    @Override
    public String setTitle() {
        return "待办事项";
    }

    @Override
    public void getListData() {
        // The request sends only p_id and no page number.
        sendBeanPost(AppUrl.getOfficeUrl(), DataUpcomingItem.class, new ParamsString(API.Method.upcomingClassList)
                .add("p_id", user.id), this);
    }

    @Override
    public void onSucceed(int what, DataUpcomingItem result) {
        // On a failed result the list is left as it was and no error is shown.
        if (result.isSuccess()) {
            setListData(result.data);
        }
    }

}
