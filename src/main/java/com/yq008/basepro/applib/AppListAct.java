/*
 * Connects a list page to RecyclerViewBaseHelper. onCreate lets AppActivity set up the page, calls
 * initPageView, and then has the helper find its views in the whole window. The helper is created
 * on demand with a listener that routes its refresh and load requests back to this page's
 * onRefresh and getListData. initListView hands the helper the adapter, the empty text and the
 * item decoration.
 */
package com.yq008.basepro.applib;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

/**
 * 列表页面：布局里的列表（id rv_list）和下拉刷新（id swipeLayout），分页加载（getCurrentPage()），
 * 滑到底部自动加载下一页，空数据和加载失败时显示空布局。
 * 页面布局由AppActivity设置（AppListBaseAct改由initPageView()设置）。
 *
 * @param <RQT> 请求返回的数据类型
 * @param <ADT> 列表条目的数据类型
 * @param <AD>  适配器
 */
public abstract class AppListAct<RQT, ADT, AD extends RecyclerBaseAdapter<ADT, ?>> extends AppActivity
        implements AppListPage<ADT, AD> {
    public AD adapter;
    private RecyclerViewBaseHelper<ADT, AD> recyclerViewHelper;

    /**
     * 加载第getCurrentPage()页的数据，拿到后调用setListData
     */
    public abstract void getListData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPageView();
        // The decor view is searched so the list and refresh views are found wherever the title
        // bar wrapper put the layout. This must follow initPageView, which may set the layout.
        getRecyclerViewHelper().initViews(getWindow().getDecorView());
    }

    /**
     * 在找列表控件之前调用；布局已由AppActivity设置，这里不做事
     */
    protected void initPageView() {
    }

    /**
     * 下拉刷新：回到第一页重新加载
     */
    public void onRefresh() {
        setCurrentPage(1);
        getListData();
    }

    public boolean isBase() {
        return true;
    }

    public void Children() {
    }

    public void ChildrenMethod(Object... objects) {
    }

    @Override
    public RecyclerViewBaseHelper<ADT, AD> getRecyclerViewHelper() {
        // Creating the helper on demand lets initListView and other AppListPage calls come before
        // or after onCreate and still share one helper.
        if (recyclerViewHelper == null) {
            recyclerViewHelper = new RecyclerViewBaseHelper<>();
            recyclerViewHelper.setOnListDataListener(new RecyclerViewBaseHelper.OnListDataListener() {
                @Override
                public void onRefresh() {
                    AppListAct.this.onRefresh();
                }

                @Override
                public void getListData() {
                    AppListAct.this.getListData();
                }
            });
        }
        return recyclerViewHelper;
    }

    @Override
    public Context getContext() {
        // AppListPage asks for a Context, and the page itself is returned.
        return this;
    }

    @Override
    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        this.adapter = adapter;
        RecyclerViewBaseHelper<ADT, AD> helper = getRecyclerViewHelper();
        helper.setEmptyText(emptyText);
        helper.setAdapter(adapter);
        helper.setItemDecoration(decoration);
    }
}
