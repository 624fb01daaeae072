/*
 * Renders the course calendar as a list of weeks, each row holding its own eight-column grid of
 * cells. CourseIndexAdapter binds a week by giving its nested RecyclerView a fresh CourseAdapter
 * over that week's courseTimes, and configures the grid only once per view. CourseAdapter draws
 * three registered cell kinds: weekday headers with day numbers, time labels and course markers.
 * Tapping a cell that has a course opens the course detail activity with the date and time read
 * from the hosting CourseIndexAct.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.worker.home.course.CourseIndexAct;

import java.util.List;

public class CourseIndexAdapter extends RecyclerAdapter<DataCoursesDate.Week> {
    public CourseIndexAdapter() {
        super(R.layout.item_student_course_index);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, DataCoursesDate.Week item) {
        final RecyclerView rv_list = (RecyclerView) holder.getView(R.id.rv_list);
        // The tag marks a list that already has its layout manager and divider
        if (rv_list.getTag() == null) {
            rv_list.setLayoutManager(new GridLayoutManager(mContext, 8));
            rv_list.addItemDecoration(new GridSpacingItemDecoration(8, 1, false));
            rv_list.setTag(holder.getLayoutPosition());
        }
        // A new CourseAdapter and click listener are made on every bind, so the nested grid always
        // shows the current week's cells.
        final CourseAdapter adapter = new CourseAdapter(item.courseTimes);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter recyclerBaseAdapter, View view, int pos) {
                DataCoursesDate.CourseTime item = adapter.getItem(pos);
                // Taps on cells without a course do nothing.
                if(item.hasCourse){
                    // The adapter's context must be a CourseIndexAct; type, year and month come
                    // from that activity, while day and timeType come from the tapped cell.
                    CourseIndexAct act = (CourseIndexAct) mContext;
                    Intent i =new Intent(mContext, Act.CourseDetailAct);
                    i.putExtra("type",act.type);
                    // Year, month and day are sent as strings by concatenating each with an empty
                    // string.
                    i.putExtra("year",act.year+"");
                    i.putExtra("month",act.month+"");
                    i.putExtra("day",item.day+"");
                    i.putExtra("time",item.timeType);
                    ((AppActivity)mContext).openActivity(i);
                }
            }
        });
    }

    public class CourseAdapter extends RecyclerMultiItemAdapter<DataCoursesDate.CourseTime> {

        public CourseAdapter(List<DataCoursesDate.CourseTime> courses) {
            super(courses);
            // View types 1, 2 and 3 select the week header, time label and course icon layouts;
            // convert switches on the same numbers.
            addItemType(1,R.layout.item_student_course_week);
            addItemType(2,R.layout.item_student_course_time);
            addItemType(3,R.layout.item_student_course_icon);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataCoursesDate.CourseTime item) {
            switch (holder.getItemViewType()) {
                case 1:
                    TextView tv_weekName = holder.getView(R.id.tv_weekName);
                    TextView tv_day = holder.getView(R.id.tv_day);
                        // Header cells at layout positions 1 and 7 get the grey text colour and
                        // all others black; setting both branches resets the colour on recycled
                        // views.
                        if(holder.getLayoutPosition() == 1 || holder.getLayoutPosition() == 7){
                            tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                            tv_day.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                        }else {
                            tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                            tv_day.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                        }
                        tv_weekName.setText(item.weekName);
                        // A day of 0 is not written, so only a nonzero day number is set.
                        if(item.day != 0)
                            tv_day.setText(item.day+"");
                    break;
                case 2:
                    TextView tv_time = holder.getView(R.id.tv_time);
                    // The cell at position 0 gets size 32 and the others 40, each then passed
                    // through AutoUtils.autoTextSize.
                    if(holder.getLayoutPosition() == 0) {
                        tv_time.setTextSize(32);
                        AutoUtils.autoTextSize(tv_time);
                    }else {
                        tv_time.setTextSize(40);
                        AutoUtils.autoTextSize(tv_time);
                    }
                    tv_time.setText(item.time);
                    break;
                default:
                    // Type 3, and any other type, shows tv_course only when the cell has a course
                    // and sets it GONE otherwise, so a recycled view does not keep an old marker.
                    if(item.hasCourse)
                        holder.getView(R.id.tv_course).setVisibility(View.VISIBLE);
                    else
                        holder.getView(R.id.tv_course).setVisibility(View.GONE);
                    break;
            }
        }
    }

}
