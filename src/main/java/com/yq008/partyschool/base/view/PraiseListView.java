/*
 * notifyDataSetChanged builds the whole text: a heart, then each name with a NameSpan carrying its
 * index, separated by commas. LinkMovementMethod delivers taps to those spans, and each span calls
 * the listener held by this view.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.yq008.partyschool.base.databean.partycircle.FavorItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who liked a party-circle post, as one line of names ("♥ 张三, 李四"); each name
 * can be tapped and reports its position.
 */
public class PraiseListView extends TextView {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private static final int NAME_COLOR = Color.parseColor("#576B95");

    /**
     * Kept by reference and returned by getDatas, so callers can edit it and then call
     * notifyDataSetChanged.
     */
    private List<FavorItem> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this movement method the ClickableSpans are drawn but never receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<FavorItem> datas) {
        this.datas = datas == null ? new ArrayList<FavorItem>() : datas;
        notifyDataSetChanged();
    }

    public List<FavorItem> getDatas() {
        return datas;
    }

    public void notifyDataSetChanged() {
        SpannableStringBuilder text = new SpannableStringBuilder("\u2665 ");
        for (int i = 0; i < datas.size(); i++) {
            FavorItem item = datas.get(i);
            // A missing user or name gives an empty entry whose span has zero length and cannot be
            // tapped, while its commas stay.
            String name = item.user == null || item.user.name == null ? "" : item.user.name;
            int start = text.length();
            text.append(name);
            text.setSpan(new NameSpan(i), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The comma follows every name but the last: three names give "♥ A, B, C", and an
            // empty list gives just the heart.
            if (i != datas.size() - 1) {
                text.append(", ");
            }
        }
        setText(text);
    }

    /**
     * An inner class, so it reads the listener at tap time and a listener set after the text was
     * built still works.
     */
    private class NameSpan extends ClickableSpan {
        private final int position;

        NameSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(NAME_COLOR);
            // Replaces the usual ClickableSpan link look: the name keeps its colour and gets no
            // underline.
            ds.setUnderlineText(false);
        }
    }
}
