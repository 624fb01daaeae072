/*
 * Data-binding adapter that fills one student per row of item_home_attendance_sudent_list with
 * name, duty, unit, avatar, an attendance description and a row number of at most two digits.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataAttendanceStudentList;
import com.yq008.partyschool.base.ui.worker.home.attendance.AttendanceStatus;
import com.yq008.partyschool.base.utils.Utils;

public class HomeAttendanceStudentAdapter extends RecyclerBindingAdapter<DataAttendanceStudentList.DataBean>{


    public HomeAttendanceStudentAdapter(){
        super(R.layout.item_home_attendance_sudent_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataAttendanceStudentList.DataBean item) {

        // The description is looked up in the AttendanceStatus map by cw_workstatus. An absent key
        // or a null mapped value shows the literal "未签", and the map is fetched twice per bind.
        holder.setText(R.id.tv_name,item.s_name)
                .setText(R.id.tv_position,item.s_duties)
                .setText(R.id.tv_describe, AttendanceStatus.instance().getData().get(item.cw_workstatus) == null?"未签":AttendanceStatus.instance().getData().get(item.cw_workstatus))
                .setText(R.id.tv_school,item.s_unit);
        // The picture field goes through Utils.getHeadUrl before loading and is shown cropped to a
        // circle.
        ImageLoader.showCircleImage(holder.getView(R.id.img_headPortrait),Utils.getHeadUrl(item.s_pic));
        int num=holder.getLayoutPosition()+1;
        // From row 100 on, only the last two digits are shown, so row 100 shows "00" and row 123
        // shows "23"; rows 1 to 99 show in full.
        if(num>=100){
            String numString=num+"";
            numString=numString.substring(numString.length()-2,numString.length());
            holder.setText(R.id.tv_num,numString);
        }else{
            holder.setText(R.id.tv_num,num+"");
        }

    }

}
