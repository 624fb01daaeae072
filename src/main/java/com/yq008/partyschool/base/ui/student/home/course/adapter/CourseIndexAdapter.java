/*
 * Renders each week of the month calendar as an outer row that holds a nested 8-column grid.
 * convert gives every row a new CourseAdapter over that week's CourseTime cells. The inner adapter
 * picks one of three layouts by item type: a weekday header with its day, a time label, or a
 * course marker. Clicking a cell that has a course reads year and month from the hosting
 * CourseIndexAct, builds a yyyy-MM-dd date and opens CourseDetailAct with the cell's timeType.
 * mContext must therefore be a CourseIndexAct, or the cast in the click handler fails.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.Http;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.student.home.course.CourseDetailAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;

import java.util.Calendar;
import java.util.List;

/**
 * 课程首页
 */
public class CourseIndexAdapter extends RecyclerAdapter<DataCoursesDate.Week> {

    public CourseIndexAdapter() {
        super(R.layout.item_student_course_index);
    }

    protected void convert(RecyclerViewHolder holder, DataCoursesDate.Week itemData) {

        RecyclerView rv_list = holder.getView(R.id.rv_list);
        // Set up the layout manager and divider only once per recycled view
        if (rv_list.getTag() == null) {
            // Only the tag's null check is used, not the position stored in it. Skipping this
            // block on rebind keeps extra GridSpacingItemDecoration instances from stacking, which
            // would otherwise widen the spacing each time. The span count of 8 matches the one
            // given to the decoration.
            rv_list.setLayoutManager(new GridLayoutManager(Http.getContext(), 8));
            rv_list.addItemDecoration(new GridSpacingItemDecoration(8, 1, false));
            rv_list.setTag(holder.getLayoutPosition());
        }
        // A new inner adapter is built on every bind, so a recycled grid always shows the week now
        // bound to it.
        final CourseAdapter adapter = new CourseAdapter(itemData.courseTimes);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter recyclerBaseAdapter, View view, int position) {
                DataCoursesDate.CourseTime item = adapter.getItem(position);
                if (item.hasCourse) {
                    CourseIndexAct act = (CourseIndexAct) mContext;
                    Calendar cal = Calendar.getInstance();
                    // act.month is 1-based, so 1 is subtracted for Calendar. For example, month 3
                    // and day 15 give zero-based month 2, which formats as yyyy-03-15. Only the
                    // date part is formatted, so the current time of day carried by the Calendar
                    // has no effect.
                    cal.set(act.year, act.month - 1, item.day);
                    CourseDetailAct.actionStart(mContext, item.timeType, new DateHelper().format(cal.getTime(), "yyyy-MM-dd"));
                }
            }
        });
        rv_list.setAdapter(adapter);
    }

    public class CourseAdapter extends RecyclerMultiItemAdapter<DataCoursesDate.CourseTime> {

        public CourseAdapter(List<DataCoursesDate.CourseTime> courses) {
            super(courses);
            // The ids 1, 2 and 3 are the item types that convert switches on: weekday header, time
            // label and course marker.
            addItemType(1, R.layout.item_student_course_week);
            addItemType(2, R.layout.item_student_course_time);
            addItemType(3, R.layout.item_student_course_icon);
        }

        protected void convert(RecyclerViewHolder holder, DataCoursesDate.CourseTime item) {
            switch (holder.getItemViewType()) {
                case 1:
                    TextView tv_weekName = holder.getView(R.id.tv_weekName);
                    TextView tv_day = holder.getView(R.id.tv_day);
                    // Grid positions 1 and 7 get gray text and all others get black. Both branches
                    // set the color because recycled views keep whatever color they had before.
                    if (holder.getLayoutPosition() == 1 || holder.getLayoutPosition() == 7) {
                        tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                        tv_day.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                    } else {
                        tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                        tv_day.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                    }
                    tv_weekName.setText(item.weekName);
                    // A day of 0 writes nothing to tv_day; only the weekday name is set.
                    if (item.day != 0) {
                        tv_day.setText(item.day + "");
                    }
                    break;
                case 2:
                    TextView tv_time = holder.getView(R.id.tv_time);
                    // The cell at position 0 uses text size 32 and every other time cell uses 40.
                    if (holder.getLayoutPosition() == 0) {
                        tv_time.setTextSize(32);
                    } else {
                        tv_time.setTextSize(40);
                    }

                    tv_time.setText(item.time);
                    break;
                case 3:
                // Type 3 and any unknown type are both drawn as course markers. The marker's
                // visibility is set in both directions so that recycled cells do not keep a stale
                // marker.
                default:
                    if (item.hasCourse) {
                        holder.getView(R.id.tv_course).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_course).setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
