/*
 * Maps a student home-menu label to the screen it opens and launches that screen. jump runs two
 * steps on the same label: getActivityClass picks an activity class, then startAllAct chooses how
 * to start it. The scanner waits for camera permission, the style screen gets a user-type extra,
 * WebAct gets a URL built from the label and the current user, and any other class opens plainly.
 * Two values are read at each call: MBoolean.isGridVideo and the user held by UserHelper.
 */
package com.yq008.partyschool.base.utils;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.HomeSchoolLocationAct;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.student.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.student.home.evaluationteacher.EvaluationTeacherAct;
import com.yq008.partyschool.base.ui.student.home.questionnaire.HomeQuestionnaireNewListAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingEvaluationAct;
import com.yq008.partyschool.base.ui.student.home.teachingmaterials.HomeTeachingMaterialsAct;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamListAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act;

import java.util.List;

public class BaseStuJumpUtils {
    /**
     * Labels are compared to p_name by String.equals in the switches below, so the caller must
     * pass exactly this menu text.
     */
    private static final String ITEM_KHJD = "考核鉴定";
    private static final String ITEM_TSDZ = "特色定制";
    private static final String ITEM_ZXKT = "在线课堂";
    private static final String ITEM_SMKQ = "扫码考勤";
    private static final String ITEM_XXWZ = "学校位置";
    private static final String ITEM_ZSAP = "住宿安排";
    private static final String ITEM_KCAP = "课程安排";
    private static final String ITEM_KQJL = "考勤记录";
    private static final String ITEM_JXZL = "教学资料";
    private static final String ITEM_YJJY = "意见建议";
    private static final String ITEM_CJKH = "量化考核";
    private static final String ITEM_ZXKS = "在线考试";
    private static final String ITEM_YBDT = "党校动态";
    private static final String ITEM_WJDC = "问卷调查";
    private static final String ITEM_JSPJ = "教师评价";
    private static final String ITEM_YCJL = "用餐登记";
    private static final String ITEM_DXXW = "市委党校新闻";
    private static final String ITEM_ZHCJ = "综合成绩";
    private static final String ITEM_YBDXDT = "渝北党校动态";
    private static final String ITEM_XYFC = "学员风采";
    private static final String ITEM_JXPJ = "教学评价";
    /**
     * Passed to startActivityForResult when the scanner opens, so the starting activity's
     * onActivityResult can recognise the scan result by this value.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * p_name must not be null, because a switch on a null String throws NullPointerException. url
     * is used only when the label reaches the default WebAct branch.
     */
    public static void jump(AppActivity act, String p_name, String url) {
        Class clazz = getActivityClass(p_name);

        startAllAct(act, clazz, p_name, url);
    }

    /**
     * Never returns null. Any label not listed here falls to the default case and gets WebAct.
     */
    private static Class getActivityClass(String p_name) {

        Class clazz;
        switch (p_name) {
            case ITEM_KHJD://考核鉴定
                clazz = KHJD_Detail_Act.class;
                break;
            case ITEM_TSDZ://特色定制
                clazz = WebAct.class;
                break;
            case ITEM_ZXKT://在线课堂
                // The flag is read on every call, so changing it at runtime switches between the
                // grid and list classroom screens.
                clazz = MBoolean.isGridVideo? StudyOnlineClassroomGridAct.class:StudyOnlineClassroomAct.class;
                break;
            case ITEM_ZXKS://在线考试
                clazz = StudyOnlineExamListAct.class;
                break;
            case ITEM_YBDT://党校动态
                clazz = HomeYbDynamicListAct.class;
                break;
            // Both dynamic-news labels open the same list screen.
            case ITEM_YBDXDT: // 渝北党校动态
                clazz = HomeYbDynamicListAct.class;
                break;
            case ITEM_WJDC://问卷调查
                clazz = HomeQuestionnaireNewListAct.class;
                break;
            case ITEM_JSPJ://教师评价
                clazz = EvaluationTeacherAct.class;
                break;
            case ITEM_XXWZ://学校位置
                clazz = HomeSchoolLocationAct.class;
                break;
            case ITEM_JXZL://教学资料
                clazz = HomeTeachingMaterialsAct.class;
                break;
            case ITEM_SMKQ://扫码考勤
                clazz = ScanCodeAct.class;
                break;
            case ITEM_KQJL://考勤记录
                // WebAct only marks this as a web page here; startAllAct builds the attendance URL
                // from the current user.
                clazz = WebAct.class;
                break;
            case ITEM_YJJY://意见建议
                clazz = MyFeedbackAct.class;
                break;
            case ITEM_XYFC://学员风采
                clazz = HomeStyleAct.class;
                break;
            case ITEM_JXPJ://教学评价
                clazz = HomeTeachingEvaluationAct.class;
                break;
            case ITEM_CJKH://量化考核
                clazz = ScoreCheckIndexAct.class;
                break;
            case ITEM_KCAP://课程安排
                clazz = CourseIndexAct.class;
                break;
            case ITEM_YCJL://用餐登记
                clazz = EatingIndexAct.class;
                break;
            case ITEM_DXXW://党校新闻
                clazz = WebAct.class;
                break;
            case ITEM_ZHCJ://综合成绩
                    clazz = ComprehensiveResultsAct.class;
                    break;
            // Example: an unlisted label "X" yields WebAct here, and startAllAct then opens the
            // caller's url with title "X".
            default:clazz = WebAct.class;
                break;
        }
        return clazz;
    }

    /**
     * Branches by class identity. Several labels share WebAct, so that branch switches on p_name
     * again to choose the title and URL.
     */
    private static void startAllAct(AppActivity act, Class clazz, String p_name, String url) {
        // Fetched for every launch, but only the attendance and student-style web branches read
        // it.
        User user = UserHelper.getInstance().get();
        if (clazz == Object.class) {
            Toast.show("等待开发");
        } else if (clazz == ScanCodeAct.class) {//扫码考勤
            // The scanner starts only inside onSucceed, so it never opens unless camera permission
            // is granted. It is started for a result with REQUEST_CODE.
            new PermissionCamera(act, new PermissionCallback(act) {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    try {
                        Intent intent = new Intent(activity, ScanCodeAct.class);
                        activity.startActivityForResult(intent, REQUEST_CODE);

                    } catch (Exception e) {
                        // Any failure to start the scanner is printed and swallowed, and the
                        // caller gets no signal.
                        e.printStackTrace();
                    }
                }
            });
        } else if (clazz == HomeStyleAct.class) {//学员风采
            // userType travels as the string "2", not as an int extra.
            act.openActivity(new Intent(act, HomeStyleAct.class).putExtra("userType", "2"));
        } else if (clazz == WebAct.class) {
            switch (p_name) {
                case ITEM_KQJL://考勤记录
                    // The URL is the domain plus a path that carries the user id and the class id.
                    // The cast requires the current user to be a Student, or a ClassCastException
                    // is thrown.
                    WebAct.actionStart(act, ITEM_KQJL, ConfigUrl.getDomain() + "/index.php/Student/H5/attendanceRecord/s_id/" + user.id + "/c_id/"
                            + ((Student) user).classId);
                    break;
                case ITEM_DXXW://党校新闻
                    // This opens a fixed external page with a title different from the label
                    // constant. The extra false argument selects a different actionStart overload.
                    WebAct.actionStart(act, "党校新闻", "http://www.cqdx.gov.cn/Category_21/Index.aspx", false);
                    break;
                case ITEM_XYFC://学员风采
                    WebAct.actionStart(act, ITEM_XYFC, ConfigUrl.getDomain() + "/index.php/Student/H5/studentMien?id=" +
                            user.id + "&usertype=2" + "&username=" + user.name);
                    break;
                default:
                    // Both title and URL go through ConvertTools.convertToString with an empty
                    // default before WebAct receives them.
                    WebAct.actionStart(act, ConvertTools.convertToString(p_name,""), ConvertTools.convertToString(url,""));
                    break;
            }
        } else {
            // Every other mapped class opens directly with no extras.
            act.openActivity(clazz);
        }
    }

}
