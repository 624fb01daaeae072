package com.yq008.basepro.applib.widget.recyclerview.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Joins a RecyclerView, an optional SwipeRefreshLayout and an adapter: paging (page number, load
 * more when the list is scrolled to its end, pull to refresh), the empty view and the failed state.
 * The list screens (AppListAct and the others) use one of these; screens with a plain list use
 * RecyclerViewHelper or RecyclerViewBindingHelper directly.
 */
public class RecyclerViewBaseHelper<T, A extends RecyclerBaseAdapter<T, ?>> {
    /**
     * Gives the layout shown when the list is empty.
     */
    public interface CustomEmptyViewProvider {
        int getCustomEmptyViewLayout();
    }

    /**
     * The page that owns the list: onRefresh for pull to refresh, getListData to load the page
     * getCurrentPage() (called for each further page).
     */
    public interface OnListDataListener {
        void onRefresh();

        void getListData();
    }

    public static final String DEFAULT_EMPTY_TEXT = "暂无数据";
    public static final String DEFAULT_ERROR_TEXT = "加载失败，下拉刷新重试";

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected A adapter;
    protected RecyclerView.ItemDecoration itemDecoration;
    private CustomEmptyViewProvider customEmptyViewProvider;
    private OnListDataListener onListDataListener;
    private String emptyText;
    private int currentPage = 1;
    private boolean loadMoreEnable;
    private View emptyView;
    private TextView emptyTextView;

    private OnItemClickListener<T, A> onItemClickListener;
    private OnItemChildClickListener<T, A> onItemChildClickListener;
    private OnItemLongClickListener<T, A> onItemLongClickListener;

    public RecyclerViewBaseHelper() {
    }

    public RecyclerViewBaseHelper(RecyclerView recyclerView, A adapter) {
        setRecyclerView(recyclerView);
        setAdapter(adapter);
    }

    /**
     * Takes the list (id rv_list, else the first RecyclerView) and the pull-to-refresh layout (id
     * swipeLayout, else the first SwipeRefreshLayout) from a page's view.
     */
    public RecyclerViewBaseHelper(View root) {
        initViews(root);
    }

    public RecyclerViewBaseHelper(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public RecyclerViewBaseHelper(Fragment fragment) {
        this(fragment.getView());
    }

    /**
     * Looks up the list and the pull-to-refresh layout in the view tree.
     */
    public void initViews(View root) {
        if (root == null) {
            return;
        }
        View rv = findById(root, "rv_list");
        if (!(rv instanceof RecyclerView)) {
            rv = findFirst(root, RecyclerView.class);
        }
        if (rv != null) {
            setRecyclerView((RecyclerView) rv);
        }
        View srl = findById(root, "swipeLayout");
        if (!(srl instanceof SwipeRefreshLayout)) {
            srl = findFirst(root, SwipeRefreshLayout.class);
        }
        if (srl != null) {
            setSwipeRefreshLayout((SwipeRefreshLayout) srl);
        }
    }

    /**
     * The list ids belong to the app's layouts, so they are looked up by name.
     */
    private static View findById(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static View findFirst(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ views

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * The pull-to-refresh layout, or null when the page has none.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setOnListDataListener(OnListDataListener onListDataListener) {
        this.onListDataListener = onListDataListener;
    }

    protected Context getContext() {
        return recyclerView != null ? recyclerView.getContext() : null;
    }

    // ------------------------------------------------------------------ adapter and layout

    public void setAdapter(A adapter) {
        this.adapter = adapter;
        if (onItemClickListener != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
        if (onItemChildClickListener != null) {
            adapter.setOnItemChildClickListener(onItemChildClickListener);
        }
        if (onItemLongClickListener != null) {
            adapter.setOnItemLongClickListener(onItemLongClickListener);
        }
        if (loadMoreEnable) {
            setLoadMoreEnable();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public A getAdapter() {
        return adapter;
    }

    /**
     * Replaces the decoration set before; null only removes it.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (recyclerView != null && itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        if (recyclerView != null && decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * The decoration in use; before one is set, a thin grey line between rows.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        if (itemDecoration == null && getContext() != null) {
            return getDividerItemDecoration(1, Color.parseColor("#E5E5E5"));
        }
        return itemDecoration;
    }

    public HorizontalDividerItemDecoration getDividerItemDecoration(int size, int color) {
        return new HorizontalDividerItemDecoration.Builder(getContext()).size(size).color(color).build();
    }

    /**
     * A grid of spanCount columns (rows when orientation is horizontal).
     */
    public void setGridOrientation(int spanCount, int orientation) {
        if (recyclerView != null) {
            setItemDecoration(null);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, false));
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public void setGridLayoutCount(int spanCount) {
        setGridLayoutCount(spanCount, 0);
    }

    /**
     * A vertical grid with spacing pixels between the cells.
     */
    public void setGridLayoutCount(int spanCount, int spacing) {
        setGridOrientation(spanCount, GridLayoutManager.VERTICAL);
        if (spacing > 0) {
            setItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        }
    }

    public void addHeaderView(View header) {
        if (adapter != null) {
            adapter.addHeaderView(header);
        }
    }

    // ------------------------------------------------------------------ listeners

    public void setOnItemClickListener(OnItemClickListener<T, A> listener) {
        this.onItemClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T, A> listener) {
        this.onItemChildClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemChildClickListener(listener);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T, A> listener) {
        this.onItemLongClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemLongClickListener(listener);
        }
    }

    // ------------------------------------------------------------------ empty view

    public void setCustomEmptyViewProvider(CustomEmptyViewProvider provider) {
        this.customEmptyViewProvider = provider;
        this.emptyView = null;
        this.emptyTextView = null;
    }

    /**
     * Text of the empty view; null keeps the default.
     */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        if (emptyTextView != null) {
            emptyTextView.setText(getEmptyText());
        }
    }

    public String getEmptyText() {
        return TextUtils.isEmpty(emptyText) ? DEFAULT_EMPTY_TEXT : emptyText;
    }

    private void ensureEmptyView() {
        if (adapter == null || recyclerView == null) {
            return;
        }
        if (emptyView == null) {
            if (customEmptyViewProvider != null && customEmptyViewProvider.getCustomEmptyViewLayout() != 0) {
                emptyView = inflate(customEmptyViewProvider.getCustomEmptyViewLayout());
                emptyTextView = findFirstTextView(emptyView);
            } else {
                TextView tv = new TextView(recyclerView.getContext());
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, recyclerView.getResources().getDisplayMetrics());
                tv.setPadding(pad, pad, pad, pad);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#999999"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                emptyView = tv;
                emptyTextView = tv;
            }
        }
        if (adapter.getEmptyView() == null || ((ViewGroup) adapter.getEmptyView()).getChildAt(0) != emptyView) {
            adapter.setEmptyView(emptyView);
        }
    }

    private View inflate(@LayoutRes int layout) {
        return LayoutInflater.from(recyclerView.getContext()).inflate(layout, recyclerView, false);
    }

    private static TextView findFirstTextView(View view) {
        return (TextView) findFirst(view, TextView.class);
    }

    private void showEmptyView(String text) {
        ensureEmptyView();
        if (emptyTextView != null && (customEmptyViewProvider == null || emptyText != null || text != null)) {
            emptyTextView.setText(text != null ? text : getEmptyText());
        }
        if (adapter != null) {
            adapter.isUseEmpty(true);
        }
    }

    // ------------------------------------------------------------------ paging

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Loads the next page when the list is scrolled to its last row.
     */
    public void setLoadMoreEnable() {
        loadMoreEnable = true;
        if (adapter != null) {
            adapter.setOnLoadMoreListener(new RecyclerBaseAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        adapter.loadMoreComplete();
                        return;
                    }
                    currentPage++;
                    if (onListDataListener != null) {
                        onListDataListener.getListData();
                    }
                }
            });
        }
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    /**
     * Pull to refresh: the owner's onRefresh (which goes back to page 1 and loads).
     */
    public void refresh() {
        if (onListDataListener != null) {
            onListDataListener.onRefresh();
        } else {
            currentPage = 1;
            setRefreshFalse();
        }
    }

    public void setListData(List<T> data) {
        setListData(data, true);
    }

    /**
     * Shows a page of data: page 1 replaces the list, later pages are appended. An empty later
     * page ends loading more. Stops the refresh indicator.
     *
     * @param isShowEmptyView whether the empty view shows when the list ends up empty
     */
    public void setListData(List<T> data, boolean isShowEmptyView) {
        setRefreshFalse();
        if (adapter == null) {
            return;
        }
        boolean empty = data == null || data.isEmpty();
        if (currentPage <= 1) {
            if (isShowEmptyView) {
                showEmptyView(null);
            } else {
                adapter.isUseEmpty(false);
            }
            adapter.setNewData(data);
        } else if (!empty) {
            adapter.addAll(data);
        }
        if (loadMoreEnable) {
            if (empty) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * The request failed: stops the refresh and loading; a failed later page goes back one page
     * (a tap on the last row retries), a failed first page shows the empty view with the error text.
     */
    public void onFailed() {
        setRefreshFalse();
        if (adapter == null) {
            return;
        }
        if (currentPage > 1) {
            currentPage--;
            adapter.loadMoreFail();
        } else {
            if (adapter.getData().isEmpty()) {
                showEmptyView(emptyText == null && customEmptyViewProvider == null ? DEFAULT_ERROR_TEXT : null);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setRefreshFalse() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
