/*
 * An exam result for data binding. It holds the counts of unanswered, right and wrong answers, a
 * score and a point value, all as strings, plus a flag for whether the point is shown. Only
 * setScore notifies observers, so the other setters update silently.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import android.databinding.BaseObservable;

public class StudyExamineResultModel extends BaseObservable {
    private String none_num;
    private String score;
    private String right_num;
    private String error_num;
    private String point;
    //是否显示分数
    public boolean isShowPoint;

    public String getNone_num() {
        return none_num;
    }

    public void setNone_num(String none_num) {
        this.none_num = none_num;
    }


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
        // notifyChange refreshes every binding on this object. Setting score after the other
        // fields pushes all their values to the bound views.
        notifyChange();
    }

    public String getRight_num() {
        return right_num;
    }

    public void setRight_num(String right_num) {
        this.right_num = right_num;
    }

    public String getError_num() {
        return error_num;
    }

    public void setError_num(String error_num) {
        this.error_num = error_num;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
