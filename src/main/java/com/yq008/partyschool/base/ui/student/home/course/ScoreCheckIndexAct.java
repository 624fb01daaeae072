/*
 * Hosts ScoreCheckIndexFrgmt in a plain frame layout with no title, passing it the signed-in
 * student's class id and student id under the Extra.classId and Extra.studentId keys.
 */
package com.yq008.partyschool.base.ui.student.home.course;

import android.os.Bundle;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.student.home.course.fragment.ScoreCheckIndexFrgmt;

/**
 * <pre>
 *     desc   :评分详情
 * </pre>
 */
public class ScoreCheckIndexAct extends AbBackBindingActivity<AppFrameLayoutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is opened from onCreate, after super.onCreate, so the student field is read
        // once when the activity starts.
        openFragment(ScoreCheckIndexFrgmt.class, Extra.classId, student.classId, Extra.studentId, student.id);
    }

    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
