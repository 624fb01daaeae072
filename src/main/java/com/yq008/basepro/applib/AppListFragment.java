/*
 * List Fragment counterpart of AppListAct. After AppFragment has placed the title bar and the
 * touch handling, onViewCreated has the RecyclerViewBaseHelper find its views in this Fragment's
 * root. The helper is created on demand, and its refresh and load callbacks run onRefresh and
 * getListData here. isVisibleToUser follows both ViewPager hints and show/hide, so subclasses can
 * tell whether the page is on screen.
 */
package com.yq008.basepro.applib;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

/**
 * 列表Fragment：布局里的列表（id rv_list）和下拉刷新（id swipeLayout），分页加载（getCurrentPage()），
 * 滑到底部自动加载下一页，空数据和加载失败时显示空布局。
 *
 * @param <RQ>  请求返回的数据类型
 * @param <ADT> 列表条目的数据类型
 * @param <AD>  适配器
 */
public abstract class AppListFragment<RQ, ADT, AD extends RecyclerBaseAdapter<ADT, ?>> extends AppFragment
        implements AppListPage<ADT, AD> {
    public AD adapter;
    private RecyclerViewBaseHelper<ADT, AD> recyclerViewHelper;

    /**
     * 加载第getCurrentPage()页的数据，拿到后调用setListData
     */
    public abstract void getListData();

    /**
     * 是否对用户可见（ViewPager的setUserVisibleHint或show/hide）
     */
    protected boolean isVisibleToUser = true;

    /**
     * 数据是否已加载过（子类首次可见时请求一次）
     */
    protected boolean isDataLoaded;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Searches only this Fragment's view, so list ids in the host page or in other Fragments
        // are not picked up. Must follow super, which may insert the title bar.
        getRecyclerViewHelper().initViews(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint and onHiddenChanged write the same flag. It starts as true, and
        // whichever call came last decides its value.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is inverted, so hide() sets the flag false and show() sets it true. openFragment
        // and back stack pops call both.
        this.isVisibleToUser = !hidden;
    }

    /**
     * 下拉刷新：回到第一页重新加载
     */
    public void onRefresh() {
        // setCurrentPage(1) runs before getListData, so the subclass requests the first page.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public RecyclerViewBaseHelper<ADT, AD> getRecyclerViewHelper() {
        if (recyclerViewHelper == null) {
            recyclerViewHelper = new RecyclerViewBaseHelper<>();
            recyclerViewHelper.setOnListDataListener(new RecyclerViewBaseHelper.OnListDataListener() {
                @Override
                public void onRefresh() {
                    AppListFragment.this.onRefresh();
                }

                @Override
                public void getListData() {
                    AppListFragment.this.getListData();
                }
            });
        }
        return recyclerViewHelper;
    }

    @Override
    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        // Can be called before onViewCreated, because getRecyclerViewHelper creates the helper on
        // demand.
        this.adapter = adapter;
        RecyclerViewBaseHelper<ADT, AD> helper = getRecyclerViewHelper();
        helper.setEmptyText(emptyText);
        helper.setAdapter(adapter);
        helper.setItemDecoration(decoration);
    }
}
