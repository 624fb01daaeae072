/*
 * Shows the user's school on a 2D map. onCreate sets up the MapView, takes its AMap and requests
 * the location for user.school.id. A successful reply puts a marker titled with the school name
 * and moves the camera to it, while a failure shows the server's message. The map view receives
 * each lifecycle event the activity gets, and that forwarding is what keeps it working.
 */
package com.yq008.partyschool.base.ui.student.home;

import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;

import org.json.JSONException;

public class HomeSchoolLocationAct extends AbBackActivity {

    private MapView mapview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapview = (MapView) findView(R.id.mapview);
        // The map view must receive onCreate with the saved state before getMap is used.
        mapview.onCreate(savedInstanceState);

        aMap = mapview.getMap();
        getData();

    }

    private AMap aMap;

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
        super.onDestroy();
        mapview.onDestroy();
    }

    private void getData() {



        ParamsString params = new ParamsString("schoolLocation");
        // The request names the "schoolLocation" action and carries the school id as s_id.
        params.add("s_id",user.school.id);

        sendJsonObjectPost(AppUrl.getStudentUrl(), params, null, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int i, MyJsonObject json) {
                try {
                    // A status of "1" means success; any other status shows the server's "msg"
                    // text as an error.
                    if (json.getString("status").equals("1")) {

                        String location =json.getString("data");

                        // The first value runs up to the first comma, and the second runs from
                        // after that comma to one character before the end, so the last character
                        // is dropped. For "112.5,37.86;" the values are 112.5 and 37.86.
                        String location_jd=location.substring(0,location.indexOf(","));
                        String location_wd=location.substring(location.indexOf(",")+1,location.length()-1);
                        double jd =   Double.parseDouble(location_jd);
                        double wd = Double.parseDouble(location_wd);
                        // LatLng takes latitude first, so the second value is used as latitude and
                        // the first as longitude.
                        LatLng latLng = new LatLng(wd,jd);
                        aMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .title(user.school.name));
                        // The camera is set to zoom 18, tilt 30 and bearing 30, centered on the
                        // marker.
                        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,18,30,30)));
                    } else {
                        MyToast.showError(json.getString("msg"));
                    }


                } catch (JSONException e) {
                    // Only JSONException is caught here; it is printed and the map is left without
                    // a marker.
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public int setContentView() {
        // The base activity inflates this layout; onCreate runs findView against it.
        return R.layout.student_home_school_location;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.school_location);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding the saved state lets the map view restore itself in its next onCreate.
        mapview.onSaveInstanceState(outState);
    }
}
