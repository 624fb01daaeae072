/*
 * Maps short names to activity classes as raw Class references. The fields are public static and
 * not final, so code can read a target class here or replace it at runtime.
 */
package com.yq008.partyschool.base.constant;

import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.worker.home.course.CourseDetailAct;
import com.yq008.partyschool.base.ui.worker.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireNewListAct;
import com.yq008.partyschool.base.ui.worker.my.MyClassListAct;
import com.yq008.partyschool.base.ui.worker.my.MyInfoAct;

public class Act {
    public static Class CourseIndexAct = CourseIndexAct.class;
    public static Class CourseDetailAct = CourseDetailAct.class;

    public static Class MyClassListAct = MyClassListAct.class;
    /**
     * The field is named HomeQuestionnaireListAct but holds HomeQuestionnaireNewListAct.
     */
    public static Class HomeQuestionnaireListAct = HomeQuestionnaireNewListAct.class;
    public static Class tabMainAct = TabMainIndexAct.class;
    public static Class teaMyInfoAct = MyInfoAct.class;
    /**
     * Two classes share the simple name MyInfoAct. The student one is fully qualified because the
     * import already binds that simple name to the other class.
     */
    public static Class stuMyInfoAct = com.yq008.partyschool.base.ui.student.my.MyInfoAct.class;
}
