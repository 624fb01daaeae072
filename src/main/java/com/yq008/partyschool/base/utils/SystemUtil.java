/*
 * Reads device and app facts: locale, OS release, model, brand, device id, app version code and
 * name, and two values from the app's manifest meta-data. Each lookup is a static method that
 * queries the platform on every call and keeps no state. Failed package lookups are printed and
 * fall back to a default.
 */
package com.yq008.partyschool.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.yq008.basepro.applib.AppActivity;

import java.util.Locale;

/**
 * 类SystemUtil的实现描述：检测系统配置类
 */
public class SystemUtil {

    /**
     * 取得当前系统语言
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 取得系统语言列表
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 取得当前系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 取得设备型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 取得手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 取得设备id
     */
    public static String getIMEI(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // Without the phone-state permission the method returns null instead of calling
            // getDeviceId, just as it does when there is no telephony service.
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            return tm.getDeviceId();
        }
        return null;
    }

    /**
     * 获取版本号
     */
    public static String getVersionCode(Context context) {
        String versionCode = "";
        PackageManager manager = context.getPackageManager();
        try {
            int code = manager.getPackageInfo(context.getPackageName(), 0).versionCode;
            // Converted to decimal text, so version code 42 becomes "42"; a failed package lookup
            // leaves the empty string.
            versionCode = code + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 返回软件版本信息
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        String version = "";
        PackageManager manager = context.getPackageManager();
        try {
            // A failed lookup returns the empty string; otherwise the manifest versionName is
            // returned as it is.
            version = manager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * @return 版本类型，固定返回 "2"
     */
    public static String versionType() {
        return "2";
    }

    /**
     * @param activity
     * @return 当前地址
     */
    public static String getHomeUrl(AppActivity activity) {
        String url = "http://home.example";
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA);
            // The default is kept only when the package lookup throws. Once the lookup succeeds,
            // the meta-data value replaces the default, and Bundle.getString gives null when
            // HOME_DOMAIN is absent.
            url = info.metaData.getString("HOME_DOMAIN");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * @param context
     * @return 学校id
     */
    public static String getSchoolId(Context context) {
        String url = "0";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // A missing SCHOOL_ID entry reads as 0, so both a missing key and a failed lookup give
            // "0".
            int schoolId = info.metaData.getInt("SCHOOL_ID", 0);
            url = schoolId + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return url;
    }


}
