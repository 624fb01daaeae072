/*
 * Renders home functions as collapsible groups. Each TabHomeBean2.Data row shows its name in a
 * header above a nested grid of its son entries. The grid is filled by a new
 * HomeFunctionAdapter2_2 that reports taps through the shared back callback. Tapping the header
 * shows or hides the grid and swaps the state label to match, and groups with no entries hide that
 * label.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;

/**
 * 我的功能的 Adapter
 */
public class HomeFunctionAdapter2 extends RecyclerAdapter<TabHomeBean2.Data> {
    /**
     * The grid uses ROW_COUNT + 1 columns, so the nested grid lays out 4 icons per row.
     */
    private int ROW_COUNT = 3;
    private HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back back;
    private Activity activity;

    public HomeFunctionAdapter2(Activity activity, HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back back) {
        super(R.layout.item_home_function_room);
        this.activity = activity;
        this.back = back;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, TabHomeBean2.Data item) {
        holder.setText(R.id.name, item.ap_name);
        LinearLayout head = (LinearLayout) holder.getView(R.id.header);
        // A fresh inner adapter and layout manager are built on every bind, so a recycled holder
        // never shows the previous group's entries.
        HomeFunctionAdapter2_2 homeFunctionAdapter2_2 = new HomeFunctionAdapter2_2(back);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
        // Vertical scrolling is turned off in the nested grid, so vertical drags go to the outer
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT + 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(homeFunctionAdapter2_2);
        TextView textView = (TextView) holder.getView(R.id.state);
        // The label is read from the grid's current visibility, which this method does not reset,
        // so it reflects the last toggle made in this holder.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            textView.setText("收起");
        } else {
            textView.setText("展开");
        }
        // Null and empty son lists both hide the label. The header stays clickable and still
        // toggles the empty grid.
        if (item.son == null) {
            textView.setVisibility(View.GONE);
        } else if (item.son.size() <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // A new Click captures this holder's grid and label, replacing the header's previous
        // listener.
        head.setOnClickListener(new Click(recyclerView, textView));
        homeFunctionAdapter2_2.setNewData(item.son);
    }

    private class Click implements View.OnClickListener {
        private RecyclerView recyclerView;
        private TextView textView;

        public Click(RecyclerView recyclerView, TextView textView) {
            this.recyclerView = recyclerView;
            this.textView = textView;
        }

        /**
         * A VISIBLE grid becomes GONE and gets the expand label. Anything else, INVISIBLE
         * included, becomes VISIBLE and gets the collapse label.
         */
        @Override
        public void onClick(View view) {
            if (recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
                textView.setText("展开");
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                textView.setText("收起");
            }
        }
    }
}
