/*
 * Turns a home-menu label into a navigation action. jump first resolves a screen class for the
 * label through getActivityClass, then startAllAct decides how to open it. Ten office labels go to
 * ARouter paths through startRouterAct. Every other label goes to startBaseLibAct, which adds
 * extras, runs a permission check or opens a web page, depending on the resolved class and the
 * label. The only state read is the current user from UserHelper and the MBoolean.isGridVideo
 * flag, both read at call time, and an unknown label ends on the generic web screen.
 */
package com.yq008.partyschool.base.utils;

import android.content.Intent;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.worker.home.courselibrary.HomeCourseLibraryAct;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationClassAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Class_Act;
import com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTabAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeClassicalCourseAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassAct;
import com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct;
import com.yq008.partyschool.base.ui.worker.home.score.ScoreManagerAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;

public class BaseJumpUtil {
    /**
     * Each constant is the exact menu text a caller passes as item. getActivityClass, isRouterItem
     * and startRouterAct switch on these values with exact String equality, so editing a string
     * changes which label is recognised, and surrounding spaces or a different spelling fall to
     * the defaults.
     */
    private static final String ITEM_CJKH = "量化考核";
    private static final String ITEM_KHJD = "考核鉴定";
    private static final String ITEM_ZXKD = "在线课堂";
    private static final String ITEM_JPKDB = "精品课点播";
    private static final String ITEM_BJBG = "班级报告";
    private static final String ITEM_CJGL = "成绩管理";
    private static final String ITEM_KSTJ = "考试统计";
    private static final String ITEM_ZHCJ = "综合成绩";
    private static final String ITEM_FQTZ = "发起通知";
    private static final String ITEM_SWZY = "市委党校资源";
    private static final String ITEM_SWDXZL = "市委党校资料";
    private static final String ITEM_DXXW = "市委党校新闻";
    private static final String ITEM_JXPJ = "教学评价";
    private static final String ITEM_TJSJ = "统计数据";
    private static final String ITEM_TSDZ = "特色定制";
    private static final String ITEM_XYDA = "学员档案";
    private static final String ITEM_XYFC = "学员风采";
    private static final String ITEM_ZGKQ = "职工考勤";
    private static final String ITEM_SMKQ = "扫码考勤";
    private static final String ITEM_KQDK = "考勤打卡";
    private static final String ITEM_KQQK = "考勤情况";
    private static final String ITEM_KQKF = "考勤扣分";
    private static final String ITEM_JXZL = "教学资料";
    private static final String ITEM_DSJ = "大数据";
    private static final String ITEM_TJBG = "统计报告";
    private static final String ITEM_NDBG = "年度报告";
    private static final String ITEM_SWZLk = "市委资料库";
    private static final String ITEM_KCK = "课程库";
    private static final String ITEM_WJDC = "问卷调查";
    private static final String ITEM_KCAP = "课程安排";
    private static final String ITEM_YJJY = "意见建议";
    private static final String ITEM_ZSAP = "住宿安排";
    private static final String ITEM_YCDJ = "用餐登记";
    private static final String ITEM_HYSQ = "会议申请";
    private static final String ITEM_YYSP = "用印";
    private static final String ITEM_QJ = "职工请假";
    private static final String ITEM_GWGL = "公文管理";
    private static final String ITEM_WDSQ = "我的申请";
    private static final String ITEM_DYTZ = "待阅通知";
    private static final String ITEM_DBSX = "待办事项";

    /**
     * These labels are handled like those above: ITEM_GZJH and ITEM_ZYSX are ARouter items, while
     * the other four map to in-app screens in getActivityClass.
     */
    private static final String ITEM_WJGL = "文件管理";
    private static final String ITEM_GZRZ = "职工日志";
    private static final String ITEM_GZJH = "一周计划表";
    private static final String ITEM_ZYSX = "重要事项报送";
    private static final String ITEM_YBDT = "党校动态";
    private static final String ITEM_YBDXDT = "渝北党校动态";

    /**
     * value is only read when the label ends on the generic WebAct branch, where it becomes the
     * page URL. For example, jump(a, ITEM_TSDZ, u) resolves WebAct, is not a router item, and
     * opens WebAct titled with the label and loading u. A null item throws NullPointerException at
     * the first String switch.
     */
    public static void jump(AppActivity activity, String item, String value) {
        Class clazz = getActivityClass(item);
        startAllAct(activity, clazz, item, value);

    }

    /**
     * Runs the ARouter lookup for office items; every other item goes to the in-library lookup.
     */
    private static void startAllAct(AppActivity activity, Class clazz, String item, String value) {
        // The router check must come before the resolved class is used, because router labels
        // resolve to WebAct; sending them to startBaseLibAct would open a web page titled with the
        // label instead of the office screen.
        if (isRouterItem(item)) {
            startRouterAct(item);
        } else {
            startBaseLibAct(activity, item, clazz, value);
        }
    }

    /**
     * Lists exactly the labels that startRouterAct has paths for. A label added to only one of the
     * two switches is either routed to nothing, since startRouterAct's default does nothing, or
     * opened as a web page.
     */
    private static boolean isRouterItem(String item) {
        switch (item) {
            case ITEM_YYSP:
            case ITEM_QJ:
            case ITEM_WDSQ:
            case ITEM_DYTZ:
            case ITEM_DBSX:
            case ITEM_GZJH:
            case ITEM_ZYSX:
            case ITEM_HYSQ:
            case ITEM_FQTZ:
            case ITEM_KQDK:
                return true;
            default:
                return false;
        }
    }

    /**
     * Branches are tried in order, mixing class checks and label checks. The three MyClassListAct
     * labels must be caught before the final else, which would open the same class without its
     * intentType extra.
     */
    private static void startBaseLibAct(AppActivity activity, String item, Class clazz, String value) {
        // An Object.class result shows a toast and opens no screen.
        if (clazz == Object.class) {
            Toast.show("等待开发");
        } else if (clazz == HomeEvaluationAct.class) {
            // HomeEvaluationAct is started through its own actionStart method rather than
            // openActivity.
            HomeEvaluationAct.actionStart(activity);
        } else if (clazz == HomeStyleAct.class) {
            // The style screen is opened with userType passed as the string "1", not a number.
            activity.openActivity(new Intent(activity, HomeStyleAct.class).putExtra("userType", "1"));
        } else if (item.equals("综合成绩")) {
            // ITEM_ZHCJ, ITEM_TJBG and ITEM_JXZL all resolve to Act.MyClassListAct, and the
            // intentType values -1, -2 and -3 tell the three labels apart on that shared screen.
            activity.openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -1));
        } else if (item.equals("统计报告")) {
            activity.openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -2));
        } else if (item.equals("教学资料")) {
            activity.openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -3));
        } else if (clazz == WebAct.class) {
            // The label is trimmed here but not in getActivityClass. For example, the news label
            // with a trailing space falls to the default case there, resolves WebAct, and then
            // matches ITEM_DXXW here after trimming.
            switch (item.trim()) {
                case ITEM_DXXW:
                    // The news page takes its title from string resources, a fixed address and a
                    // false flag, ignoring the caller's value.
                    WebAct.actionStart(activity, activity.getString(R.string.school_news),
                            "http://news.school.example/Category_21/Index.aspx", false);
                    break;
                default:
                    // Every other web label, including any unknown label, uses the label as page
                    // title and value as URL. Both pass through ConvertTools.convertToString with
                    // a default.
                    WebAct.actionStart(activity, ConvertTools.convertToString(item, ""),
                            ConvertTools.convertToString(value, ""));
                    break;
            }
        } else {
            // Only ITEM_JPKDB has a permission check, and it applies only to Worker users;
            // students, other user types and a missing user open the screen without it.
            if (item.equals(ITEM_JPKDB)) {
                User user = UserHelper.getInstance().get();
                if (user != null && user instanceof Worker) {
                    Worker worker = (Worker) user;
                    // A worker lacking the classical course permission sees
                    // permission.classicalCourseMsg as an error toast, and the method returns
                    // before anything opens.
                    if (!worker.permission.hasClassicalCoursePermission) {
                        MyToast.showError(worker.permission.classicalCourseMsg);
                        return;
                    }
                }
            }
            // The general case opens the resolved class with no extras.
            activity.openActivity(clazz);
        }
    }


    /**
     * Each label accepted by isRouterItem has one path here. Only ITEM_DBSX passes extra
     * arguments: type 99, typeFlag "2" and need_fy true. The default case is reached only for a
     * label outside isRouterItem, and it does nothing.
     */
    private static void startRouterAct(String item) {
        switch (item) {
            case ITEM_YYSP:
                ARouterUtils.startActivity("/office/SealApplyForAct");
                break;
            case ITEM_QJ:
                ARouterUtils.startActivity("/office/Leave");
                break;
            case ITEM_WDSQ:
                ARouterUtils.startActivity("/office/OfficeQueryListAct");
                break;
            case ITEM_DYTZ:
                ARouterUtils.startActivity("/office/NoticeListAct");
                break;
            case ITEM_DBSX:
                ARouterUtils.startActivity("/office/OfficeWaitList",
                        "type", 99, "typeFlag", "2", "need_fy", true);
                break;
            case ITEM_GZJH:
                ARouterUtils.startActivity("/office/WorkPlanAct");
                break;
            case ITEM_ZYSX:
                ARouterUtils.startActivity("/office/PointThingsAct");
                break;
            case ITEM_HYSQ:
                ARouterUtils.startActivity("/office/MyApplyAct");
                break;
            case ITEM_FQTZ:
                ARouterUtils.startActivity("/office/NoticeAct");
                break;
            case ITEM_KQDK:
                ARouterUtils.startActivity("/office/AttendanceAct");
                break;
            default:
                break;
        }
    }

    /**
     * Public, so callers can look up a screen without opening it. The default case supplies
     * WebAct, so an unknown label never yields null.
     */
    public static Class getActivityClass(String item) {
        // A non-null custom mapping skips the switch entirely, overriding even the built-in
        // labels.
        Class clazz = getCustomActivityClass(item);
        if (clazz == null) {
            switch (item) {
                case ITEM_KHJD:
                    clazz = KHJD_Class_Act.class;
                    break;
                case ITEM_ZXKD:
                    // Picks one of four classroom screens from two inputs read now: whether the
                    // current user is a Student, and MBoolean.isGridVideo. A student with grid
                    // video gets StudyOnlineClassroomGridAct, and a worker without it gets
                    // HomeOnlineClassAct. A null user fails instanceof, so it gets a teacher
                    // screen.
                    if (UserHelper.getInstance().get() instanceof Student) {
                        if (MBoolean.isGridVideo) {
                            clazz = StudyOnlineClassroomGridAct.class;
                        } else {
                            clazz = StudyOnlineClassroomAct.class;
                        }
                    } else {
                        if (MBoolean.isGridVideo) {
                            clazz = TeaOnlineClassroomGridAct.class;
                        } else {
                            clazz = HomeOnlineClassAct.class;
                        }
                    }
                    break;
                case ITEM_JPKDB:
                    clazz = HomeClassicalCourseAct.class;
                    break;
                case ITEM_BJBG:
                    clazz = HomeReportClassListAct.class;
                    break;
                case ITEM_CJGL:
                    clazz = ScoreManagerAct.class;
                    break;
                case ITEM_KSTJ:
                    // ITEM_KSTJ shares Act.MyClassListAct with three other labels but, unlike
                    // them, gets no intentType extra in startBaseLibAct.
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_ZHCJ:
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_SWZY:
                    // ITEM_SWZY, ITEM_SWZLk and ITEM_SWDXZL all open this same material tab
                    // screen.
                    clazz = HomeMaterialTabAct.class;
                    break;
                case ITEM_JXPJ:
                    clazz = HomeEvaluationClassAct.class;
                    break;
                case ITEM_CJKH:
                    clazz = ScoreCheckIndexAct.class;
                    break;
                case ITEM_XYDA:
                    clazz = HomeRecordClassListAct.class;
                    break;
                case ITEM_ZGKQ:
                    clazz = ZGKQAct.class;
                    break;
                case ITEM_GZRZ:
                    clazz = GzrzAct.class;
                    break;
                case ITEM_SMKQ:
                    clazz = ScanCodeAct.class;
                    break;
                case ITEM_KQQK:
                    clazz = HomeAttendanceClassListAct.class;
                    break;
                case ITEM_KCAP:
                    clazz = Act.CourseIndexAct;
                    break;
                case ITEM_YJJY:
                    clazz = MyFeedBackListAct.class;
                    break;
                case ITEM_YCDJ:
                    clazz = EatingIndexAct.class;
                    break;
                case ITEM_KCK:
                    clazz = HomeCourseLibraryAct.class;
                    break;
                case ITEM_SWZLk:
                    clazz = HomeMaterialTabAct.class;
                    break;
                case ITEM_WJDC:
                    clazz = Act.HomeQuestionnaireListAct;
                    break;
                case ITEM_KQKF:
                    clazz = HomeAttendanceClassListByDeductionAct.class;
                    break;
                case ITEM_JXZL:
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_TSDZ:
                    // The custom-made label loads whatever URL the caller passes as value, through
                    // the default WebAct branch of startBaseLibAct.
                    clazz = WebAct.class;
                    break;
                case ITEM_TJSJ:
                    // ITEM_TJSJ and ITEM_DSJ share this screen and open it with no extras.
                    clazz = MySystemOnlyTextAct.class;
                    break;
                case ITEM_XYFC:
                    clazz = HomeStyleAct.class;
                    break;
                case ITEM_SWDXZL:
                    clazz = HomeMaterialTabAct.class;
                    break;
                case ITEM_DSJ:
                    clazz = MySystemOnlyTextAct.class;
                    break;
                case ITEM_TJBG:
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_NDBG:
                    clazz = HomeReportYearAct.class;
                    break;
                case ITEM_WJGL:
                    clazz = FileManageAct.class;
                    break;
                case ITEM_GWGL:
                    clazz = HomeDocumentIndexAct.class;
                    break;
                case ITEM_YBDT:
                    // ITEM_YBDT and ITEM_YBDXDT share the dynamic list screen.
                    clazz = HomeYbDynamicListAct.class;
                    break;
                case ITEM_YBDXDT:
                    clazz = HomeYbDynamicListAct.class;
                    break;
                case ITEM_DXXW:
                    // In startBaseLibAct, the caller's value is replaced by the fixed news address
                    // for this label.
                    clazz = WebAct.class;
                    break;
                // Any label not listed here falls back to the web screen. That includes the
                // ARouter-only office items, so for those items WebAct is also resolved, but
                // startAllAct does not open it.
                default:
                    clazz = WebAct.class;
                    break;
            }
        }
        return clazz;
    }

    // Hook for custom item mappings; none by default.
    private static Class getCustomActivityClass(String item) {
        return null;
    }
}
