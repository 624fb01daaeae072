/*
 * Base launch page. After super.onCreate it calls setConfigUrl, registers a receiver for
 * AppAction.ON_SERVER_INITIALIZE_FINISHED, and then starts the subclass's initialization service.
 * The first finish broadcast unregisters the receiver and calls isShowGuide with two flags read
 * from the database: whether the stored guide version is older than the installed one, and whether
 * any guide picture is still unshown. AppGuideAct updates both records when the guide is shown.
 */
package com.yq008.basepro.applib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.yq008.basepro.applib.action.AppAction;
import com.yq008.basepro.applib.db.bean.TBGuide;
import com.yq008.basepro.applib.db.bean.TBGuidePic;
import com.yq008.basepro.applib.db.dao.GuideDao;
import com.yq008.basepro.applib.db.dao.GuidePicDao;
import com.yq008.basepro.applib.service.AppInitializeService;
import com.yq008.basepro.applib.vpnlaunch.VpnLaunchAct;

import java.util.List;

/**
 * 启动页基类：启动初始化服务，收到初始化完成的广播后判断是否要显示引导页，交给isShowGuide。
 */
public abstract class AppLaunchAct extends VpnLaunchAct {
    private BroadcastReceiver initReceiver;
    private boolean initHandled;

    /**
     * 设置接口地址
     */
    protected abstract void setConfigUrl();

    /**
     * 初始化完成后调用
     *
     * @param isShowGuideWithApp   新安装或新版本，需要显示引导页
     * @param isShowGuideWithSDPic SD卡上有未显示过的引导图片
     */
    protected abstract void isShowGuide(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic);

    protected abstract String getRequestPassword();

    /**
     * @return 启动时运行的初始化服务
     */
    protected abstract Intent getServiceIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setConfigUrl();
        // The receiver is registered before the service is started, so a broadcast sent right away
        // is not missed.
        initReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 可能有多个初始化服务，只处理第一次完成
                if (initHandled || isFinishing()) return;
                initHandled = true;
                // Unregistering here sets initReceiver to null, so the call in onDestroy does
                // nothing instead of unregistering a second time, which would throw.
                unregisterInitReceiver();
                isShowGuide(isShowGuideWithApp(), isShowGuideWithSDPic());
            }
        };
        registerReceiver(initReceiver, new IntentFilter(AppAction.ON_SERVER_INITIALIZE_FINISHED));
        Intent service = getServiceIntent();
        if (service != null) {
            // Any action already on the returned Intent is replaced with
            // ACTION_INIT_WHEN_APP_CREATE. A null Intent starts no service.
            service.setAction(AppInitializeService.ACTION_INIT_WHEN_APP_CREATE);
            startService(service);
        }
    }

    private void unregisterInitReceiver() {
        if (initReceiver != null) {
            unregisterReceiver(initReceiver);
            initReceiver = null;
        }
    }

    /**
     * 没有显示过引导页，或显示时的版本比当前低
     */
    private boolean isShowGuideWithApp() {
        TBGuide guide = new GuideDao().queryForFirst();
        // A missing row counts as never shown. For example, stored 5 with installed 6 gives true,
        // and stored 6 gives false.
        return guide == null || guide.versionCode < getVersionCode(this);
    }

    private boolean isShowGuideWithSDPic() {
        List<TBGuidePic> pics = new GuidePicDao().queryAllData();
        for (TBGuidePic pic : pics) {
            // Returns true as soon as one row has isShowed false. An empty table gives false.
            if (!pic.isShowed) return true;
        }
        return false;
    }

    /**
     * Package-private so that AppGuideAct stores the same value. Returns 0 if the package lookup
     * fails, and then no non-negative stored version counts as older.
     */
    static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        unregisterInitReceiver();
        super.onDestroy();
    }
}
