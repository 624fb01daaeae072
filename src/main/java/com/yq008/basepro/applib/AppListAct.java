package com.yq008.basepro.applib;

import android.os.Bundle;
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
 * 列表页面：布局里的列表（id rv_list）和下拉刷新（id swipeLayout），分页加载（getCurrentPage()），
 * 滑到底部自动加载下一页，空数据和加载失败时显示空布局。
 * 页面布局由AppActivity设置（AppListBaseAct改由initPageView()设置）。
 *
 * @param <RQT> 请求返回的数据类型
 * @param <ADT> 列表条目的数据类型
 * @param <AD>  适配器
 */
public abstract class AppListAct<RQT, ADT, AD extends RecyclerBaseAdapter<ADT, ?>> extends AppActivity {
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

    public RecyclerViewBaseHelper<ADT, AD> getRecyclerViewHelper() {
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
                ? new HorizontalDividerItemDecoration.Builder(this).size(dividerSize).color(0xFFE5E5E5).build() : null;
        initListView(decoration, adapter, emptyText);
    }

    /**
     * @param dividerColorRes 分割线颜色资源id
     */
    public void initListView(int dividerSize, int dividerColorRes, AD adapter, String emptyText) {
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(dividerSize)
                .color(ContextCompat.getColor(this, dividerColorRes)).build(), adapter, emptyText);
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
