package com.yq008.basepro.applib;

import android.content.Context;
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
 * 列表页面（AppListAct）和列表Fragment（AppListFragment）共用的列表方法，都交给getRecyclerViewHelper()。
 *
 * @param <ADT> 列表条目的数据类型
 * @param <AD>  适配器
 */
public interface AppListPage<ADT, AD extends RecyclerBaseAdapter<ADT, ?>> {

    Context getContext();

    RecyclerViewBaseHelper<ADT, AD> getRecyclerViewHelper();

    /**
     * 设置适配器、分割线（null为不要）和空数据提示
     */
    void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText);

    default RecyclerView getRecyclerView() {
        return getRecyclerViewHelper().getRecyclerView();
    }

    default void initListView(AD adapter) {
        initListView(1, adapter, null);
    }

    default void initListView(AD adapter, String emptyText) {
        initListView(1, adapter, emptyText);
    }

    default void initListView(int dividerSize, AD adapter) {
        initListView(dividerSize, adapter, null);
    }

    /**
     * @param dividerSize 分割线高度（像素），0为不要分割线
     * @param emptyText   空数据提示，null为默认
     */
    default void initListView(int dividerSize, AD adapter, String emptyText) {
        RecyclerView.ItemDecoration decoration = dividerSize > 0
                ? new HorizontalDividerItemDecoration.Builder(getContext()).size(dividerSize).color(0xFFE5E5E5).build() : null;
        initListView(decoration, adapter, emptyText);
    }

    /**
     * @param dividerColorRes 分割线颜色资源id
     */
    default void initListView(int dividerSize, int dividerColorRes, AD adapter, String emptyText) {
        initListView(new HorizontalDividerItemDecoration.Builder(getContext()).size(dividerSize)
                .color(ContextCompat.getColor(getContext(), dividerColorRes)).build(), adapter, emptyText);
    }

    /**
     * 第一页替换数据，后面的页追加；停止刷新，没有数据时显示空布局
     */
    default void setListData(List<ADT> data) {
        getRecyclerViewHelper().setListData(data);
    }

    /**
     * 滑到底部时自动加载下一页
     */
    default void setLoadMoreEnable() {
        getRecyclerViewHelper().setLoadMoreEnable();
    }

    default int getCurrentPage() {
        return getRecyclerViewHelper().getCurrentPage();
    }

    default void setCurrentPage(int currentPage) {
        getRecyclerViewHelper().setCurrentPage(currentPage);
    }

    default void setGridLayoutCount(int spanCount) {
        getRecyclerViewHelper().setGridLayoutCount(spanCount);
    }

    /**
     * @param spacing 格子间距（像素）
     */
    default void setGridLayoutCount(int spanCount, int spacing) {
        getRecyclerViewHelper().setGridLayoutCount(spanCount, spacing);
    }

    default void addHeaderView(View header) {
        getRecyclerViewHelper().addHeaderView(header);
    }

    default void setOnItemClickListener(OnItemClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemClickListener(listener);
    }

    default void setOnItemChildClickListener(OnItemChildClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemChildClickListener(listener);
    }

    default void setOnItemLongClickListener(OnItemLongClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemLongClickListener(listener);
    }
}
