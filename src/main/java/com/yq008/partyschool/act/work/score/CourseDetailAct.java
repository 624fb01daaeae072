/*
 * Course detail screen that returns false from isBase and, after the base Children setup, sets
 * identity to "1".
 */
package com.yq008.partyschool.act.work.score;

public class CourseDetailAct extends com.yq008.partyschool.base.ui.worker.home.course.CourseDetailAct {

    @Override
    public boolean isBase() {
        return false;
    }

    @Override
    public void Children() {
        super.Children();
        identity = "1";
    }
}
