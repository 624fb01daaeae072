/*
 * Course index screen whose only change from its base is returning false from isBase.
 */
package com.yq008.partyschool.act.work.score;

public class CourseIndexAct extends com.yq008.partyschool.base.ui.worker.home.course.CourseIndexAct {

    @Override
    public boolean isBase() {
        return false;
    }

    @Override
    public void Children() {
        super.Children();

    }
}
