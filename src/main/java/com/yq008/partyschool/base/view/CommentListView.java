/*
 * Turns a list of CommentItem into one TextView row per comment, all rebuilt by
 * notifyDataSetChanged. Each row's text is built with appendName colouring the author and any
 * reply target, and its listeners carry the row index back to the listeners set on this view.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.databean.partycircle.CommentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments under a party-circle post, one row each ("张三: 内容", or "张三 回复 李四: 内容"
 * for a reply), with the names coloured. Child i of this layout is comment i. A tap on a row
 * reports its position to the item click listener, a long press to the long-click listener.
 */
public class CommentListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    private static final int NAME_COLOR = Color.parseColor("#576B95");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    /**
     * Held by reference and returned by getDatas, so a caller may change this list and then call
     * notifyDataSetChanged to show the change.
     */
    private List<CommentItem> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setDatas(List<CommentItem> datas) {
        // A null list becomes an empty one, so the loops below never meet null.
        this.datas = datas == null ? new ArrayList<CommentItem>() : datas;
        notifyDataSetChanged();
    }

    public List<CommentItem> getDatas() {
        return datas;
    }

    public void notifyDataSetChanged() {
        // Every row is dropped and made again, which keeps child index equal to data index at the
        // cost of new views on each change.
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            addView(getView(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * position is fixed into the listeners when the row is made, so after the list changes the
     * rows must be rebuilt or taps report old indexes.
     */
    private View getView(final int position) {
        CommentItem item = datas.get(position);
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setTextColor(TEXT_COLOR);
        // 3 dp turned into pixels for this screen, for example 6 px at a density of 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);

        SpannableStringBuilder text = new SpannableStringBuilder();
        // For 张三 replying to 李四 with 好, the text becomes "张三 回复 李四: 好" with characters 0 to 2 and
        // 6 to 8 coloured; a null user or content becomes an empty piece, and the colon still
        // shows.
        appendName(text, item.user == null ? "" : item.user.name);
        if (item.toReplyUser != null) {
            text.append(" 回复 ");
            appendName(text, item.toReplyUser.name);
        }
        text.append(": ");
        text.append(item.content == null ? "" : item.content);
        row.setText(text);

        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after the rows were
                // built still receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press is consumed only when a listener exists; otherwise false lets the
                // view handle it as usual.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                    return true;
                }
                return false;
            }
        });
        return row;
    }

    private static void appendName(SpannableStringBuilder text, String name) {
        // start is taken before the append, so the span covers exactly the name; an empty name
        // gives a zero-length span.
        int start = text.length();
        text.append(name == null ? "" : name);
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
