/*
 * Shows a two-level option list. Each Body row is a category with its name and total, a tappable
 * title and a nested one-column list of sub-options; Head rows show only the name. A tap on a
 * title or on a sub-option reports an id and name through the OptionAdapterBack given to the
 * constructor. A title tap also folds or unfolds the nested list and swaps the arrow icon.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Option;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.OptionBean;

public class OptionAdapter extends RecyclerMultiItemAdapter<Option> {
    public final static int Head = 1;
    public final static int Body = 2;
    /**
     * May be null; both click handlers check it before calling.
     */
    private OptionAdapterBack back;
    private Activity activity;

    public OptionAdapter(Activity activity, OptionAdapterBack back) {
        this.back = back;
        this.activity = activity;
        addItemType(Head, R.layout.item_option_head);
        addItemType(Body, R.layout.item_option_body);
    }
    /**
     * The darker colour, 0xff333333, used for rows that have sub-options; blackcolor, the lighter
     * 0xff999999, marks rows with none.
     */
    private int garycolor = 0xff333333;
    private int blackcolor = 0xff999999;
    /**
     * One decoration instance shared by every nested list this adapter binds.
     */
    private final GridSpacingItemDecoration spacingDecoration = new GridSpacingItemDecoration(1, 1, false);
    @Override
    protected void convert(RecyclerViewHolder holder, final Option option) {
        // Set for every row type; Body rows overwrite it below with the total appended.
        holder.setText(R.id.text, option.sm_name);

        if (option.getItemType() == Body) {
            final ImageView img = holder.getView(R.id.img);
            TextView textView = holder.getView(R.id.text);
            // A null or empty son list hides the arrow; the nested list is still attached, just
            // empty.
            if (option.son != null && option.son.size() > 0) {
                textView.setTextColor(garycolor);
                img.setVisibility(View.VISIBLE);
            } else{
                textView.setTextColor(blackcolor);
                img.setVisibility(View.GONE);
            }
            // For example, sm_name "A" and sm_total "3" show as "A(3)".
            textView.setText(option.sm_name+"("+option.sm_total+")");
            final RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
            // Each bind creates a fresh nested adapter and layout manager. The shared spacing
            // decoration is removed before it is added, so a recycled holder keeps only one.
            OptionAdapter2 adapter2 = new OptionAdapter2();
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            recyclerView.setAdapter(adapter2);
            recyclerView.removeItemDecoration(spacingDecoration);
            recyclerView.addItemDecoration(spacingDecoration);
            adapter2.setNewData(option.son);
            // The listener is replaced on every bind, so it always captures the current option and
            // this holder's views.
            holder.getView(R.id.title_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (back != null){
                        back.Back(option.sm_id,option.sm_name);
                    }
                    // The open or closed state is read from the view itself, not kept on the
                    // Option.
                    if (recyclerView.getVisibility()==View.VISIBLE) {
                        recyclerView.setVisibility(View.GONE);
                        img.setImageResource(R.mipmap.arrow_right);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        img.setImageResource(R.mipmap.arrow_down_gray);
                    }
                }
            });
        }

    }


    /**
     * Inner (non-static) class, so its rows can report through the enclosing adapter's back
     * listener.
     */
    public class OptionAdapter2 extends RecyclerAdapter<OptionBean.Data.Base.Son>{

        public OptionAdapter2() {
            super(R.layout.item_option_detail);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, final OptionBean.Data.Base.Son item) {
            // Same "name(total)" format as the parent row; any SonSon level under a Son is not
            // shown.
            holder.setText(R.id.text, item.sm_name+"("+item.sm_total+")");
            holder.getView(R.id.text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (back != null){
                        back.Back(item.sm_id,item.sm_name);
                    }
                }
            });
        }
    }

    /**
     * typeID and typeName are the sm_id and sm_name of whichever row was tapped.
     */
    public interface OptionAdapterBack{
        void Back(String typeID,String typeName);
    }
}
