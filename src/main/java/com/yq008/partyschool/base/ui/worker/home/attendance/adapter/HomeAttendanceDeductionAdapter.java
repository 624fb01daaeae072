/*
 * Binds one person per row for marking attendance: avatar, row number, name, and a status label
 * derived from the person's work-status code. It also shows seven tappable status buttons whose
 * taps are registered as child clicks for the adapter's owner to handle. The status code picks the
 * label text and, through setColor, whether the label uses the red or the black colour resource.
 * On every bind, setColor also resets six of the buttons to the unselected background.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataCoursePersonInfo;
import com.yq008.partyschool.base.tools.ConvertTools;

public class HomeAttendanceDeductionAdapter extends RecyclerAdapter<DataCoursePersonInfo.DataBean> {
    @Override
    protected void convert(RecyclerViewHolder holder, DataCoursePersonInfo.DataBean item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        // The avatar is loaded straight from the s_pic field and cropped to a circle.
        ImageLoader.showCircleImage(iv_head, item.s_pic);
        TextView tv_jiaobiao = holder.getView(R.id.tv_jiaobiao);
        // Numbers the rows from 1.
        tv_jiaobiao.setText(holder.getLayoutPosition()+1+"");
        // The position and region views are blanked on every bind, so a recycled row never keeps
        // text from an earlier item.
        TextView tv_public = holder.getView(R.id.tv_zhiwu);
        tv_public.setText("");
        TextView tv_diqu = holder.getView(R.id.tv_diqu);
        tv_diqu.setText("");

        holder.setText(R.id.tv_name, mContext.getString(R.string.name2) + ConvertTools.convertToString(item.getS_name(), ""));

        // A missing or unconvertible status falls back to 7, so such a person gets the same label
        // as code 7.
        final int style = ConvertTools.convertToInt(item.getCw_workstatus(), 7);
        // Registering the seven status buttons as child clicks hands their taps to the adapter's
        // child-click callback; this class itself reacts to none of them.
        holder.addOnClickListener(R.id.tv_courseEarly);
        holder.addOnClickListener(R.id.tv_courseFinish);
        holder.addOnClickListener(R.id.tv_courseLate);
        holder.addOnClickListener(R.id.tv_coursePublic);
        holder.addOnClickListener(R.id.tv_courseSick);
        holder.addOnClickListener(R.id.tv_courseThings);
        holder.addOnClickListener(R.id.tv_weiqian);
        // The button with id tv_coursePublic is labelled with the absenteeism string, which is the
        // same text shown for status 5.
        holder.setText(R.id.tv_coursePublic,mContext.getString(R.string.style_course_absenteeism));


        // Attendance status code of the person
        switch (style) {
            // Codes 0, 1 and 3 to 7 get black labels. Code 2, code 8 and any other value get red
            // labels: 8 uses its own literal, and the rest fall to the no-signed string.
            case 0:
                setColor(holder, false);
                holder.setText(R.id.tv_style, mContext.getString(R.string.style_course_late));
                break;
            case 1:
                setColor(holder, false);
                holder.setText(R.id.tv_style, mContext.getString(R.string.style_course_early));
                break;
            case 3:
                setColor(holder, false);
                holder.setText(R.id.tv_style, mContext.getString(R.string.style_course_things));

                break;
            case 4:
                setColor(holder, false);
                holder.setText(R.id.tv_style, mContext.getString(R.string.style_course_sick));
                break;
            case 5:
                setColor(holder, false);
                holder.setText(R.id.tv_style, mContext.getString(R.string.style_course_absenteeism));
                break;
            case 6:
                setColor(holder, false);
                holder.setText(R.id.tv_style, mContext.getString(R.string.style_course_finish));
                break;
            // Code 7, which is also the fallback for unparseable input, uses the literal "旷课"
            // rather than a string resource.
            case 7:
                setColor(holder, false);
                holder.setText(R.id.tv_style,"旷课");
                break;
            case 8:
                setColor(holder, true);
                holder.setText(R.id.tv_style,"未签");
                break;
            default:
                setColor(holder, true);
                holder.setText(R.id.tv_style, mContext.getString(R.string.style_course_no_signed));
                break;

        }
    }

    public HomeAttendanceDeductionAdapter(){
        super(R.layout.item_tea_home_attendance_deduction);
    }

    /**
     * The flag only chooses the status label colour: true gives text_red and false gives
     * text_black3. The six button backgrounds are reset either way.
     */
    private void setColor(RecyclerViewHolder holder, boolean value) {
        holder.setBackgroundRes(R.id.tv_courseEarly, R.drawable.tv_bg_style_course_un);
        holder.setBackgroundRes(R.id.tv_courseFinish, R.drawable.tv_bg_style_course_un);
        holder.setBackgroundRes(R.id.tv_courseLate, R.drawable.tv_bg_style_course_un);
        holder.setBackgroundRes(R.id.tv_coursePublic, R.drawable.tv_bg_style_course_un);
        holder.setBackgroundRes(R.id.tv_courseSick, R.drawable.tv_bg_style_course_un);
        holder.setBackgroundRes(R.id.tv_courseThings, R.drawable.tv_bg_style_course_un);
        if (value) {
            holder.setTextColor(R.id.tv_style, ContextCompat.getColor(mContext,R.color.text_red));
        }else {
            holder.setTextColor(R.id.tv_style,ContextCompat.getColor(mContext,R.color.text_black3));
        }
    }
}
