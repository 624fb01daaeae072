/*
 * Service subclass that runs the base class's initDataInNewThread work and then fills the app-wide
 * MBoolean switches and the Act class registry with the testinit profile. The other *init methods
 * are alternative profiles that assign overlapping but different sets of fields. Any field a
 * profile does not assign keeps whatever value it already had. The Act entries are pointed at this
 * app's own CourseIndexAct and CourseDetailAct subclasses.
 */
package com.yq008.partyschool;

import com.yq008.partyschool.act.work.score.CourseDetailAct;
import com.yq008.partyschool.act.work.score.CourseIndexAct;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireListAct;

public class InitializeService extends com.yq008.partyschool.base.server.InitializeService {

    /**
     * The base runs first, so any of these fields that the base call sets are then overwritten by
     * testinit's values.
     */
    @Override
    public void initDataInNewThread() {
        super.initDataInNewThread();
        testinit();
    }

    /**
     * It is the only profile here that sets isShowSign, and unlike xtinit it leaves isVertical
     * untouched.
     */
    private void testinit() {
        //"1","学习页面视频是否显示id"
        MBoolean.is_ShowID = true;
        //"2","视频是否需要确认id"
        MBoolean.isSureId = false;
        //"3","是否有吃饭积分"
        MBoolean.isEeatingRecord = false;
        //4","是否为系统：首页--工作"开启
        MBoolean.isfl_systemWork = true;
        //"5","是否为系统：首页--后勤"开启
        MBoolean.isfl_systemLogistics = true;
        //6,开启  true考试，false问卷
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;
        //"7","游客登录"
        MBoolean.NaturalLogin = true;
        //"8","进入答题的方式：true答完所有题提交  false是答完上一道提交下一道题，自动完成提交"
        MBoolean.isenteringWay = true;
        //"9","是否有办公"
        MBoolean.isOffice = false;
        //"10","是否有表格视频列表"
        MBoolean.isGridVideo = true;
        //"11","是否有签名"
        MBoolean.isShowSign = true;

        // Points the Act fields at the act.work.score subclasses, so anything reading these fields
        // gets classes whose isBase returns false.
        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
    }

    /**
     * This profile turns off the home work and logistics entries, guest login and all-at-once
     * answer submission, turns office on, and is the only one that sets isVertical.
     */
    private void xtinit() {
        MBoolean.is_ShowID = true;
        MBoolean.isSureId = false;
        MBoolean.isEeatingRecord = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;
        //开启  true考试，false问卷
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;
        //游客登录
        MBoolean.NaturalLogin = false;
        //进入答题的方式：true答完所有题提交  false是答完上一道提交下一道题，自动完成提交
        MBoolean.isenteringWay = false;
        MBoolean.isOffice = true;
        MBoolean.isVertical = true;
        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
    }

    /**
     * This profile hides the video id and is the only one here that sets isExamination true with
     * isNewExamination false. It leaves NaturalLogin, isenteringWay and isOffice as they were.
     */
    private void spbinit() {
        MBoolean.is_ShowID = false;
        //是否有视频需要确认
        MBoolean.isSureId = false;
        //是否有吃饭积分
        MBoolean.isEeatingRecord = false;
        //是否为系统：首页--工作
        MBoolean.isfl_systemWork = false;
        //是否为系统：首页--后勤
        MBoolean.isfl_systemLogistics = false;
        //开启  true考试，false问卷
        MBoolean.isExamination = true;
        MBoolean.isNewExamination = false;
        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
    }

    /**
     * Sets only MBoolean flags and, like ybinit, leaves Act.CourseIndexAct and Act.CourseDetailAct
     * as they were.
     */
    private void fdinit() {
        //不显示视频的id
        MBoolean.is_ShowID = false;
        //是否有视频需要确认
        MBoolean.isSureId = false;
        //是否为系统：首页--工作
        MBoolean.isfl_systemWork = false;
        //是否为系统：首页--后勤，直接这判断隐藏控件设置
        MBoolean.isfl_systemLogistics = false;
        //是否有吃饭积分
        MBoolean.isEeatingRecord = false;
        //开启  true考试，false问卷
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;
    }

    /**
     * The only profile that sets isSureId true, and it also shows the video id.
     */
    private void qjinit() {
        MBoolean.is_ShowID = true;
        MBoolean.isSureId = true;
        MBoolean.isEeatingRecord = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;
        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;
    }

    private void ybinit() {
        // The only profile that registers HomeQuestionnaireListAct, turns on isShowEatingPop and
        // isEeatingRecord, and turns isShowPartyCircle off.
        Act.HomeQuestionnaireListAct = HomeQuestionnaireListAct.class;
        MBoolean.isShowEatingPop = true;
        MBoolean.is_ShowID = false;
        MBoolean.isSureId = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;
        MBoolean.isEeatingRecord = true;
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;
        MBoolean.isOffice = false;
        MBoolean.isGridVideo = true;
        MBoolean.isShowPartyCircle = false;

    }

}
