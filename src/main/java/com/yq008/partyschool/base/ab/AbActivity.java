/*
 * Base activity that loads the current user on creation, can add a back button and a
 * name-and-phone watermark, and handles back presses. Static fields shared by every instance track
 * one app-wide active session. The first onResume after the app was in the background stamps the
 * start time. An onStop that finds no foreground process of this package clears the flag,
 * refreshes the launcher badge and reports the session length to the server through activeCount.
 * On screens without a back button, the app goes to the home screen only on a second back press
 * within two seconds.
 */
package com.yq008.partyschool.base.ab;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.easemob.badger.BadgeUtil;
import com.yq008.partyschool.base.listenter.FragmentBackListener;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.SystemUtil;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

public abstract class AbActivity extends AppActivity {
    /**
     * The session start in epoch milliseconds; it is static, so moving between activities does not
     * restart the session.
     */
    public static long startActiveTime;
    public static long endActiveTime;
    /**
     * True from the first onResume until an onStop finds the app out of the foreground; this keeps
     * startActiveTime from being reset mid-session.
     */
    public static boolean isActive;

    FragmentBackListener fragmentBackListener;
    /**
     * At most one of student and worker is non-null, chosen by the runtime type of user.
     */
    public Student student;
    public Worker worker;
    public User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAddBackButton())
            addBackButton();
        user = UserHelper.getInstance().get();
        // Any user that is not a Student is cast to Worker, so user must be a Student, a Worker or
        // null; a null user leaves both fields null.
        if (user instanceof Student)
            student = (Student) user;
        else
            worker = (Worker) user;
        // This runs after user is set. When isAddWatermark is true, user must be non-null because
        // its name and phone are read.
        addWatermark();
    }

    @Override
    public boolean isCloseActivity() {
        return true;
    }

    @Override
    public void BackButtonListener(View buttonBack) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current user back through UserHelper whenever state is saved.
        UserHelper.getInstance().save(user);
    }

    private void addWatermark() {
        TextView textView = new TextView(this);
        View viewContain = findViewById(android.R.id.content);
        if (viewContain instanceof ViewGroup && isAddWatermark()) {
            ((ViewGroup) viewContain).addView(textView, ((ViewGroup) viewContain).getChildCount());
            // -1 is MATCH_PARENT, so the watermark covers the whole content area.
            textView.getLayoutParams().height = -1;
            textView.getLayoutParams().width = -1;
            List<String> titles = new ArrayList<>();
            // A null name or phone becomes an empty string in the watermark lines.
            titles.add(user.name == null ? "" : user.name);
            titles.add(user.phone == null ? "" : user.phone);
            textView.setBackgroundDrawable(new WaterMarkBg(this, titles, -30, 13));
        }
    }

    /**
     * 是否显示自定义watermark背景
     *
     * @return 是否显示
     */
    protected boolean isAddWatermark() {
        return false;
    }

    public void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    /**
     * The time of the last back press that showed the hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    /**
     * 点击两次再返回后台
     */

    @Override
    public void onBackPressed() {
        // When onBackStackFragment returns true, nothing else happens.
        if (!onBackStackFragment()) {
            if (!isAddBackButton()) {
                // For example, a press at 10,000 ms shows the hint and stores 10,000. A press at
                // 11,500 (1,500 apart) then goes home, while a press at 12,600 (2,600 apart) shows
                // the hint again.
                if (System.currentTimeMillis() - firstTime > 2000) {
                    Toast.show("再按一次返回后台");
                    firstTime = System.currentTimeMillis();
                } else {
                    // The badge is refreshed first; starting the home intent puts the app in the
                    // background without finishing this activity.
                    setBadgeCount(BadgeUtil.MSG_COUNT);
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                }
            } else {
                // Screens with a back button close on the first press.
                closeActivity();
            }
        }
    }

    @Override
    protected void onResume() {
        // Only the first resume after a background period records a new start time.
        if (!isActive) {
            isActive = true;
            startActiveTime = System.currentTimeMillis();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // This runs on every stop but acts only when no process of this package has foreground
        // importance, meaning the whole app has left the screen.
        if (!isAppOnForeground()) {
            isActive = false;
            setBadgeCount(BadgeUtil.MSG_COUNT);
            // The report is skipped when no user is loaded, because activeCount reads user.id and
            // user.user_type.
            if (user != null)
                activeCount();
        }
        super.onStop();
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.fragmentBackListener = fragmentBackListener;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.blue_bg;
    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    /**
     * 是否登录
     *
     * @return true  登录啦
     */
    public boolean isLogin() {
        boolean result = true;
        // Precondition: user is non-null. For a logged-out user, this also opens LoginIndexAct
        // before returning false.
        if (!user.isLogin) {
            result = false;
            openActivity(LoginIndexAct.class);
        }
        return result;
    }

    /**
     * 更新图标右上角的未读数（环信未读数加上传入的数量）
     *
     * @param number
     */
    public void setBadgeCount(int number) {
        // For example, 3 unread messages plus a number of 2 gives a badge of 5; a total of 0 or
        // less clears the badge instead.
        int count = EaseHelper.getInstance().getUnreadMsgCountTotal() + number;
        if (count > 0) {
            // The badge update is posted to the main looper 300 ms later rather than sent at once.
            new Handler(getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    BadgeUtil.sendBadgeNotification(null, 100, getApplicationContext(), count, count);
                }
            }, 300);
        } else {
            BadgeUtil.resetBadgeCount(getApplicationContext());
        }
    }

    /**
     * 判断app在前台
     * @return
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 活跃上报量
     */
    public void activeCount(){
        // The end time is stamped here, so the reported duration runs from startActiveTime up to
        // this call.
        endActiveTime = System.currentTimeMillis();
        BeanReqeust<BaseBean> request = new BeanReqeust<>(AppUrl.getDomain() + "/index.php/Home/Index/index", BaseBean.class);
        ParamsString paramsString = new ParamsString("activeCount");
        paramsString.add("s_id", SystemUtil.getSchoolId(activity));
        paramsString.add("u_id",user.id);
        paramsString.add("u_type", user.user_type);
        // sta_date is sent as epoch milliseconds, not as a formatted date.
        paramsString.add("sta_date", startActiveTime+"");
        // The duration is in whole seconds, truncated: 125,500 ms becomes 125.
        paramsString.add("time", (endActiveTime-startActiveTime)/1000+"");
        paramsString.add("app_version", SystemUtil.getVersionCode(activity));
        paramsString.add("sys_version", SystemUtil.getSystemVersion());
        paramsString.add("brand", SystemUtil.getDeviceBrand());
        paramsString.add("phone_model", SystemUtil.getSystemModel());
        // HttpHelper signs the action name and parameters, and the signed set is attached to the
        // request.
        request.add(HttpHelper.getInstance().getSignParams(paramsString.value));
        // The request is queued with what code 0; only the success callback is overridden, and it
        // just logs.
        HttpHelper.getInstance().add(0, request, new HttpCallBack<BaseBean>(){
            @Override
            public void onSucceed(int what, BaseBean response) {
                Log.e("LaunchAct","活跃统计上传成功");
            }
        });
    }
}
