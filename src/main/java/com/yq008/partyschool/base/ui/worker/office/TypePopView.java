/*
 * Shows a popup with a single-column list of Type_Bean.Data entries. Tapping a row passes that
 * entry's value and name to the registered listener, if there is one, and then dismisses the
 * popup. The list view is looked up in onCreatePopupView and configured in the constructor, and
 * setData stores the same list that the adapter reads when it decides whether to draw row
 * dividers.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbPopupWindow;
import com.yq008.partyschool.base.ui.worker.office.bean.Type_Bean;

import java.util.List;

public class TypePopView extends AbPopupWindow {
    private RecyclerView recyclerView;
    private TypeAdapter adapter = new TypeAdapter();
    private TypeViewItemClick listener;
    private int popWidth;
    /**
     * Shared by the click handler and TypeAdapter.convert. Both index it directly, so it must be
     * set through setData before rows are shown or tapped.
     */
    private List<Type_Bean.Data> datas;
    private View v;

    public TypePopView(Activity context, int popWidth) {
        super(context);
        this.popWidth = popWidth;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(adapter);
        // Any nonzero popWidth gives the list a fixed 300 by 400 size. Zero keeps the size from
        // the layout file.
        if (popWidth != 0) {
            AutoFrameLayout.LayoutParams linearParams = (AutoFrameLayout.LayoutParams) recyclerView.getLayoutParams();
            linearParams.width = 300;
            linearParams.height = 400;
            recyclerView.setLayoutParams(linearParams);
        }
        setDismissWhenTouchOuside(true);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // The listener is optional, but the popup is dismissed either way.
                if (listener != null) {
                    listener.ItemClick(datas.get(position).value, datas.get(position).name);
                }
                dismiss();
            }
        });
    }

    public void setData(List<Type_Bean.Data> data) {
        datas = data;
        adapter.setNewData(datas);
    }

    public void setOnselectListener(TypeViewItemClick listener) {
        this.listener = listener;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.recycler);
    }

    @Override
    public View onCreatePopupView() {
        v = createPopupById(R.layout.pop_type);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler);
        return v;
    }

    public interface TypeViewItemClick {
        void ItemClick(String value, String name);
    }

    public class TypeAdapter extends RecyclerAdapter<Type_Bean.Data> {

        public TypeAdapter() {
            super(R.layout.item_type);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, Type_Bean.Data item) {
            holder.setText(R.id.tv_type, item.name);
            View view = holder.getView(R.id.view);
            // Hides the divider only on the last row. With three entries, the row at position 2
            // hides it and positions 0 and 1 show it.
            if (holder.getLayoutPosition() == datas.size() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
