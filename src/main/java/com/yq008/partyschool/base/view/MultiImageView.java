/*
 * setList stores the photos and builds the grid through initView once a width is known, waiting
 * one post when the view has none yet. initView clears the old rows and adds horizontal
 * LinearLayouts of square ImageViews, and createImageView loads each picture with Glide and ties a
 * tap to its index.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a party-circle post: one picture alone at a larger size, four in two rows of
 * two, otherwise rows of three. Each picture shows the thumbnail when there is one; a tap
 * reports the picture's view and position.
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Also the divisor of the picture size, so pictures laid two per row keep the size they would
     * have three per row.
     */
    private static final int MAX_PER_ROW = 3;

    /**
     * Kept by reference; a change to the caller's list shows only after the next setList.
     */
    private List<PhotoInfo> imagesList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final int spacing;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 4 dp in pixels, used both between pictures and between rows.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<PhotoInfo> lists) {
        imagesList = lists == null ? new ArrayList<PhotoInfo>() : lists;
        // The size of each picture depends on the width, so the grid is built once it is known.
        if (getWidth() > 0) {
            initView(getWidth());
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    initView(getWidth());
                }
            });
        }
    }

    private void initView(int width) {
        // Old rows go first, so a second setList replaces the grid instead of adding to it.
        removeAllViews();
        int count = imagesList.size();
        if (count == 0) {
            return;
        }
        // A width of 0, as when the posted run comes before any layout, falls back to the full
        // screen width.
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        if (count == 1) {
            // A single picture is a square two thirds of the width, for example 600 px for 900.
            int size = width * 2 / 3;
            LinearLayout row = new LinearLayout(getContext());
            row.addView(createImageView(0), new LayoutParams(size, size));
            addView(row);
            return;
        }
        int perRow = count == 4 ? 2 : MAX_PER_ROW;
        // With a width of 900 and spacing 8 the size is (900 - 16) / 3 = 294; four pictures use
        // the same size in rows of two.
        int size = (width - spacing * (MAX_PER_ROW - 1)) / MAX_PER_ROW;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at each multiple of perRow: five pictures give rows 0-2 and 3-4,
            // four give 0-1 and 2-3.
            if (i % perRow == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = spacing;
                }
                addView(row, rowParams);
            }
            LayoutParams params = new LayoutParams(size, size);
            // Only pictures after the first in a row get a left gap, so each row starts flush at
            // the left edge.
            if (i % perRow != 0) {
                params.leftMargin = spacing;
            }
            // row is set here, because i = 0 always starts one.
            row.addView(createImageView(i), params);
        }
    }

    private ImageView createImageView(final int position) {
        PhotoInfo photo = imagesList.get(position);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        // The thumbnail is used when it is non-null and non-empty, otherwise the full picture
        // path.
        String url = photo.spi_imgurl_thumb != null && !photo.spi_imgurl_thumb.isEmpty() ? photo.spi_imgurl_thumb : photo.spi_imgurl;
        Glide.with(getContext()).load(Utils.getHeadUrl(url)).centerCrop().into(imageView);
        return imageView;
    }
}
