package com.yq008.basepro.applib;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

import java.util.List;

/**
 * 列表Fragment：布局里的列表（id rv_list）和下拉刷新（id swipeLayout），分页加载（getCurrentPage()），
 * 滑到底部自动加载下一页，空数据和加载失败时显示空布局。
 *
 * @param <RQ>  请求返回的数据类型
 * @param <ADT> 列表条目的数据类型
 * @param <AD>  适配器
 */
public abstract class AppListFragment<RQ, ADT, AD extends RecyclerBaseAdapter<ADT, ?>> extends AppFragment {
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
        getRecyclerViewHelper().initViews(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isVisibleToUser = !hidden;
    }

    /**
     * 下拉刷新：回到第一页重新加载
     */
    public void onRefresh() {
        setCurrentPage(1);
        getListData();
    }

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

    public RecyclerView getRecyclerView() {
        return getRecyclerViewHelper().getRecyclerView();
    }

    public void initListView(AD adapter) {
        initListView(1, adapter, null);
    }

    public void initListView(AD adapter, String emptyText) {
        initListView(1, adapter, emptyText);
    }

    public void initListView(int dividerSize, AD adapter) {
        initListView(dividerSize, adapter, null);
    }

    /**
     * @param dividerSize 分割线高度（像素），0为不要分割线
     * @param emptyText   空数据提示，null为默认
     */
    public void initListView(int dividerSize, AD adapter, String emptyText) {
        RecyclerView.ItemDecoration decoration = dividerSize > 0
                ? new HorizontalDividerItemDecoration.Builder(getContext()).size(dividerSize).color(0xFFE5E5E5).build() : null;
        initListView(decoration, adapter, emptyText);
    }

    /**
     * @param dividerColorRes 分割线颜色资源id
     */
    public void initListView(int dividerSize, int dividerColorRes, AD adapter, String emptyText) {
        initListView(new HorizontalDividerItemDecoration.Builder(getContext()).size(dividerSize)
                .color(ContextCompat.getColor(getContext(), dividerColorRes)).build(), adapter, emptyText);
    }

    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        this.adapter = adapter;
        RecyclerViewBaseHelper<ADT, AD> helper = getRecyclerViewHelper();
        helper.setEmptyText(emptyText);
        helper.setAdapter(adapter);
        helper.setItemDecoration(decoration);
    }

    /**
     * 第一页替换数据，后面的页追加；停止刷新，没有数据时显示空布局
     */
    public void setListData(List<ADT> data) {
        getRecyclerViewHelper().setListData(data);
    }

    /**
     * 滑到底部时自动加载下一页
     */
    public void setLoadMoreEnable() {
        getRecyclerViewHelper().setLoadMoreEnable();
    }

    public int getCurrentPage() {
        return getRecyclerViewHelper().getCurrentPage();
    }

    public void setCurrentPage(int currentPage) {
        getRecyclerViewHelper().setCurrentPage(currentPage);
    }

    public void setGridLayoutCount(int spanCount) {
        getRecyclerViewHelper().setGridLayoutCount(spanCount);
    }

    /**
     * @param spacing 格子间距（像素）
     */
    public void setGridLayoutCount(int spanCount, int spacing) {
        getRecyclerViewHelper().setGridLayoutCount(spanCount, spacing);
    }

    public void addHeaderView(View header) {
        getRecyclerViewHelper().addHeaderView(header);
    }

    public void setOnItemClickListener(OnItemClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemClickListener(listener);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemChildClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemLongClickListener(listener);
    }
}
