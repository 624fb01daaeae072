/*
 * Renders each EatingCalendar as one month block: the year-month header, then the day cells seven
 * to a row. Each row is a horizontal LinearLayout inside ll_day, and a 1px separator sits between
 * rows. Each cell is a CheckBox with breakfast, lunch and dinner markers. Checking a cell writes
 * isSelected back into its EatingDay, which is where EatingIndexAct's confirm button reads it. A
 * past day is refused with a toast. A day that already has a meal opens the activity's cancel
 * dialog instead of being selected.
 */
package com.yq008.partyschool.base.ui.student.home.eating.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_eating.EatingCalendar;
import com.yq008.partyschool.base.databean.stu_eating.EatingDay;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;

import java.util.ArrayList;
import java.util.Date;

/**
 * 学生-首页（点餐）
 */

public class EatingIndexAdapter extends RecyclerAdapter<EatingCalendar> {

    /**
     * The host is kept so that cell listeners can reach act.eatingDialog.
     */
    EatingIndexAct act;
    LayoutInflater inflater;

    public EatingIndexAdapter(EatingIndexAct act) {
        super(R.layout.item_student_eating_index);
        this.act = act;
        inflater = LayoutInflater.from(act);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, EatingCalendar item) {
        LinearLayout ll_day = holder.getView(R.id.ll_day);
        // The holder is reused across months, so the old rows are cleared first; otherwise new
        // rows would pile up under the previous month's cells.
        ll_day.removeAllViews();

        ArrayList<EatingDay> days = item.days;
        //设置年月文字
        holder.setText(R.id.tv_yearMonth, item.yearMonthText);

        //遍历，分成不同行
        int dayCount = days.size();

        for (int i=0; i<dayCount; i++) {
            EatingDay day = days.get(i);
            // For fewer than 49 days the % 7 changes nothing, and j is just the row index i/7.
            int j = (i/7) % 7 ;

            // The first cell opens the first row, with no separator above it.
            if (i == 0) {
                LinearLayout layout1 = new LinearLayout(mContext);
                layout1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                layout1.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day,layout1);
                ll_day.addView(layout1);
            } else if (i%7==0) {  //不是第一行
                //根据不同空间加分割线
                View v=new View(mContext);
                // Every seventh index after the first starts a new row, preceded by a separator
                // that is AutoUtils.getWidth1px() tall.
                v.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                ll_day.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));

                LinearLayout layout1 = new LinearLayout(mContext);
                layout1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                layout1.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day,layout1);
                ll_day.addView(layout1);
            }else {
                // Rows and separators alternate inside ll_day, so row r is child 2r, and both
                // branches compute that. For example, i=9 gives j=1 and child 2, which is the
                // second row, since child 1 is a separator.
                if (j==0) {
                    LinearLayout layout1 = (LinearLayout) ll_day.getChildAt(j);
                    addDay(day,layout1);
                }else{
                    LinearLayout layout1 = (LinearLayout) ll_day.getChildAt(j + j);
                    addDay(day,layout1);
                }
            }
        }
    }

    /**
     * Adds one inflated day cell to the row. The cell has width 0 and weight 1, so the seven cells
     * share the row width equally.
     */
    private void addDay(final EatingDay day, LinearLayout layout1) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.item_student_eating_day,layout1,false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight=1;
        final CheckBox cb_day = v.findViewById(R.id.tv_day);

        // An empty text marks a cell outside the month. Such a cell is disabled and hides its icon
        // and meal markers; otherwise the markers show the day's booked meals.
        if (!day.text.equals("")) {
            View ll_eatingTimeMarker = v.findViewById(R.id.ll_eatingMarker);
            ll_eatingTimeMarker.setVisibility(View.VISIBLE);    //设置点餐状态显示布局的可见性打开
            View v_breakfast = v.findViewById(R.id.v_breakfast);
            View v_lunch = v.findViewById(R.id.v_lunch);
            View v_dinner = v.findViewById(R.id.v_dinner);
            View v_eatingIcon = v.findViewById(R.id.v_eatingIcon);    //该天是否设置点餐

            if (day.hasEating) {
                v_eatingIcon.setBackgroundResource(R.mipmap.eating_icon);
            }else {
                v_eatingIcon.setBackgroundDrawable(new BitmapDrawable());
            }

            //根据不同的用餐时间状态设置不同的样式
            if (day.hasBreakfast) {
                v_breakfast.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);    //早餐样式
            }
            if (day.hasLunch) {
                v_lunch.setBackgroundResource(R.drawable.img_circle_bule_light_bg);   //午餐样式
            }
            if (day.hasDinner) {
                v_dinner.setBackgroundResource(R.drawable.img_circle_orange_bg);    //晚餐样式
            }

            // The child count before adding is this cell's column. Columns 0 and 6 get the gray
            // text selector, and the rest get the black one.
            if (layout1.getChildCount()==0 || layout1.getChildCount()==6) {    //当前日期是星期六或者星期日
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_gray_white_selector));
            }else {
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_black3_white_selector));
            }
        }else {    //不是该月的日期
            View v_eatingIcon = v.findViewById(R.id.v_eatingIcon);    //该天是否设置点餐
            v_eatingIcon.setVisibility(View.GONE);
            View ll_eatingTimeMarker = v.findViewById(R.id.ll_eatingMarker);    //设置点餐状态显示布局的可见性关闭
            ll_eatingTimeMarker.setVisibility(View.GONE);
            cb_day.setEnabled(false);
        }

        // The saved state is restored before the listener is attached, so restoring it does not
        // run the check logic.
        cb_day.setChecked(day.isSelected);
        cb_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Date eattingDate = new Date(day.eatingDayTimestamp);
                // A date before now that is not today is unchecked and refused.
                if (eattingDate.before(new Date()) && !new DateHelper().isToday(eattingDate)) {   //用餐日期在今天之前&&用餐天不是今日
                    cb_day.setChecked(false);
                    MyToast.showError("不能选择今天之前的时间");
                }else{
                    // A day with any meal already booked is unchecked and opens the cancel dialog,
                    // and its isSelected is left unchanged. Only days without meals record the
                    // user's choice.
                    if (day.hasDinner || day.hasLunch || day.hasBreakfast) {   //该天用餐状态为已点餐
                        cb_day.setChecked(false);
                        act.eatingDialog.showEatingCancle(day);
                    }else {
                        day.isSelected = isChecked;
                    }
                }
            }
        });
        cb_day.setText(day.text);

        layout1.addView(v,params);
    }
}
