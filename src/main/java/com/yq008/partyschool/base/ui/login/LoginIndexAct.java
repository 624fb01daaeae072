/*
 * Runs the login screen: it fills the form from the "user" preferences, fetches the school list,
 * the app config and the student data-entry mode, and sends the phone, password and school id to
 * the student login endpoint. A successful reply goes through User.setLoginData, which saves the
 * returned user and opens the main tab directly. LoginDialogUtils can instead call UserBack or
 * TeacherBack, which fill the inherited student or worker object from the JSON data and finish
 * through setLoginSave. Preference writes go through one shared Editor, so values staged by the
 * school picker are only written when a later apply runs.
 */
package com.yq008.partyschool.base.ui.login;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databinding.LoginIndexBinding;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.db.dao.StudentDao;
import com.yq008.partyschool.base.db.dao.StudentPermissionDao;
import com.yq008.partyschool.base.db.dao.WorkerDao;
import com.yq008.partyschool.base.db.dao.WorkerPermissionDao;
import com.yq008.partyschool.base.ui.login.model.SchoolContent;
import com.yq008.partyschool.base.ui.login.model.SchoolModel;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolSelectAct;
import com.yq008.partyschool.base.utils.LoginDialogUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */

public class LoginIndexAct extends AbBindingAct<LoginIndexBinding> implements LoginDialogUtils.LoginDialogBack {
    /**
     * Key under which initView subscribes to a User event through the Rx manager; the event's
     * phone is copied into the phone field.
     */
    public static final String PHONE_NUM = "PHONE_NUM";

    /**
     * Phone text read when login is pressed; setLoginSave later copies it into the saved user,
     * overriding any phone from the reply.
     */
    private String phoneNum;
    /**
     * Password actually sent: the freshly encrypted field text, or the stored spPwd when the field
     * was never edited; setLoginSave stores this same value.
     */
    private String pwd;
    /**
     * Stored USER_PWD value, which is the already encrypted password saved after an earlier
     * successful login.
     */
    private String spPwd;
    /**
     * Shared editor for the "user" preferences; puts from the school picker stay pending until the
     * next apply on this editor.
     */
    private SharedPreferences.Editor editor;
    private LoginDialogUtils loginDialogUtils;
    private MyDialog myDialog;
    private SharedPreferences sp;
    private SchoolModel model;
    /**
     * School name, id and app title start from the SCHOOL_* preferences and are replaced when the
     * user picks a school; school_id goes into the login request.
     */
    private String school_name;
    private String school_id;
    private String school_title;
    private School school;

    private final String ADMIN_CODE = "YQKJ";
    /**
     * Becomes true on the first edit of the password field and decides whether the field text is
     * encrypted before sending.
     */
    private boolean isChang = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before the watcher is attached, so filling the password from preferences
        // does not set isChang; only a real edit does.
        super.onCreate(savedInstanceState);
        initView();
        // Created after initView, so editor is still null while initView and its early callbacks
        // run; the later code checks for null before using it.
        editor = getSharedPreferences("user", MODE_PRIVATE).edit();
        loginDialogUtils = new LoginDialogUtils(activity);
        loginDialogUtils.onListener(this);
        binding.setLoginIndexAct(this);
        // A stored encrypted password is shown in the field; any keystroke marks it as new plain
        // text that must be encrypted again.
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChang = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.login_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.login);
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * 初始化控件
     *
     */
    private void initView() {
        // Replaces the phone field text whenever a User is posted under PHONE_NUM.
        getRxManager().add(PHONE_NUM, new Consumer<User>() {
            @Override
            public void accept(User s) throws Exception {
                binding.etPhone.setText(s.phone);
            }
        });
        ParamsString paramsString = new ParamsString("getSchoolList");
        // Asks the student endpoint for the school list; an empty or missing list hides the school
        // chooser, otherwise the model is kept for the picker.
        sendBeanPost(AppUrl.getStudentUrl(), SchoolModel.class, paramsString, new HttpCallBack<SchoolModel>() {
                    @Override
                    public void onSucceed(int what, SchoolModel schoolModel) {
                        if (schoolModel.isSuccess()) {
                            if (schoolModel.data == null || schoolModel.data.size() == 0) {
                                binding.tvChooseDx.setVisibility(View.GONE);
                            } else {
                                binding.tvChooseDx.setVisibility(View.VISIBLE);
                                model = schoolModel;
                                initSchoolList();
                            }
                        }
                    }
                }
        );
        // Must run before enteringWay, which sends this school's id; the config callback also uses
        // it as a fallback title.
        school = new SchoolDao().queryForFirst();

        enteringWay();
        binding.etPhone.setInputType(40);
        binding.etPhone.setHint("请输入手机号码或用户姓名");
        sp = getSharedPreferences("user", MODE_PRIVATE);
        // Fills the form from the "user" preferences; missing keys give empty strings, so a first
        // launch shows empty fields and an empty school id.
        spPwd = sp.getString("USER_PWD", "");
        school_name = sp.getString("SCHOOL_NAME", "");
        school_id = sp.getString("SCHOOL_ID", "");
        binding.tvChooseDx.setText(school_name);
        binding.etPwd.setText(spPwd);
        binding.etPhone.setText(sp.getString("USER_PHONE", ""));
        school_title = sp.getString("SCHOOL_TITLE", "");

        ParamsString paramsString1 = new ParamsString("getAppConfig");
        // Loads the app config; on success the title is rendered as HTML after rewriting <br> to
        // <br/>, and the logo is loaded only when DANGXIAO_LOGO is neither null nor empty.
        sendBeanPost(AppUrl.getTeacherUrl(), SchoolContent.class, paramsString1, new HttpCallBack<SchoolContent>() {
                    @Override
                    public void onSucceed(int what, SchoolContent schoolContent) {
                        if (schoolContent.isSuccess()) {
                            String logo = schoolContent.data.DANGXIAO_LOGO;
                            String title = "示例学院<br>示例培训中心";
                            title = title.replaceAll("<br>", "<br/>");
                            binding.deLoginLogo.setText(Html.fromHtml(title));
                            if (null != logo && !"".equals(logo)) {
                                ImageLoader.showImage(binding.ivLogo, Utils.getHeadUrl(logo));
                            }
                        } else {
                            //默认显示
                            if ("".equals(school_title)) {
                                school.name = "示例学院<br>示例培训中心";
                                school.name = school.name.replaceAll("br", "<br>");
                                binding.deLoginLogo.setText(Html.fromHtml(school.name));
                            } else {
                                binding.deLoginLogo.setText(Html.fromHtml(school.name));
                            }

                        }
                    }
                }
        );
    }

    private List<String> schoolNameList = new ArrayList<>();

    /**
     * 生成学校名称列表
     */
    private void initSchoolList() {
        // Names are appended in server order, so a picker index maps to the same position in
        // model.data.
        for (SchoolModel.DataBean schoolBean : model.data) {
            schoolNameList.add(schoolBean.school_name);
        }
    }

    /**
     * 判断密码
     *
     * @return 密码是否已填写
     */
    private boolean validatePwd() {
        boolean valid = true;
        // The trimmed text is stored in pwd so NaturalLogin can encrypt or replace it; whitespace
        // alone counts as empty and shakes the field.
        pwd = binding.etPwd.getText().toString().trim();
        if (pwd.length() == 0) {
            MyToast.showError(R.string.password_hint);
            binding.etPwd.setShakeAnimation();
            valid = false;
        }
        return valid;
    }

    public void onClick(View v) {
        if (v.getId() == (R.id.btn_login)) {
            // Entering exactly the value of ADMIN_CODE as the password skips login, opens the app
            // selection screen and closes this one.
            if (binding.etPwd.getText().toString().trim().equals(ADMIN_CODE)) {
                openActivity(LoginPartySchoolSelectAct.class);
                finish();
            } else {
                NaturalLogin();
            }
        } else if (v.getId() == (R.id.btn_studentInputInfo)) {
            // Opens the data-entry screen for a result with request code 2; the button is visible
            // only when enteringWay reports mode 1.
            openActivityForResult(2, LoginInformationEntryAct.class);
        } else if (v.getId() == (R.id.btn_changepass)) {
            openActivity(ForgetPassAct.class);
        } else if (v.getId() == (R.id.tv_choose_dx)) {
            PickerItemUtils.with(this).
                    showItemPicker(schoolNameList, null, new OptionsPickerView.OnOptionsSelectListener() {
                        @SuppressLint("CommitPrefEdits")
                        @Override
                        public void onOptionsSelect(int options1, int options2,
                                                    int options3, View v) {
                            // options1 indexes schoolNameList; the loop then finds the entry with
                            // that name to get its id and title, and with duplicate names the last
                            // match wins.
                            school_name = schoolNameList.get(options1);
                            binding.tvChooseDx.setText(school_name);
                            for (SchoolModel.DataBean bean : model.data) {
                                if (school_name.equals(bean.school_name)) {
                                    school_id = bean.school_id;
                                    school_title = bean.school_app_title;
                                    binding.deLoginLogo.setText(bean.school_app_title);
                                }
                            }
                            // The values are only put on the shared editor; they reach storage
                            // when the login success path or UserBack/TeacherBack calls apply.
                            if (null != editor) {
                                editor.putString("SCHOOL_NAME", school_name);
                                editor.putString("SCHOOL_ID", school_id);
                                editor.putString("SCHOOL_TITLE", school_title);
                            }
                        }
                    });
        }
    }

    /**
     * 自然人登陆
     */
    private void NaturalLogin() {
        // Reads the password, encrypts or replaces it, then posts a login with school_id, phone
        // and password while a non-cancelable loading dialog is shown.
        phoneNum = binding.etPhone.getText().toString();
        if (validatePwd()) {
            // Example: a saved password left untouched is sent as spPwd unchanged; typing a new
            // one sends User.getEncryptPassword of the typed text.
            if (isChang) {
                pwd = User.getEncryptPassword(pwd);
            } else {
                pwd = spPwd;
            }
            ParamsString params = new ParamsString("login");
            params.add("school_id", school_id);
            params.add("phone", phoneNum);
            params.add("password", pwd);
            // The dialog is created once and reused for later login attempts.
            if (myDialog == null) {
                myDialog = new MyDialog(this);
            }
            myDialog.showLoading("登录中…");
            myDialog.setCancelable(false);
            sendJsonObjectPost(AppUrl.getStudentUrl(), params,
                    getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int what, MyJsonObject jObj) {
                            myDialog.dismiss();
                            try {
                                if (jObj.isSuccess()) {
                                    // User.setLoginData turns the reply into a User and is handed
                                    // loginDialogUtils; the string "3" is passed as the function
                                    // requires.
                                    user = User.setLoginData(LoginIndexAct.this, jObj, loginDialogUtils, "3");
                                    if (null == editor) {
                                        editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                    }
                                    // Saves the sent, encrypted password and the trimmed phone;
                                    // this apply also writes any school values the picker staged
                                    // earlier.
                                    editor.putString("USER_PWD", pwd).putString("USER_PHONE",
                                            binding.etPhone.getText().toString().trim()).apply();
                                    // Only a non-null user is completed, saved and leads to the
                                    // main tab; with null the dialog is already dismissed and
                                    // nothing else happens here.
                                    if (user != null) {
                                        //保存登录信息
                                        if (user.phone == null || user.phone.isEmpty()) {
                                            user.phone = phoneNum;
                                        }
                                        user.pwd = pwd;
                                        user.isLogin = true;
                                        UserHelper.getInstance().save(user);
                                        openActivity(Act.tabMainAct);
                                        myDialog.dismiss();
                                        closeActivity();
                                    }
                                } else {
                                    if (myDialog != null) {
                                        myDialog.dismiss();
                                    }
                                    MyToast.showError(jObj.getMsg());
                                }
                            } catch (JSONException e) {
                                if (myDialog != null) {
                                    myDialog.dismiss();
                                }
                                MyToast.showError("登录出错");
                                e.printStackTrace();
                            }
                        }

                        // Both failure overloads close the dialog and show the same generic error
                        // after the base handling.
                        @Override
                        public void onFailed(int what, MyJsonObject myJsonObject) {
                            super.onFailed(what, myJsonObject);
                            myDialog.dismiss();
                            MyToast.showError("登录出错");
                        }

                        @Override
                        public void onFailed(int what, Exception e, Response<MyJsonObject> response) {
                            super.onFailed(what, e, response);
                            myDialog.dismiss();
                            MyToast.showError("登录出错");
                        }
                    });
        }
    }

    private void enteringWay() {
        // Posts the school id to the home endpoint to learn whether students may enter their own
        // data.
        ParamsString params = new ParamsString("enteringWay");
        params.add("s_id", school.id);
        sendJsonObjectPost(AppUrl.getHomeUrl(), params, getString(R.string.loading),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject jObj) {
                        try {
                            // Only status "1" changes anything: mode 1 shows the entry button and
                            // prompt, any other mode hides them; other statuses keep the layout
                            // defaults.
                            if (jObj.getString("status").equals("1")) {
                                int way = jObj.getJsonDataObject().getInt("s_studentdataway");
                                if (1 == way) {
                                    binding.btnStudentInputInfo.setVisibility(View.VISIBLE);
                                    binding.tvPrompt.setVisibility(View.VISIBLE);
                                } else {
                                    binding.btnStudentInputInfo.setVisibility(View.GONE);
                                    binding.tvPrompt.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }


    @Override
    public void UserBack(JSONObject object) throws JSONException {
        if (myDialog != null) {
            myDialog.dismiss();
        }
        if (object == null) {
            MyToast.showError("登录出错");
        } else if (object.getInt("status") == 1) {
            JSONObject jData = object.getJSONObject("data");
            student = UserHelper.getInstance().getStudent();
            user = student;
            String id = jData.getString("s_id");
            String name = jData.getString("s_name");
            String headPic = jData.getString("s_pic");
            // getInt and getString throw JSONException when a key is missing, which leaves this
            // method before anything is saved; optString fields default to empty.
            int integral = jData.getInt("s_score");
            String gender = jData.getString("s_sex");
            String job = jData.getString("s_duties");
            String id_card = jData.getString("s_idcard");
            String email = jData.getString("s_email");
            student.classId = jData.getString("c_id");
            student.groupId = jData.getString("group_id");
            student.ethnic = jData.getString("s_race");
            student.unit = jData.getString("s_unit");
            student.signNum = jData.getInt("count");
            student.unitAddress = jData.getString("s_unitaddress");
            Extra.school_id = jData.optString("school_id");
            String app_title = jData.optString("school_app_title");
            // Stores the school id and title from the reply, replacing any picker choice staged on
            // the editor.
            editor.putString("SCHOOL_ID", Extra.school_id);
            editor.putString("SCHOOL_TITLE", app_title);
            editor.apply();
            // 是否有课程
            student.permission.hasClassicalCoursePermission = jData.getInt("s_stu_video") == 1;
            // 课程分享功能
            student.permission.hasClassicalCourseIcon = jData.getInt("s_stu_video_hint") == 1;
            // 课程详情声明
            student.permission.classicalCourseMsg = jData.getString("video_limit");
            // Saves the student permissions and deletes all stored workers so only one role
            // remains on the device.
            new StudentPermissionDao().save(student.permission);
            new WorkerDao().deleteAll();
            setLoginSave(id, name, headPic, gender, job, id_card, email, integral, jData);
        } else {
            MyToast.showError(object.getString("msg"));
        }
    }

    @Override
    public void TeacherBack(JSONObject object) throws JSONException {
        if (myDialog != null) {
            myDialog.dismiss();
        }
        if (object == null) {
            MyToast.showError("登录出错");
        } else if (object.getInt("status") == 1) {
            JSONObject jData = object.getJSONObject("data");
            worker = UserHelper.getInstance().getWorker();
            user = worker;
            String id = jData.getString("p_id");
            String name = jData.getString("p_name");
            String headPic = jData.getString("p_photourl");
            int integral = jData.getInt("p_score");
            String gender = jData.getString("p_sex");
            String job = jData.getString("p_zw");
            String id_card = jData.getString("p_idcard");
            String email = jData.getString("p_email");
            worker.permission.isTeacher = jData.getInt("p_isteacher") == 1;
            worker.permission.isHeadTeacher = jData.getInt("p_isbzr") == 1;
            worker.permission.isAdmin = jData.getInt("p_isadmin") == 1;
            worker.permission.isRetireAdmin = jData.getInt("p_isretire") == 1;
            worker.permission.isStayAdmin = jData.getInt("p_isstay") == 1;
            worker.permission.isMealAdmin = jData.getInt("p_ismeal") == 1;
            worker.permission.isOfficeAdmin = jData.getInt("p_isoffice") == 1;
            worker.permission.isRepairAdmin = jData.getInt("p_isrepair") == 1;
            worker.permission.isMeetingAdmin = jData.getInt("p_ismeeting") == 1;
            worker.p_title = jData.getString("p_title");
            worker.department = jData.getString("department");
            worker.count = jData.getInt("count");
            Extra.school_id = jData.optString("school_id");
            String app_title = jData.optString("school_app_title");
            editor.putString("SCHOOL_ID", Extra.school_id);
            editor.putString("SCHOOL_TITLE", app_title);
            editor.apply();
            worker.permission.hasClassicalCoursePermission = jData.getInt("s_per_video") == 1;
            worker.permission.hasClassicalCourseIcon = jData.getInt("s_per_video_hint") == 1;
            worker.permission.classicalCourseMsg = jData.getString("video_limit");
            // Saves worker permissions before setLoginSave so they exist when the user is saved.
            new WorkerPermissionDao().save(worker.permission);
            new StudentDao().deleteAll();
            setLoginSave(id, name, headPic, gender, job, id_card, email, integral, jData);
        } else {
            MyToast.showError(object.getString("msg"));
        }
    }

    @Override
    public void dialogDismm() {
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    /**
     * 登录保存信息
     *
     * @param id       id
     * @param name     姓名
     * @param headPic  头像
     * @param gender   性别
     * @param job      职位
     * @param id_card  身份证号
     * @param email    邮箱
     * @param integral 积分
     * @param jData    数据
     * @throws JSONException
     */
    private void setLoginSave(String id, String name, String headPic,
                              String gender, String job, String id_card, String email, int integral,
                              JSONObject jData) throws JSONException {
        // Needs user set by UserBack or TeacherBack, and myDialog non-null for the final dismiss.
        user.idCard = id_card;
        user.job = job;
        user.id = id;
        user.name = name;
        user.headPic = headPic;
        user.integral = integral;
        user.isLogin = true;
        user.gender = gender;
        user.job = job;
        user.email = email;
        // su_id is optional and becomes an empty string when absent; is_sign is required and
        // throws when missing.
        user.partyCircleId = jData.optString("su_id");
        user.is_sign = jData.getString("is_sign");

        // The server sends seconds and the user keeps milliseconds: 86400 becomes 86400000; a
        // missing value gives 0.
        user.birthday = jData.optLong("birthday") * 1000L;
        // An empty head picture is replaced by the required default_pic from the reply.
        if (user.headPic.equals("")) {
            user.headPic = jData.getString("default_pic");
        }
        user.aboutUsUrl = jData.getString("about");
        user.isLogin = true;
        user.school = new SchoolDao().queryForFirst();
        // The saved user keeps the typed phone and the password that was sent, so the next launch
        // can reuse the stored encrypted value.
        user.phone = phoneNum;
        user.pwd = pwd;
        user.isLogin = true;
        UserHelper.getInstance().save(user);
        // Points the HTTP configuration at the teacher or student URL path for this role before
        // the main tab opens.
        if (!user.isStutent()) {
            ConfigUrl.init(AppUrl.getDomain(), AppUrl.getTeacherLastUrl());
        } else {
            ConfigUrl.init(AppUrl.getDomain(), AppUrl.getStudentLastUrl());
        }
        openActivity(Act.tabMainAct);
        myDialog.dismiss();
        closeActivity();
    }
}
