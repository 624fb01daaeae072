/*
 * Renders a month-by-month stay calendar: each StayCalendar item becomes a card with its
 * year-month title and a grid of day cells built in code. convert lays the days out seven per
 * horizontal row, with one-pixel divider views between rows. addDay inflates each cell and shows
 * allocated and unallocated head counts. For days with people, a tap opens the detail list for
 * that date.
 */
package com.yq008.partyschool.base.ui.worker.home.room.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_room.StayCalendar;
import com.yq008.partyschool.base.databean.tea_room.StayDay;
import com.yq008.partyschool.base.ui.worker.home.room.StayDetailListAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;

import java.util.ArrayList;

public class StayIndexAdapter extends RecyclerAdapter<StayCalendar> {

    StayIndexAct act;

    public StayIndexAdapter(StayIndexAct act) {
        super(R.layout.item_student_stay_index);
        this.act = act;
    }


    @Override
    protected void convert(RecyclerViewHolder holder, StayCalendar item) {
        LinearLayout ll_day = holder.getView(R.id.ll_day);
        // Row views are recycled, so old day rows are cleared before rebuilding; without this a
        // reused card would pile up rows from earlier months.
        ll_day.removeAllViews();

        ArrayList<StayDay> days = item.days;

        holder.setText(R.id.tv_yearMonth, item.yearMonthText);
        int dayCount = days.size();
        // one row per week; rows sit at even child indexes, divider lines between them
        for (int i = 0; i < dayCount; i++) {
            StayDay day = days.get(i);
            // j is the week row of day i. For i = 9 it is 1, so the day goes into child 2, the row
            // after the first divider; the % 7 keeps j below 7.
            int j = i / 7 % 7;
            if (i == 0) {
                LinearLayout layout = new LinearLayout(mContext);
                layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, layout);
                ll_day.addView(layout);
            } else if (i % 7 == 0) {

                // At i = 7, 14 and so on, a divider goes in at the odd index first and the new row
                // at the next even index; for example, i = 7 adds the divider at 1 and the row at
                // 2.
                View v = new View(mContext);
                v.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                ll_day.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));

                LinearLayout layout = new LinearLayout(mContext);
                layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, layout);
                ll_day.addView(layout);
            } else {
                // Other days append to the current week's row, found at child index 2j.
                if (j == 0) {
                    addDay(day, (LinearLayout) ll_day.getChildAt(j));
                } else {
                    addDay(day, (LinearLayout) ll_day.getChildAt(j + j));
                }
            }
        }
    }

    private void addDay(final StayDay day, LinearLayout layout1) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_tea_stay_day, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 splits a row into equal columns, seven per full week.
        params.weight = 1;
        // A cell with empty text still takes its place in the grid so the columns stay aligned,
        // but it shows no date or counts.
        if (!day.text.equals("")) {
            TextView tv_day = v.findViewById(R.id.tv_day);

            // Days with no one allocated or unallocated get no counts filled in and no click
            // handler.
            if (!(day.allocatedNum == 0 && day.notAllocatedNum == 0)) {
                TextView tv_allocated = v.findViewById(R.id.tv_allocated);
                TextView tv_notAllocated = v.findViewById(R.id.tv_notAllocated);
                final TextView tv_statusText = v.findViewById(R.id.tv_statusText);

                tv_allocated.setText("已:" + day.allocatedNum + "人");
                tv_notAllocated.setText("未:" + day.notAllocatedNum + "人");


                tv_statusText.setVisibility(View.VISIBLE);
                // When isNew is false the 预 badge style is applied at once. When it is true, the
                // badge keeps the layout's look until the day is first tapped.
                if (!day.isNew) {
                    tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                    tv_statusText.setText("预");
                }
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(act, StayDetailListAct.class);
                        i.putExtra("title", act.getString(R.string.accommodations_statistics));
                        // The detail screen receives the title and the day's timestamp formatted
                        // as yyyy-MM-dd.
                        i.putExtra("time",new DateHelper().format(day.dayTimestamp,"yyyy-MM-dd"));
                        act.openActivity(i);

                        if (day.isNew) {
                            tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                            tv_statusText.setText("预");
                        }
                    }
                });
            }
            tv_day.setText(day.text);
        }
        layout1.addView(v, params);
    }
}
