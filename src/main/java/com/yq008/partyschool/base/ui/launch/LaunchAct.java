/*
 * Drives the launch screen from app start to the first real screen, entered through the
 * isShowGuide override. initUserData reads the school settings from the manifest meta-data, stores
 * them as the single School record, and hands the home URL to initUrl. initUrl posts getSchoolMsg,
 * allowing one retry, and then calls pushAct. pushAct waits out the rest of a minimum display time
 * and calls callBack. callBack opens SplashAct or LoginIndexAct, or silently logs the saved user
 * back in through requestLogin. The user and schoolId fields are set in initUserData and read by
 * every later step.
 */
package com.yq008.partyschool.base.ui.launch;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.yq008.basepro.applib.AppLaunchAct;
import com.yq008.basepro.applib.R;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.server.InitializeService;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolSelectAct;
import com.yq008.partyschool.base.utils.SystemUtil;
import com.yq008.partyschool.base.utils.UserHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class LaunchAct extends AppLaunchAct {
    /**
     * Taken when the activity object is built, so pushAct can measure how long startup took.
     */
    long startTime = System.currentTimeMillis();
    /**
     * Minimum time in milliseconds that the launch screen stays up. pushAct overwrites it with the
     * time still to wait.
     */
    long stayTime = 1500;
    /**
     * Saved user loaded in initUserData. It may be null, and pushAct treats null as logged out.
     */
    User user;
    /**
     * SCHOOL_ID from meta-data, later passed as the DXNAME extra and sent as s_id.
     */
    private int schoolId;
    /**
     * Number of getSchoolMsg retries already made. It allows one retry before the network dialog
     * appears.
     */
    private int requestFrequency = 0;


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @param isGride     是否显示引导页
     * @param isLogin     是否已登录
     */
    @Override
    public void VpnBack(boolean isGride, boolean isLogin) {
        callBack(isGride, isLogin);
    }

    @Override
    protected void setConfigUrl() {

    }


    @Override
    protected void isShowGuide(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        initUserData(isShowGuideWithApp, isShowGuideWithSDPic);
    }


    /**
     * Turns startTime into elapsed time and stayTime into the remaining wait, so it assumes a
     * single call per activity. For example, after 400 ms of startup it waits 1100 ms, and after
     * 2000 ms it waits 1 ms. A guide flag sends the user to the guide pages without a login check.
     * Otherwise, a missing ConfigUrl domain leads to school selection, and any other case passes
     * the login state to callBack.
     */
    private void pushAct(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {

        startTime = System.currentTimeMillis() - startTime;
        if (stayTime - startTime > 0) {
            stayTime = stayTime - startTime;
        } else {
            stayTime = 1;
        }

        if (isShowGuideWithApp || isShowGuideWithSDPic) {
            Observable<Integer> observable = Observable.just(1);
            getRxManager().add(
                    observable.delay(stayTime, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    callBack(true, false);
                                }
                            }));
        } else {
            Observable<Boolean> observable = Observable.just(user != null && user.isLogin);
            getRxManager().add(
                    observable.subscribeOn(Schedulers.io())
                            .delay(stayTime, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean isLogin) {
                                    if (ConfigUrl.getDomain() == null) {
                                        openActivity(LoginPartySchoolSelectAct.class);
                                        closeActivity();
                                    } else {
                                        callBack(false, isLogin);
                                    }

                                }
                            }));
        }
    }

    @Override
    protected String getRequestPassword() {
        return "";
    }

    @Override
    protected Intent getServiceIntent() {
        return new Intent(this, InitializeService.class);
    }

    /**
     * Each required meta-data key is checked in turn. The first one missing shows a toast and
     * returns before initUrl, so the launch screen stays where it is and nothing navigates. A
     * SCHOOL_ID of 0 counts as missing because 0 is the getInt default.
     */
    public void initUserData(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        try {
            user = UserHelper.getInstance().get();

            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);

            Bundle bundle = appInfo.metaData;
            if (bundle == null) {
                Toast.show("请先在AndroidManifest中配置meta-data信息");
                return;
            }

            String homeurl = bundle.getString("HOME_DOMAIN");
            if (homeurl == null) {
                Toast.show("请先在AndroidManifest中配置HOME_DOMAIN");
                return;
            }
            String domain = bundle.getString("SCHOOL_DOMAIN");
            if (domain == null) {
                Toast.show("请先在AndroidManifest中配置SCHOOL_DOMAIN");
                return;
            }
            schoolId = bundle.getInt("SCHOOL_ID", 0);
            if (schoolId == 0) {
                Toast.show("请先在AndroidManifest中配置SCHOOL_ID");
                return;
            }
            String schoolName = bundle.getString("SCHOOL_NAME");
            if (schoolName == null) {
                Toast.show("请先在AndroidManifest中配置SCHOOL_NAME");
                return;
            }

            // Reuses the first stored School row when there is one, so repeated launches keep one
            // record and refresh its url, id and name from the manifest.
            SchoolDao schoolDao = new SchoolDao();
            School school = schoolDao.queryForFirst();
            if (school != null) {
                school.url = homeurl;
                school.id = schoolId + "";
                school.name = schoolName;
            } else {
                school = new School(homeurl, schoolId + "", schoolName);
            }
            schoolDao.save(school);

            initUrl(homeurl, isShowGuideWithApp, isShowGuideWithSDPic);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Whatever the server answers, success, failure flag or unparsable data, ConfigUrl is
     * initialised from AppUrl.getDomain() and the flow continues to pushAct. Only a transport
     * failure stops it.
     */
    private void initUrl(final String homeurl, final boolean isShowGuideWithApp, final boolean isShowGuideWithSDPic) {
        final ParamsString paramsString = new ParamsString("getSchoolMsg");
        paramsString.add("s_id", schoolId + "");
        sendJsonObjectPost(homeurl + "/index.php/Home/index", paramsString, null, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject jObj) {
                if (jObj.isSuccess()) {
                    try {
                        jObj.getJsonDataObject();
                        ConfigUrl.init(AppUrl.getDomain());

                        pushAct(isShowGuideWithApp,isShowGuideWithSDPic);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ConfigUrl.init(AppUrl.getDomain());
                        pushAct(isShowGuideWithApp,isShowGuideWithSDPic);
                    }
                } else {
                    ConfigUrl.init(AppUrl.getDomain());
                    pushAct(isShowGuideWithApp,isShowGuideWithSDPic);
                }
            }

            @Override
            public void onFailed(int i, MyJsonObject myJsonObject) {
                super.onFailed(i, myJsonObject);

                // The first failure increments requestFrequency from 0 to 1 and calls initUrl
                // again. A second failure shows a dialog that cannot be dismissed, and its button
                // ends the process. That makes at most two requests.
                if (requestFrequency >= 1) {
                        getDialog().showCancle("当前网络状态不好，请检查网路~")
                                .setOnClickView(R.id.btn_mid, new DialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                        System.exit(0);
                                    }
                                })
                                .setCancelable(false);

                } else {
                    requestFrequency++;
                    initUrl(homeurl, isShowGuideWithApp, isShowGuideWithSDPic);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return com.yq008.partyschool.base.R.layout.launcher;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * isStudent is "1" for staff, who are checked under personnel, or "2" for students, checked
     * under student. Only status "1" stores the fresh login and opens the main tabs. Any other
     * status, JSON error or request failure opens LoginIndexAct, and the launch screen is not
     * closed in those cases.
     */
    private void requestLogin(final String school_id, final String phoneNum, final String pwd, final String isStudent) {
        ParamsString params = new ParamsString("login");
        params.add("phone", phoneNum);
        params.add("school_id", school_id);
        params.add("password", pwd);
        sendJsonObjectPost(AppUrl.getStudentUrl(), params, null, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject jObj) {

                try {
                    if ("2".equals(isStudent)) {
                        if (jObj.getJsonDataObject().getJSONObject("student").getString("status").equals("1")) {
                            UserHelper.getInstance().setUser(User.setLoginData(LaunchAct.this, jObj, null, isStudent));
                            openActivity(Act.tabMainAct);
                            closeActivity();
                        } else {
                            Intent intent = new Intent(activity, LoginIndexAct.class);
                            openActivity(intent);
                        }
                    } else if ("1".equals(isStudent)) {
                        if (jObj.getJsonDataObject().getJSONObject("personnel").getString("status").equals("1")) {
                            UserHelper.getInstance().setUser(User.setLoginData(LaunchAct.this, jObj, null, isStudent));
                            openActivity(Act.tabMainAct);
                            closeActivity();
                        } else {
                            Intent intent = new Intent(activity, LoginIndexAct.class);
                            openActivity(intent);
                        }
                    }

                } catch (JSONException e) {
                    Intent intent = new Intent(activity, LoginIndexAct.class);
                    openActivity(intent);
                }
            }

            @Override
            public void onFailed(int what, MyJsonObject responseData) {
                Intent intent = new Intent(activity, LoginIndexAct.class);
                openActivity(intent);
            }
        });

    }

    /**
     * @param isGride     是否显示引导页
     * @param isLogin     是否已登录
     */
    public void callBack(boolean isGride, boolean isLogin) {
        // The guide path also reports the install through countInstall before leaving.
        if (isGride) {
            countInstall();
            Intent intent = new Intent(activity, SplashAct.class);
            intent.putExtra("DXNAME", schoolId);
            openActivity(intent);
            closeActivity();
        } else {
            // Taken from the "user" preferences with "0" as the default. It is not the same value
            // as the schoolId field, which comes from meta-data.
            String school_id = getSharedPreferences("user", 0).getString("SCHOOL_ID", "0");
            if (isLogin) {
                // Replays the stored phone and password. A Worker logs in as staff ("1") and any
                // other user logs in as a student ("2").
                if (user instanceof Worker) {
                    requestLogin(school_id, user.phone, user.pwd, "1");
                } else {
                    requestLogin(school_id, user.phone, user.pwd, "2");
                }
            } else {
                // Unlike the other branches, this one does not call closeActivity.
                Intent intent = new Intent(activity, LoginIndexAct.class);
                intent.putExtra("DXNAME", schoolId);
                openActivity(intent);
            }
        }

    }

    //安装访问统计
    public void countInstall() {
        // Fire-and-forget report sent to AppUrl.getDomain() with the school id, app and OS
        // versions, brand and model. The parameters are signed through HttpHelper, only success is
        // logged, and navigation does not wait for it.
        BeanReqeust<BaseBean> request = new BeanReqeust<>(AppUrl.getDomain() + "/index.php/Home/Index/index", BaseBean.class);

        ParamsString paramsString = new ParamsString("installCount");
        paramsString.add("s_id", SystemUtil.getSchoolId(activity));

        paramsString.add("app_version", SystemUtil.getVersionCode(activity));
        paramsString.add("sys_version", SystemUtil.getSystemVersion());
        paramsString.add("brand", SystemUtil.getDeviceBrand());
        paramsString.add("phone_model", SystemUtil.getSystemModel());

        request.add(HttpHelper.getInstance().getSignParams(paramsString.value));
        HttpHelper.getInstance().add(0, request, new HttpCallBack<BaseBean>() {

            @Override
            public void onSucceed(int i, BaseBean baseBean) {
                Log.e("LaunchAct", "安装统计上传成功");
            }
        });
    }
}
