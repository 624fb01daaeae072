/*
 * Holds the signed-in account shared by Student and Worker, and turns a login response into one of
 * them. setLoginData reads the server's student or personnel block and fills the instance held by
 * UserHelper. It also saves that role's permission row, deletes the other role's table, stores the
 * school id and title in preferences and points ConfigUrl at the matching path. loginOut ends the
 * session in a fixed order and finishes on the login screen. Only fields marked with DatabaseField
 * are stored; the rest are filled in memory on each login.
 */
package com.yq008.partyschool.base.db.bean;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;

import com.j256.ormlite.field.DatabaseField;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.db.dao.StudentDao;
import com.yq008.partyschool.base.db.dao.StudentPermissionDao;
import com.yq008.partyschool.base.db.dao.WorkerDao;
import com.yq008.partyschool.base.db.dao.WorkerPermissionDao;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.LoginDialogUtils;
import com.yq008.partyschool.base.utils.UserHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends BaseObservable {


    /**
     * Database key, separate from id, which holds the server's user id.
     */
    @DatabaseField(generatedId = true)
    private int _id;


    @DatabaseField
    public boolean isLogin;
    @DatabaseField
    public String pwd;

    @DatabaseField
    public String id;

    /**
     * Not annotated, so name and the other unannotated profile fields below are never read back
     * from the database.
     */
    public String name;


    public String headPic;


    public int integral;


    public String gender;

    public String job;

    public String idCard;

    public String email;


    public long birthday;


    public boolean isCanPublishPartyCircle;


    public String partyCircleId;

    @DatabaseField
    public int partyCircleUnreadNum;


    public String headPicBg;


    public String ethnic;

    public String unit;

    public String user_type;


    public String unitAddress;

    public int signNum;

    @DatabaseField
    public String is_sign;

    @DatabaseField
    public String phone;


    public String aboutUsUrl;

    /**
     * Foreign row that ORMLite loads with the user; getEaseStudentId and getEaseTeacherId
     * dereference it, so it must be non-null there.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public School school;


    /* 密码加密 */
    public static String MD5Pwd(Context context, String pwd) {
        // Hashes the app's package name followed by the raw password, so the same password gives
        // different results under different package names.
        MD5Helper md5Helper = MD5Helper.getInstance();
        String packageName = context.getPackageName();
        String password = md5Helper.convertToMD5(packageName + pwd);
        return password;
    }

    /**
     * Returns null when the role chooser is shown instead, or when the chosen block's status is
     * not 1. The worker branch runs only when personnel is present and type is "1" or "3". Every
     * other case reads the student block, and getJSONObject throws JSONException if that block is
     * absent.
     */
    public static User setLoginData(Context activity, MyJsonObject jObj, LoginDialogUtils utils, String type) throws JSONException {
        User user = null;
        String id;
        String name;
        String headpic;
        int point;
        String sex;
        String job;
        String idcard;
        String email;
        String phone;
        JSONObject jData;
        // 系统返回：student  personnel字段
        JSONObject jDataObject = jObj.getJsonDataObject();
        // 两个对象都不为空且有选择对话框
        if (!jDataObject.isNull("student") && !jDataObject.isNull("personnel") && utils != null) {
            // Both roles are present, so the dialog gets the whole data object, nothing is stored
            // here and user stays null.
            utils.show(jDataObject);
        } else {
            // 有老师的身份
            boolean isTeacher = !jDataObject.isNull("personnel");
            if (isTeacher && (type.equals("1") || type.equals("3"))) {
                JSONObject personnel = jDataObject.getJSONObject("personnel");
                // A status other than 1 shows the server's msg and returns null before anything is
                // saved.
                if (personnel.getInt("status") != 1) {
                    MyToast.showError(personnel.optString("msg"));
                    return user;
                }
                jData = personnel.getJSONObject("data");
                // Mutates the Worker held by UserHelper rather than creating a new object.
                Worker worker = UserHelper.getInstance().getWorker();
                user = worker;

                id = jData.optString("p_id");

                name = jData.optString("p_name");

                headpic = jData.optString("p_photourl");

                point = jData.optInt("p_score");

                // Each flag is true only when the server sends exactly 1 ("1" for signRbac). A
                // missing key gives 0 or an empty string, so the flag is false.
                worker.permission.isSignRbac = jData.optString("signRbac").equals("1");

                worker.permission.isTeacher = (jData.optInt("p_isteacher") == 1);

                worker.permission.isHeadTeacher = (jData.optInt("p_isbzr") == 1);

                worker.permission.isAdmin = (jData.optInt("p_isadmin") == 1);

                worker.permission.isRetireAdmin = (jData.optInt("p_isretire") == 1);

                worker.permission.isStayAdmin = (jData.optInt("p_isstay") == 1);

                worker.permission.isMealAdmin = (jData.optInt("p_ismeal") == 1);

                worker.permission.isOfficeAdmin = (jData.optInt("p_isoffice") == 1);

                worker.permission.isRepairAdmin = (jData.optInt("p_isrepair") == 1);

                worker.permission.isMeetingAdmin = (jData.optInt("p_ismeeting") == 1);

                worker.p_title = jData.optString("p_title");

                worker.department = jData.optString("department");
                worker.count = jData.optInt("count");
                /*添加老师个人信息（性别、职务、身份证号）*/
                sex = jData.optString("p_sex");
                job = jData.optString("p_zw");
                idcard = jData.optString("p_idcard");
                email = jData.optString("p_email");
                phone = jData.optString("p_phone");


                worker.permission.hasClassicalCoursePermission = (jData.optInt("s_per_video") == 1);

                worker.permission.hasClassicalCourseIcon = (jData.optInt("s_per_video_hint") == 1);

                worker.permission.classicalCourseMsg = jData.optString("video_limit");

                // The permission row is saved here; this method never saves the Worker or Student
                // row itself.
                new WorkerPermissionDao().save(worker.permission);

                // Logging in as one role clears the other role's table, so only one kind of user
                // remains stored.
                new StudentDao().deleteAll();
            } else {
                JSONObject studentObject = jDataObject.getJSONObject("student");
                if (studentObject.getInt("status") != 1) {
                    MyToast.showError(studentObject.optString("msg"));
                    return user;
                }
                jData = studentObject.getJSONObject("data");
                // Mutates the Student held by UserHelper, just as the worker branch does with its
                // Worker.
                Student student = UserHelper.getInstance().getStudent();
                user = student;
                id = jData.optString("s_id");
                name = jData.optString("s_name");
                headpic = jData.optString("s_pic");
                point = jData.optInt("s_score");
                sex = jData.optString("s_sex");
                job = jData.optString("s_duties");
                idcard = jData.optString("s_idcard");
                email = jData.optString("s_email");
                student.classId = jData.optString("c_id");

                student.c_name = jData.optString("c_name");
                student.groupId = jData.optString("group_id");
                /*添加学生信息（民族、单位、单位地址）*/
                student.ethnic = jData.optString("s_race");
                student.unit = jData.optString("s_unit");
                student.signNum = jData.optInt("count");
                student.unitAddress = jData.optString("s_unitaddress");

                phone = jData.optString("s_tel");

                student.permission.hasClassicalCoursePermission = (jData.optInt("s_stu_video") == 1);
                student.permission.hasClassicalCourseIcon = (jData.optInt("s_stu_video_hint") == 1);
                student.permission.classicalCourseMsg = jData.optString("video_limit");
                new StudentPermissionDao().save(student.permission);
                // 删除以前老师的数据
                new WorkerDao().deleteAll();
            }
            // 老师角色同学生
            // 头像 ID 身份名称 身份证号
            user.idCard = idcard;

            user.job = job;

            // Both branches end here, where the role-specific values read above are copied into
            // the shared User fields.
            user.id = id;


            user.name = name;


            user.headPic = headpic;


            user.integral = point;


            user.isLogin = true;


            user.gender = sex;


            user.job = job;

            user.email = email;

            user.phone = phone;

            user.partyCircleId = jData.optString("su_id");

            // getString, unlike optString, throws JSONException when is_sign, default_pic or about
            // is missing. That happens after the permission row and table cleanup have already
            // run.
            user.is_sign = jData.getString("is_sign");

            // The server value is treated as seconds and becomes milliseconds; for example,
            // 1500000000 becomes 1500000000000. A missing key gives 0.
            long birthday = jData.optLong("birthday") * 1000;
            user.birthday = birthday;

            // An empty picture URL falls back to the server's default_pic.
            if (user.headPic.equals("")) {
                user.headPic = jData.getString("default_pic");

            }
            user.aboutUsUrl = jData.getString("about");

            user.isLogin = true;

            user.school = new SchoolDao().queryForFirst();


            // school_id goes both into the static Extra.school_id and into the "user" preferences,
            // and apply writes those preferences in the background.
            Extra.school_id = jData.optString("school_id");
            String app_title = jData.optString("school_app_title");

            SharedPreferences sp = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("SCHOOL_ID", Extra.school_id);
            edit.putString("SCHOOL_TITLE", app_title);
            edit.apply();


            // Students and workers use different path suffixes on the same domain, so this choice
            // must follow the role picked above.
            if (!user.isStutent()) {
                ConfigUrl.init(AppUrl.getDomain(), AppUrl.getTeacherLastUrl());
            } else {
                ConfigUrl.init(AppUrl.getDomain(), AppUrl.getStudentLastUrl());
            }
        }
        return user;
    }

    /**
     * True only for Student instances; a Worker or a plain User gives false.
     */
    public boolean isStutent() {
        return this instanceof Student;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
    }

    /**
     * 退出登录。
     * 1.User相关表成员清空
     * 2.退出IM
     * 3.发送退出登录事件
     * 4.结束所有Activity
     * 5.启动LoginIndexAct
     * 6.记录退出时间
     */
    public static void loginOut(AppActivity curAct, User oUser) {
        //删除账户信息
        UserHelper.getInstance().loginOut();
        // The IM logout and the ON_USER_LOGIN_OUT event both come after the local account data has
        // been cleared.
        EaseHelper.getInstance().logout();
        RxBus.get().post("ON_USER_LOGIN_OUT");
        // All tracked activities are removed before curAct opens the login screen. curAct must be
        // an AbActivity, or the cast below throws ClassCastException.
        AppActivityManager.getInstance().removeAllActivity();
        Intent intent = new Intent(curAct, LoginIndexAct.class);
        curAct.openActivity(intent);
        ((AbActivity) curAct).activeCount();
        // startActiveTime is reset after activeCount, so the next active period is measured from
        // logout.
        AbActivity.startActiveTime = System.currentTimeMillis();
    }


    public String getEaseUserId(boolean isStudent, String userId) {
        // Example: with school.id "3" and userId "42", a student maps to "user_3_42" and a teacher
        // to "teacher_3_42".
        return isStudent ? getEaseStudentId(userId) : getEaseTeacherId(userId);
    }

    public String getEaseStudentId(String userId) {
        //"user_学校id_用户id"
        return "user_" + school.id + "_" + userId;
    }

    public String getEaseTeacherId(String userId) {
        //"teacher_学校id_用户id"
        return "teacher_" + school.id + "_" + userId;
    }

    /**
     * 密码加密
     */
    public static String getEncryptPassword(String pwd) {
        // Prefixes a fixed string instead of the package name, so its result differs from MD5Pwd
        // for the same password.
        return MD5Helper.getInstance().convertToMD5("YQ" + pwd);
    }
}
