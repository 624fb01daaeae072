/*
 * Shows a drop-down list of DataCommonSelectModel items in a PopupWindow and reports the tapped
 * item to a caller-supplied listener. The two-argument constructor builds a RecyclerView and wires
 * it through RecyclerViewHelper with a one-pixel gray divider. It also sets an adapter that shows
 * each item's content text and registers the click handler. A tap forwards the position and the
 * item, then closes the window. setData replaces the shown list at any time.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataCommonSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通的下拉框
 */
public class CommonSelectWindow extends PopupWindow {

    private RecyclerView rvList;//下拉框的list
    private Context mContext;

    private CommonSelectAdapter adapter;
    private RecyclerViewHelper<DataCommonSelectModel, CommonSelectAdapter> helper;

    private OnItemListener listener;

    //显示的数据
    private List<DataCommonSelectModel> listData;

    /**
     * This constructor skips init, so no list view, helper or content view exists; setData still
     * stores the list because it checks helper for null.
     */
    public CommonSelectWindow(Context context) {
        super(context, null);
    }

    public CommonSelectWindow(Context context, List<DataCommonSelectModel> data) {
        super(context);
        // A null list is replaced by an empty one, so the helper always receives a list.
        if (data != null) {
            this.listData = data;
        } else {
            this.listData = new ArrayList<>();
        }
        mContext = context;
        init();
    }

    private void init() {
        helper = new RecyclerViewHelper<>();

        rvList = new RecyclerView(mContext);
        // Wrap-content on both the view and the window sizes the drop-down to its rows.
        rvList.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        rvList.setHasFixedSize(true);
        rvList.setBackground(mContext.getResources().getDrawable(R.drawable.common_select_bg));

        setContentView(rvList);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background together with setOutsideTouchable(true) lets a tap outside the
        // window dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        helper.setRecyclerView(rvList);
        helper.setItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(mContext.getResources().getColor(R.color.gray_line))
                .size(1)
                .build());

        helper.setAdapter(adapter = new CommonSelectAdapter());
        helper.setListData(listData);
        helper.setOnItemClickListener(new OnItemClickListener<DataCommonSelectModel, CommonSelectAdapter>() {
            @Override
            public void onItemClick(CommonSelectAdapter adapter, View view, DataCommonSelectModel item, int position) {
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
                // The window closes after every tap, whether or not a listener is set.
                dismiss();
            }
        });
    }

    /**
     * 设置需要显示的数据
     */
    public CommonSelectWindow setData(List<DataCommonSelectModel> listData) {
        // The field is updated even when helper is null, so this instance keeps the list.
        this.listData = listData;
        if (helper != null) {
            helper.setListData(listData);
        }

        return this;
    }

    /**
     * 点击Item的监听接口
     */
    public CommonSelectWindow setListener(OnItemListener listener) {
        this.listener = listener;

        return this;
    }


    private class CommonSelectAdapter extends RecyclerAdapter<DataCommonSelectModel> {

        public CommonSelectAdapter() {
            super(R.layout.item_common_select);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataCommonSelectModel item) {
            // Only each item's content text is shown; the listener receives the row index as the
            // position.
            holder.setText(R.id.tv_content, item.getContent());
        }
    }

    public interface OnItemListener {
        void onItemClick(int position, DataCommonSelectModel data);
    }


}
