/*
 * Gives each grid cell room for a line on its right and its bottom in getItemOffsets, then paints
 * those lines in onDraw. Both use the same index math. A cell is in the last column when its
 * position plus one is a multiple of the span count. It is in the last row when its position is at
 * or past the start of the final, possibly partial, row. The span count comes from the layout
 * manager, with 1 for any other layout, so a plain list gets only bottom lines.
 */
package com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Lines of the given size and colour to the right of and below every grid cell, except after the
 * last column and below the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint;

    public DividerGridItemDecoration(int size, int color) {
        this.size = size;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // With a span count of 1, every position counts as last column, so no right line is ever
        // reserved or drawn.
        return 1;
    }

    private boolean isLastColumn(int pos, int spanCount) {
        // Counts one span per item. Example with 3 columns: positions 2, 5 and 8 are last in their
        // rows.
        return (pos + 1) % spanCount == 0;
    }

    private boolean isLastRow(int pos, int spanCount, int childCount) {
        int rest = childCount % spanCount;
        // Example with 3 columns: 7 items leave rest 1, so the last row starts at 6; 6 items leave
        // rest 0, so it starts at 3.
        int lastRowStart = rest == 0 ? childCount - spanCount : childCount - rest;
        return pos >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // Uses the adapter's full count rather than the views on screen, because the last row
        // depends on the whole list.
        int childCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offset from this
        // decoration.
        if (pos < 0) {
            return;
        }
        int right = isLastColumn(pos, spanCount) ? 0 : size;
        int bottom = isLastRow(pos, spanCount, childCount) ? 0 : size;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        // The adapter's item count, as in getItemOffsets, while childCount only counts the views
        // laid out now.
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos < 0) {
                continue;
            }
            boolean lastColumn = isLastColumn(pos, spanCount);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // below the cell
            int left = child.getLeft() - params.leftMargin;
            // The bottom line also reaches across the gap to the right, so the corner where the
            // two lines meet is filled.
            int right = child.getRight() + params.rightMargin + (lastColumn ? 0 : size);
            int top = child.getBottom() + params.bottomMargin;
            if (!isLastRow(pos, spanCount, itemCount)) {
                c.drawRect(left, top, right, top + size, paint);
            }
            // right of the cell
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            // The right line starts just outside the cell's right margin and covers the room
            // getItemOffsets reserved there.
            int vLeft = child.getRight() + params.rightMargin;
            if (!lastColumn) {
                c.drawRect(vLeft, vTop, vLeft + size, vBottom, paint);
            }
        }
    }
}
