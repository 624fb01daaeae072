/*
 * Shows a map with the school point and its work-radius circle, tracks the device with its own
 * AMap location client, and lets the user sign when inside the radius. `onCreate` reads the
 * "radius", "locations" and "ap" extras, parses the school point as longitude then latitude, and
 * sets this class as the map's location source. The map then calls `activate`, which starts a
 * high-accuracy client feeding `onLocationChanged`. Each successful fix updates the distance text,
 * `isRange` and the button colour, then passes the fix to the map's listener to move the
 * own-position icon. A successful sign finishes the screen; `deactivate` stops the client and also
 * runs from `onDestroy`.
 */
package com.yq.moduleoffice.base.ui.home.attendance_dtkq;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.utils.DistanceUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.SystemUtil;

public class AttendanceMapAct extends AbLocationActivity implements
        LocationSource, AMapLocationListener {

    private AMap aMap;
    private MapView mapview;
    private TextView mTextView;
    private TextView tv_distance;
    private LinearLayout ll_location;
    private TextView tv_address;

    /**
     * Supplied by the map in `activate` and cleared in `deactivate`; while it is null, fixes are
     * ignored.
     */
    OnLocationChangedListener mListener;
    /**
     * Created once in `activate`, then stopped, destroyed and nulled in `deactivate`.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Parsed with `Integer.parseInt` for both the circle and the range check, so it must be whole
     * metres such as "200".
     */
    private String radius;
    private String locations;
    /**
     * Defaults to 2 (afternoon slot) when the extra is absent.
     */
    private int ap;
    double locationLatitude;
    double locationLongtude;
    int distance;
    boolean isRange;

    MyLocationStyle myLocationStyle;

    MyDialog mMyDialog;

    String address;
    String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapview = (MapView) findView(R.id.mapview);
        mTextView = (TextView) findViewById(R.id.tv_send);
        tv_distance = findViewById(R.id.tv_distance);
        tv_address = findViewById(R.id.tv_address);
        ll_location = findViewById(R.id.ll_location);
        mTextView.setVisibility(View.VISIBLE);
        ll_location.setVisibility(View.VISIBLE);

        // The MapView needs its `onCreate` with the saved state before `getMap`; the other
        // lifecycle calls are forwarded below.
        mapview.onCreate(savedInstanceState);
        radius = getIntent().getStringExtra("radius");
        locations = getIntent().getStringExtra("locations");
        ap = getIntent().getIntExtra("ap", 2);

        // The string holds longitude first, while `LatLng` below takes latitude first.
        String[] locationList = locations.split(",");
        locationLongtude = Double.parseDouble(locationList[0]);
        locationLatitude = Double.parseDouble(locationList[1]);

        aMap = mapview.getMap();

        aMap.setLocationSource(this);// 设置定位监听
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.postion_my));
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        // A transparent stroke and fill hide the accuracy circle around the own-position icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        LatLng latLng = new LatLng(locationLatitude, locationLongtude);
        // Circle radius in metres comes from `radius`; alpha 26 of 255 keeps the fill and border
        // faint over the map.
        aMap.addCircle(new CircleOptions().center(latLng).radius(Integer.parseInt(radius)).fillColor(Color.argb(26, 19, 159, 202)).strokeColor(Color.argb(26, 19, 159, 202)).strokeWidth(15));
        aMap.addMarker(new MarkerOptions().position(latLng).title("示例单位"));
        // 参数依次为：中心点、缩放级别（zoom）、视角倾斜度（tilt）、旋转角度（bearing）
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18f, 30f, 30f)));
        aMap.setMyLocationEnabled(true);

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same gate as the list screen; `distance` is 0 before the first successful fix.
                if (!isRange) {
                    Toast.show("您距离考勤范围还有" + distance + "米");
                    return;
                }
                if (mMyDialog == null) {
                    mMyDialog = new MyDialog(AttendanceMapAct.this);
                }

                mMyDialog.showLoading("");
                mMyDialog.setCancelable(false);

                ParamsString params = new ParamsString("personnelAttendanceSign");
                params.add("p_id", user.id);
                // `ap` comes from the intent and is not reloaded while this screen is open.
                params.add("ap", ap + "");
                params.add("model", SystemUtil.getSystemModel());
                params.add("location", location);
                params.add("address", address);

                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params,
                        new HttpCallBack<BaseBean>() {
                            @Override
                            public void onSucceed(int resultCode, BaseBean baseBean) {
                                if (baseBean.isSuccess()) {
                                    com.yq008.basepro.widget.Toast.show(baseBean.msg);
                                    // Closing returns to `AttendanceAct`, whose `onResume` reloads
                                    // the records.
                                    finish();
                                } else {
                                    Toast.show(baseBean.msg);
                                }
                                mMyDialog.dismiss();
                            }
                        });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client before the base class and the map are torn down.
        deactivate();
        super.onDestroy();
        mapview.onDestroy();
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_school_location;
    }

    @Override
    public String setTitle() {
        return "考勤打卡";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The null check stops a second client from starting if `activate` is called again while
        // one exists.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();

            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置高精度定位模式
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after `deactivate` are dropped because `mListener` is null.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                double my_latitude = amapLocation.getLatitude();
                double my_longitude = amapLocation.getLongitude();

                location = my_longitude + "," + my_latitude;
                address = amapLocation.getAddress();

                distance = (int) DistanceUtil.getDistance(locationLongtude, locationLatitude, my_longitude, my_latitude);
                tv_address.setText(address);
                // Distance equal to the radius counts as arrived; with radius 200, 200 m shows the
                // arrival text and 201 m shows the distance text.
                if (Integer.parseInt(radius) >= distance) {
                    tv_distance.setText("您已到达考勤范围,请点击确认打卡");
                } else {
                    tv_distance.setText("我的位子（距离打卡地点" + distance + "米)");
                }

                // Uses the same boundary as the text above, so the text, `isRange` and the button
                // colour always agree.
                if (distance > Integer.parseInt(radius)) {
                    isRange = false;
                    mTextView.setBackgroundColor(getResources().getColor(R.color.gray_9));
                } else {
                    isRange = true;
                    mTextView.setBackgroundColor(getResources().getColor(R.color.blue_dark_bg));
                }

                // The fix goes to the map only after this screen's own fields are updated.
                mListener.onLocationChanged(amapLocation);// 更新地图上的定位点
            } else {
                // An error fix leaves `isRange`, `distance`, `location` and `address` at their
                // previous values.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }


}
