/*
 * Adds location to the JavaScript bridge. Once the location permission is granted, it starts a
 * continuous AMap location client and keeps the latest successful fix in mLocaitonBean; the page
 * reads it through getLocation. The listener only writes the bean and getLocation only reads it,
 * sending it as Gson JSON to the page function named in the request. The client is stopped and
 * released in onDestroy.
 */
package com.yq008.partyschool.base.ui.common.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionLocation;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.databean.common.WebRightBean;

import java.util.List;

public class WebJsLocationAct extends WebJsAct {

    public static void actionStart(AppActivity activity, String title, String url) {
        Intent intent = new Intent(activity, WebJsLocationAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.openActivity(intent);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        // super.onCreate runs first so the WebView and bridge exist. The bean must be created
        // before the listener is installed, because a fix can arrive as soon as location starts.
        super.onCreate(paramBundle);

        mLocaitonBean = new locationBean();

        setAMapLocationListenerProvider(new AbLocationActivity.AMapLocationListenerProvider() {
            @Override
            public AMapLocationListener getListener() {
                return new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Failed fixes (non-zero error code) are ignored, so the bean keeps the
                        // last good position instead of being cleared.
                        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                            return;
                        }
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        location = longitude + "," + latitude;

                        mLocaitonBean.latitude = latitude;
                        mLocaitonBean.longitude = longitude;
                        mLocaitonBean.address = aMapLocation.getAddress();

                    }
                };
            }
        });
    }


    @Override
    protected void onDestroy() {
        // No client exists if the screen closes before permission was granted, hence the null
        // check.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Shape of the JSON the page receives: latitude, longitude and address.
     */
    class locationBean {
        public double latitude;
        public double longitude;
        public String address;
    }


    locationBean mLocaitonBean;

    @JavascriptInterface
    public void getLocation(final String rightJson) {
        Gson gson = new Gson();
        final WebRightBean rightBean = gson.fromJson(rightJson, WebRightBean.class);
        if (rightBean != null) {

            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Before the first fix the fields are still 0 and null, and Gson leaves
                        // null fields out by default, so the page gets
                        // {"latitude":0.0,"longitude":0.0}. The object is passed as a literal
                        // argument, as in method({...}).
                        String json = gson.toJson(mLocaitonBean);
                        Log.e("JSON", json);
                        String params = "(" + json + ")";
                        final String method = "javascript:" + rightBean.getMethod() + params;
                        web.loadUrl(method);
                    }

                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }
    }

    String location;
    private AMapLocationClient locationClient;//声明AMapLocationClient类对象

    private AMapLocationClientOption locationOption = new AMapLocationClientOption();//声明定位参数类

    //声明定位回调监听器
    AMapLocationListener locationListener;//定义一个接口回调对象AMapLocationListener（）


    public void setAMapLocationListenerProvider(AbLocationActivity.AMapLocationListenerProvider listenerProvider) {
        // The listener is taken from the provider before the permission request, because
        // startLocation, through initLocation, attaches locationListener to the new client.
        locationListener = listenerProvider.getListener();
        new PermissionLocation(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                startLocation();
            }
        });
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Every call builds a new client and replaces the reference held in locationClient.
        initLocation();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    //初始化定位
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
//        设置定位参数
        locationClient.setLocationOption(getDefaultOption());
//        设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);//可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is static, so it applies to every AMap location client in the
        // process, not only to the option object built here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选，设置网络请求的协议为HTTP
        return mOption;
    }

}
