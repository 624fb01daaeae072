/*
 * Lays out each month of the stay calendar as rows of seven checkable day cells and keeps the
 * student's picks on the day objects. convert rebuilds a month's rows and puts a one-pixel gray
 * line between them. addDay inflates one cell and sets its checked state from the day's allocation
 * status. It then attaches a listener that either writes the pick into the day's isSelected flag
 * or, for an allocated day, opens the hosting activity's cancel dialog.
 */
package com.yq008.partyschool.base.ui.student.home.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.StayCalendar;
import com.yq008.partyschool.base.databean.stu_room.StayDay;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;

import java.util.ArrayList;
import java.util.Date;

public class StayIndexAdapter extends RecyclerAdapter<StayCalendar> {

    /**
     * The host activity, whose stayDialog opens when an allocated day is tapped.
     */
    StayIndexAct act;
    LayoutInflater inflater;

    public StayIndexAdapter(StayIndexAct act) {
        super(R.layout.item_student_stay_index);
        this.act = act;
        inflater = LayoutInflater.from(act);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final StayCalendar item) {

        final LinearLayout ll_day = (LinearLayout) holder.getView(R.id.ll_day);
        // The holder is recycled across months, so the previous month's rows and lines are cleared
        // before rebuilding; without this, new cells would pile onto old rows.
        ll_day.removeAllViews();
        final ArrayList<StayDay> days = item.days;
        holder.setText(R.id.tv_yearMonth, item.yearMonthText);
        int dayCount = days.size();
        for (int i = 0; i < dayCount; i++) {
            final StayDay day = days.get(i);
            // Row number for day index i; e.g. i = 9 gives 9 / 7 = 1, the second row.
            int j = i / 7 % 7;
            // Day 0 opens the first row, with no line above it.
            if (i == 0) {
                LinearLayout layout = new LinearLayout(mContext);
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, layout);
                ll_day.addView(layout);
            } else if (i % 7 == 0) {
                View v = new View(mContext);
                v.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                ll_day.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));
                LinearLayout layout = new LinearLayout(mContext);
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, layout);
                ll_day.addView(layout);
            } else {
                // 每行之间夹有分隔线，第 j 行位于子视图 2j 处
                if (j == 0) {
                    addDay(day, (LinearLayout) ll_day.getChildAt(j));
                } else {
                    // For i = 9, j = 1 and the row is child 2: row 0 is child 0 and the line is
                    // child 1.
                    addDay(day, (LinearLayout) ll_day.getChildAt(j + j));
                }
            }
        }
    }

    /**
     * Appends one day cell to a row layout; the cell gets width 0 and weight 1 so the seven cells
     * of a row share its width evenly.
     */
    private void addDay(final StayDay day, LinearLayout layout) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.item_student_stay_day, layout, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        final CheckBox cb_day = (CheckBox) v.findViewById(R.id.cb_day);
        TextView tv_roomNum = (TextView) v.findViewById(R.id.tv_roomNum);
        // An empty text marks a padding cell outside the month; it is left unchecked and disabled
        // so it cannot be tapped.
        if (!day.text.equals("")) {
            // isAllocate 0 and 1 both show as checked, and 0 also greys the room number; any other
            // value shows the student's own pending pick.
            if (day.isAllocate == 0) {
                tv_roomNum.setTextColor(mContext.getResources().getColor(R.color.gray_9));
                cb_day.setChecked(true);
            } else if (day.isAllocate == 1) {
                cb_day.setChecked(true);
            } else {
                cb_day.setChecked(day.isSelected);
            }
            tv_roomNum.setText(day.roomNum);
            // The count is read before this cell is added, so 0 and 6 mean the first and seventh
            // column of the row; those get the gray text selector, the other columns the dark one.
            if (layout.getChildCount() == 0 || layout.getChildCount() == 6) {
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_gray_white_selector));
            } else {
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_black3_white_selector));
            }
        } else {
            cb_day.setEnabled(false);
        }
        // The listener is attached after the initial setChecked calls above, so setting the state
        // from the data does not fire it.
        cb_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Date date = new Date(day.dayTimestamp);

                // Days before the current one are rejected and unchecked; today stays selectable
                // even though its timestamp may lie before the current moment.
                if (date.before(new Date()) && !new DateHelper().isToday(date)) {
                    cb_day.setChecked(false);
                    MyToast.showError("不能选择今天之前的时间");
                    return;
                }
                // An allocated day cannot be toggled here: the box is put back unchecked and the
                // cancel dialog takes over.
                if (day.isAllocate == 0 || day.isAllocate == 1) {
                    cb_day.setChecked(false);
                    act.stayDialog.showEatingCancle(day);
                } else {
                    // Only unallocated days from today on reach this point, so isSelected holds
                    // just the days the student has newly picked.
                    day.isSelected = isChecked;
                }
            }
        });
        cb_day.setText(day.text);
        layout.addView(v, params);
    }
}
