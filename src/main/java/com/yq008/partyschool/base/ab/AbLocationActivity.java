package com.yq008.partyschool.base.ab;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 需要定位的页面：设置回调后开始高德定位，页面销毁时停止。
 */
public abstract class AbLocationActivity extends AbActivity {

    /**
     * 提供定位结果的回调
     */
    public interface AMapLocationListenerProvider {
        AMapLocationListener getListener();
    }

    private AMapLocationClient locationClient;

    /**
     * 设置定位回调并开始定位（每2秒一次，直到stopLocation）
     */
    public void setAMapLocationListenerProvider(AMapLocationListenerProvider provider) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setInterval(2000);
            locationClient.setLocationOption(option);
        }
        locationClient.setLocationListener(provider.getListener());
        startLocation();
    }

    public void startLocation() {
        if (locationClient != null) locationClient.startLocation();
    }

    public void stopLocation() {
        if (locationClient != null) locationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
