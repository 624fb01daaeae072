/*
 * Fragment that only inflates the course-schedule layout through data binding; it loads no data,
 * supplies no title string and asks for a back button, and onActivityCreated adds nothing beyond
 * the base class.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialCourseScheduleFragmentBinding;

public class HomeMaterialCourseScheduleFragment extends AbBindingFragment<TeaHomeMaterialCourseScheduleFragmentBinding>{

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_course_schedule_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

}
