/*
 * Base Activity for continuous location updates: setAMapLocationListenerProvider stores the
 * caller's listener and asks for location permission, and once it is granted startLocation builds
 * one AMapLocationClient with the default options and starts it. stopLocation pauses updates, and
 * onDestroy stops and releases the client.
 */
package com.yq008.partyschool.base.ab;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionLocation;

import java.util.List;

/**
 * 需要定位的页面基类（高德定位）：子类调setAMapLocationListenerProvider给出回调，
 * 取得定位权限后开始连续定位，stopLocation停止，页面销毁时释放。
 */
public abstract class AbLocationActivity extends AbActivity {

    /**
     * 提供定位结果的回调
     */
    public interface AMapLocationListenerProvider {
        AMapLocationListener getListener();
    }

    private AMapLocationClient locationClient;
    private AMapLocationListener locationListener;

    /**
     * 设置定位回调，并在有定位权限后开始定位
     */
    public void setAMapLocationListenerProvider(AMapLocationListenerProvider listenerProvider) {
        // The listener is stored before the permission request, because startLocation reads it
        // when it first builds the client.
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
        // The client and its listener are fixed on the first call; later calls only restart it, so
        // a listener stored afterwards does not reach an existing client.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(getDefaultOption());
            locationClient.setLocationListener(locationListener);
        }
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 默认的定位参数：高精度、每2秒一次、带地址
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        // Network requests time out after 30000 ms and updates come every 2000 ms; with
        // once-location off they keep coming until stopLocation.
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so it applies to every client in the process, not just
        // this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            // Clearing the field lets a later startLocation build a fresh client instead of
            // reusing a destroyed one.
            locationClient = null;
        }
        super.onDestroy();
    }
}
