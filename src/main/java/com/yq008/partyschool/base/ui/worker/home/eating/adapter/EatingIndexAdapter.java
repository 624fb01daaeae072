/*
 * Draws each month as a hand-built calendar grid: the month label, then rows of seven day cells
 * stacked in ll_day with a one-pixel gray divider between rows. convert walks the month's days in
 * order and opens a new row at every seventh day. addDay inflates each cell, fills its breakfast,
 * lunch and dinner counts, and colours the first and last column differently. Days with any meals
 * open EatingDetailListAct for that date. The activity is held to read string resources and to
 * start the detail screen.
 */
package com.yq008.partyschool.base.ui.worker.home.eating.adapter;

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
import com.yq008.partyschool.base.databean.tea_eating.EatingCalendar;
import com.yq008.partyschool.base.databean.tea_eating.EatingDay;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingDetailListAct;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;

import java.util.ArrayList;

public class EatingIndexAdapter extends RecyclerAdapter<EatingCalendar> {

    EatingIndexAct act;

    public EatingIndexAdapter(EatingIndexAct act) {
        super(R.layout.item_tea_eating_index);
        this.act = act;


    }

    @Override
    protected void convert(RecyclerViewHolder holder, EatingCalendar dataBean) {
        LinearLayout ll_day = (LinearLayout) holder.getView(R.id.ll_day);
        // Holders are reused across months, so rows left from a previous bind are cleared before
        // rebuilding.
        ll_day.removeAllViews();
        final ArrayList<EatingDay> days = dataBean.days;
        holder.setText(R.id.tv_yearMonth, dataBean.yearMonthText);
        int count = days.size();
        EatingDay day;
        for (int i = 0; i < count; i++) {
            day = days.get(i);
            // Row index of day i. Example: i = 15 gives 15 / 7 = 2, and 2 % 7 = 2, so the day goes
            // into the third row.
            final int j = i / 7 % 7;
            // The first day opens row 0 with no divider above it.
            if (i == 0) {
                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, linearLayout);
                ll_day.addView(linearLayout);
            } else if (i % 7 == 0) {
                View v = new View(mContext);
                v.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                ll_day.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));
                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, linearLayout);
                ll_day.addView(linearLayout);
            } else {
                // Week rows are separated by divider views, so row j sits at child index 2 * j
                LinearLayout linearLayout;
                if (j == 0) {
                    linearLayout = (LinearLayout) ll_day.getChildAt(j);
                } else {
                    // Example: i = 15 with j = 2 reads child 4, the row added when i was 14. The
                    // children are row 0, divider, row 1, divider, row 2.
                    linearLayout = (LinearLayout) ll_day.getChildAt(j + j);
                }
                addDay(day, linearLayout);
            }

        }
    }

    /**
     * dayLayout must already hold this row's earlier cells, since its child count decides the text
     * colour.
     */
    private void addDay(final EatingDay day, final LinearLayout dayLayout) {
        // Inflating with a null parent drops the layout's own root params, so explicit params are
        // passed to addView below.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tea_eating_day, null);
        // Width 0 with weight 1 splits the row equally, giving one seventh each for a full row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        TextView tv_day = (TextView) v.findViewById(R.id.tv_day);
        // Empty text marks a blank cell. It is still added so the columns stay aligned, but it
        // shows no date, counts or click handler. day.text must not be null, because equals is
        // called on it.
        if (!day.text.equals("")) {
            // Only days with at least one nonzero meal count get counts, a visible status badge
            // and a click handler.
            if (day.breakfastNum != 0 || day.lunchNum != 0 || day.dinnerNum != 0) {
                final TextView tv_breakfast = (TextView) v.findViewById(R.id.tv_breakfast);
                final TextView tv_lunch = (TextView) v.findViewById(R.id.tv_lunch);
                final TextView tv_dinner = (TextView) v.findViewById(R.id.tv_dinner);
                final TextView tv_statusText = (TextView) v.findViewById(R.id.tv_statusText);
                tv_breakfast.setText(String.format(act.getResources().getString(R.string.breakfast_count), day.breakfastNum));
                tv_lunch.setText(String.format(act.getResources().getString(R.string.lunch_count), day.lunchNum));
                tv_dinner.setText(String.format(act.getResources().getString(R.string.dinner_count), day.dinnerNum));
                tv_statusText.setVisibility(View.VISIBLE);
                // Days that are not new get the 预 badge when bound; new days keep the badge as the
                // layout defines it until tapped.
                if (!day.isNew) {
                    tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                    tv_statusText.setText("预");
                }

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(act, EatingDetailListAct.class);
                        DateHelper dateHelper = new DateHelper();
                        // The title uses dots and the time extra uses dashes; EatingDetailListAct
                        // sends the dashed form as meal_eatday.
                        i.putExtra("title", dateHelper.format(day.eatingDayTimestamp, "yyyy.MM.dd"));
                        i.putExtra("time", dateHelper.format(day.eatingDayTimestamp, "yyyy-MM-dd"));
                        act.openActivity(i);
                        // After opening, a new day's badge is switched to the 预 look in place.
                        // This changes only the view, not day.isNew, so a later bind draws it as
                        // new again.
                        if (day.isNew) {
                            tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                            tv_statusText.setText("预");
                        }
                    }
                });
            }
            // The child count before this cell is added equals its column, so 0 and 6 are the
            // first and last columns of the week. Example: the fourth cell sees a count of 3 and
            // gets the black3 selector.
            if (dayLayout.getChildCount() == 0 || dayLayout.getChildCount() == 6)
                tv_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_gray_white_selector));
            else
                tv_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_black3_white_selector));
            tv_day.setText(day.text);

        } else tv_day.setText("");
        dayLayout.addView(v, layoutParams);
    }
}
