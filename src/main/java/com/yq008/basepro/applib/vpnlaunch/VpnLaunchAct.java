/*
 * Base activity that checks a fixed set of runtime permissions, asks the user for any that are
 * missing, then initialises the SSL VPN auth singleton and logs in with the stored name and
 * password. ConnectVpn is the entry point: it records two flags, then either shows a reason dialog
 * that leads to requestPermissions or goes straight to initVpnModule. A full grant in
 * onRequestPermissionsResult also ends in initVpnModule. The singleton reports progress through
 * vpnCallback, which on some result codes sets login parameters and calls vpnLogin, and on others
 * hands the stored flags to the subclass through VpnBack.
 */
package com.yq008.basepro.applib.vpnlaunch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.garsadex.ssl.IVpnDelegate;
import com.garsadex.ssl.SFException;
import com.garsadex.ssl.GarsadexAuth;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public abstract class VpnLaunchAct extends AppActivity implements IVpnDelegate  {

    /**
     * Must differ from any request code used by subclasses or AppActivity, because
     * onRequestPermissionsResult passes every other code on to super.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;//Vpn权限请求的标记
    //要连接VPN的地址与端口
    private static String VPN_IP = "https://203.0.113.10";
    private static String VPN_PORT = "9000";
    //VPN登录账号与密码
    protected static String USER_NAME = "YOUR_VPN_USERNAME";
    protected static String USER_PASSWD = "YOUR_VPN_PASSWORD";


    //需要的权限
    private static final String[] ALL_PERMISSIONS_WE_NEED = {Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.BLUETOOTH};

    //vpn
    private static int AUTH_MODULE = 1;
    //用于添加你的权限请求
    private List<String> mPermissionsNotGranted=new ArrayList();
    /**
     * Set by ConnectVpn and passed back unchanged to VpnBack; this class reads them nowhere else.
     */
    private boolean isGride=false;
    private boolean isLogin=false;

    //连接vpn成功+登录成功回调
    public abstract void  VpnBack(boolean isGride , boolean isLogin);

    @RequiresApi(api = 23)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefills the missing-permission list, but shouldRequestPermissions clears and rebuilds
        // it before use, so this pass does not decide whether the dialog appears.
        for (int i = 0; i < ALL_PERMISSIONS_WE_NEED.length; i++) {
            //android23以上需要请求权限
            if (Build.VERSION.SDK_INT > 23 && checkSelfPermission(
                    ALL_PERMISSIONS_WE_NEED[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionsNotGranted.add(ALL_PERMISSIONS_WE_NEED[i]);
            }
        }
    }

    //连接VPN
    public void  ConnectVpn(boolean isGride,boolean isLogin){
        this.isGride=isGride;
        this.isLogin=isLogin;
        // Both branches reach initVpnModule when permissions are in place; the dialog path gets
        // there only after the user taps the button and onRequestPermissionsResult sees every
        // result granted.
        if (shouldRequestPermissions()) {
            //请求权限之前弹出一个对话框提醒用户
            showRequestPermissionsReasonDialog();
        } else {
            initVpnModule();
        }
    }

    /**
     * 查看两个条件是否满足，一个 android 版本 ，一个app target 版本
     *
     * @return 有未授权的权限时返回 true
     */
    @SuppressLint("NewApi")
    private boolean shouldRequestPermissions() {
        // Returns true only when the device runs API 23 or later and the app also targets 23 or
        // later, since only then are permissions granted at runtime; in every other case false is
        // returned and the VPN starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            ApplicationInfo ai = getApplicationInfo();
            int targetSdkVersion = ai.targetSdkVersion;
            if (targetSdkVersion >= 23) {
                if (mPermissionsNotGranted == null) {
                    mPermissionsNotGranted = new ArrayList();
                }
                // Cleared on each call so permissions granted since the last call drop out;
                // afterwards the list holds exactly what startRequestPermissions will ask for.
                mPermissionsNotGranted.clear();
                for (int i = 0; i < ALL_PERMISSIONS_WE_NEED.length; i++) {
                    if (checkSelfPermission(
                            ALL_PERMISSIONS_WE_NEED[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionsNotGranted.add(ALL_PERMISSIONS_WE_NEED[i]);

                    }
                }
                if (!mPermissionsNotGranted.isEmpty()) {
                    return true;
                }
            }
        }

        return false;
    }

    private void showRequestPermissionsReasonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("VpnTest权限管理");
        builder.setMessage("VPN需要相关权限，请在授权页面进行授权");
        builder.setPositiveButton("点击此处申请权限",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        startRequestPermissions();
                    }
                });
        // Not cancelable, so the user can leave only by tapping the button that starts the
        // request.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 开始请求权限
     */
    @SuppressLint("NewApi")
    private void startRequestPermissions() {
        // The array is sized to the list, so toArray fills it in place and returns it.
        String[] strarray=new String[mPermissionsNotGranted.size()];
        requestPermissions(mPermissionsNotGranted.toArray(strarray), PERMISSION_REQUEST_CODE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        switch (requestCode) {
            //VPN申请
            case PERMISSION_REQUEST_CODE: {
                boolean bundlePermission = true;
                // 0 is PackageManager.PERMISSION_GRANTED, and any other value fails the whole
                // group. An empty grantResults array leaves the flag true and goes on to
                // initVpnModule.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != 0) {
                        bundlePermission = false;
                        break;
                    }
                }
                if (!bundlePermission) {
                    Toast.show("VPN相关权限申请失败");
                    showRequestPermissionFailedDialog();
                } else {
                    initVpnModule();
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    private void showRequestPermissionFailedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("VpnTest" + "权限管理")
                .setMessage("VPN申请权限失败，请前往系统设置的“权限”页面进行授权")
                .setPositiveButton("前往权限页面", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Opens the settings page in a new task and then closes this activity, so
                        // the user must start the flow again after granting there.
                        gotoAppPermissionManageActivity();
                        dialog.dismiss();
                        closeActivity();
                    }
                }).setNegativeButton("退出app", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                closeActivity();
            }
        })
                .setCancelable(false).show();
    }

    /**
     * 跳转app权限设置页面
     */
    private void gotoAppPermissionManageActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //初始化VPN
    private void initVpnModule() {
        GarsadexAuth sfAuth = GarsadexAuth.getInstance();
        try {
            // This activity is passed both as the activity and as the delegate that receives
            // vpnCallback; the connect timeout is set to 30 before InitSslVpnTask runs with the
            // stored address and port.
            sfAuth.init(getApplication(), VpnLaunchAct.this, VpnLaunchAct.this, AUTH_MODULE);
            sfAuth.setLoginParam("Auth.Connect.timeout", String.valueOf(30));

            InitSslVpnTask initSslVpnTask = new InitSslVpnTask();
            initSslVpnTask.execute(VPN_IP, VPN_PORT);
        } catch (SFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final GarsadexAuth sfAuth = GarsadexAuth.getInstance();
        // Re-registers this activity as delegate after it returns to the foreground, but only when
        // getModuleUsed reports a non-zero module, so a fresh start before initVpnModule does not
        // register.
        if (sfAuth.getModuleUsed() != 0) {
            sfAuth.setDelegate(VpnLaunchAct.this);
        }
    }

    //VPN状态回调
    @Override
    public void vpnCallback(int vpnResult, int authType) {
        final GarsadexAuth sfAuth = GarsadexAuth.getInstance();
        // Only result 5, or result 2 with auth type 17 while module 1 is in use, reaches VpnBack.
        // Result 1 starts the login, -2 shows the error text, -5 shows a relogin toast, -3, 3 and
        // 4 do nothing, and any other code shows a generic toast.
        switch (vpnResult) {
            case 5:
                VpnBack(isGride,isLogin);
                break;
            case -3:
                break;
            case 1:
                // Posted to the UI thread; the language, name and password are set before vpnLogin
                // so that the login uses them.
                VpnLaunchAct.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sfAuth.setLoginParam("Auth.Device.language", "zh_CN");
                        sfAuth.setLoginParam("NamePasswordAuth.name", USER_NAME);
                        sfAuth.setLoginParam("NamePasswordAuth.password", USER_PASSWD);

                        sfAuth.vpnLogin(1);
                    }
                });
                break;
            case -2:
                Toast.show("初始化VPN失败，原因: " + sfAuth.vpnGeterr());
                break;
            case 2:
                if (authType==17){
                    if(GarsadexAuth.getInstance().getModuleUsed()==1){
                        //vpn已登录
                        VpnBack(isGride,isLogin);
                    }
                }
                break;
            case 3:
                break;
            case 4:
                break;
            case -5:
                Toast.show("relogin now");
                break;
            default:
                Toast.show("其它情况");
        }
    }

    /**
     * 重登录回调
     */
    @Override
    public void reloginCallback(int status, int result) {
        switch (status) {
            case 0:
                Toast.show("relogin callback start relogin start ...");
                break;
            case 1: {
                Toast.show("relogin callback end relogin ...");

                // A result of -1 is reported as success here, and any other value as failure
                // together with the singleton's error text.
                if (result == -1)
                    Toast.show("relogin callback, relogin success!");
                else
                    Toast.show("relogin callback, relogin failed!" + GarsadexAuth.getInstance().vpnGeterr());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void vpnRndCodeCallback(byte[] bytes) {
        Log.e("myjina","----");
    }

    /**************VPN回调 响应*********************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is passed to GarsadexAuth; every result still goes on to the base
        // activity.
        if(requestCode == 1)
        {
            GarsadexAuth.getInstance().onActivityResult(requestCode, resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
