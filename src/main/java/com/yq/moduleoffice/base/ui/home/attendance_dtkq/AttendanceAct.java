/*
 * Runs the staff attendance screen: each time it resumes it posts a page request for the user's
 * id, then fills in work times, the latest sign records and which half-day slot (`ap`) is open. A
 * location listener passed to the base location activity stores the current address and a
 * "longitude,latitude" string from every fix. Once page data exists, the listener also measures
 * the distance to the school point and compares it with the work radius to set `isRange` and the
 * button backgrounds. A sign tap posts a sign request only while `isRange` is true. A find tap
 * opens the map screen with the school location, radius and `ap`.
 */
package com.yq.moduleoffice.base.ui.home.attendance_dtkq;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.attendance_dtkq.bean.AttendanceBean;
import com.yq.moduleoffice.base.utils.DistanceUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.utils.SystemUtil;

import java.util.List;

/**
 * 文件描述：   教职人员考勤
 */

@Route(path = "/office/AttendanceAct")
public class AttendanceAct extends AbLocationActivity implements View.OnClickListener {

    /**
     * Morning and afternoon sign buttons; `setView` decides which one shows from `ap`, and the
     * range check swaps their backgrounds.
     */
    Button btn_attendance_am;
    Button btn_attendance_pm;
    TextView tv_am_time;
    TextView tv_attendance_am;
    TextView tv_location_am;
    TextView tv_pm_time;
    TextView tv_attendance_pm;
    TextView tv_pm_location;
    TextView tv_find_am;
    TextView tv_find_pm;

    /**
     * Last page response, null until the first request succeeds; the listener, `setView`,
     * `onClick` and `attendanceSign` all read it.
     */
    AttendanceBean attendance;
    /**
     * Set only by the location listener after page data has loaded; until then it stays false, so
     * signing is refused.
     */
    boolean isRange;
    MyDialog mMyDialog;
    /**
     * Metres from the school point, truncated to an int; stays 0 until a fix arrives after page
     * data has loaded.
     */
    int distance;
    /**
     * `address` and `location` are refreshed by every fix and sent with the sign request; both are
     * null before the first fix.
     */
    String address;
    String location;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The right title text opens the records web page, with the user id appended to the path.
        titleBar.setRightText("考勤记录").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebAct.actionStart(activity, "考勤记录", AppUrl.getDomain() + "/index.php/Teacher/H5/timeTag/p_id/" + user.id);
            }
        });
        initView();

        setAMapLocationListenerProvider(new AMapLocationListenerProvider() {
            @Override
            public AMapLocationListener getListener() {
                return new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Address and position are kept even when page data has not arrived yet,
                        // so a later sign request can still send them.
                        address = aMapLocation.getAddress();

                        double my_latitude = aMapLocation.getLatitude();
                        double my_longitude = aMapLocation.getLongitude();
                        // Longitude comes first, the same order in which the school location
                        // string is split below.
                        location = my_longitude + "," + my_latitude;
                        if (attendance == null || attendance.getData() == null)
                            return;
                        // Expects "longitude,latitude"; for "106.5,29.5", index 0 is taken as
                        // longitude 106.5 and index 1 as latitude 29.5.
                        String[] locationList = attendance.getData().getSchoolLocation().split(",");
                        double locationLonggitude = Double.parseDouble(locationList[0]);
                        double locationLatitude = Double.parseDouble(locationList[1]);

                        // The cast drops the fraction, e.g. 123.9 m becomes 123.
                        distance = (int) DistanceUtil.getDistance(locationLonggitude, locationLatitude, my_longitude, my_latitude);
                        // Only a strictly larger distance counts as out of range; with radius
                        // "200", a distance of 200 is in range and 201 is not.
                        if (distance > Double.parseDouble(attendance.getData().getWorkRadius())) {
                            isRange = false;
                            btn_attendance_am.setBackgroundResource(R.mipmap.student_my_sign_ok);
                            btn_attendance_pm.setBackgroundResource(R.mipmap.student_my_sign_ok);
                        } else {
                            isRange = true;
                            btn_attendance_am.setBackgroundResource(R.mipmap.student_my_sign_un);
                            btn_attendance_pm.setBackgroundResource(R.mipmap.student_my_sign_un);
                        }
                    }
                };
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the map screen or finishing a sign refreshes
        // the records and slot.
        getData();
    }

    /**
     * Runs in `onCreate` before the location provider is set, so the buttons the listener touches
     * already exist.
     */
    private void initView() {
        tv_am_time = findViewById(R.id.tv_am_time);
        tv_attendance_am = findViewById(R.id.tv_attendance_am);
        tv_location_am = findViewById(R.id.tv_location_am);
        btn_attendance_am = findViewById(R.id.btn_attendance_am);
        tv_find_am = findViewById(R.id.tv_find_am);

        tv_pm_time = findViewById(R.id.tv_pm_time);
        tv_attendance_pm = findViewById(R.id.tv_attendance_pm);
        tv_pm_location = findViewById(R.id.tv_pm_location);
        tv_find_pm = findViewById(R.id.tv_find_pm);
        btn_attendance_pm = findViewById(R.id.btn_attendance_pm);

        btn_attendance_am.setOnClickListener(this);
        btn_attendance_pm.setOnClickListener(this);
        tv_find_am.setOnClickListener(this);
        tv_find_pm.setOnClickListener(this);

    }

    public void getData() {
        // Posts action personnelAttendancePage with `p_id`, showing "请稍后" while it waits.
        sendBeanPost(AppUrl.getOfficeUrl(), AttendanceBean.class, new ParamsString("personnelAttendancePage")
                        .add("p_id", user.id),
                "请稍后", new HttpCallBack<AttendanceBean>() {
                    @Override
                    public void onSucceed(int resultCode, AttendanceBean bean) {
                        attendance = bean;

                        // attendance is assigned before this check; a later location fix skips a
                        // bean with null data instead of reading the school location.
                        if (attendance == null || attendance.getData() == null)
                            return;

                        setView();
                    }
                });
    }

    private void setView() {
        tv_am_time.setText("上班时间:" + attendance.getData().getStartWork());
        tv_pm_time.setText("下班时间:" + attendance.getData().getEndWork());
        List<AttendanceBean.DataBean.SignedBean> signeds = attendance.getData().getSigned();

        AttendanceBean.DataBean.SignedBean amBean = null;
        AttendanceBean.DataBean.SignedBean pmBean = null;
        // Uses the last two records: with one record only the morning is filled; with [a, b, c],
        // morning is b and afternoon is c.
        if (signeds.size() != 0) {
            if (signeds.size() == 1) {
                amBean = signeds.get(signeds.size() - 1);
            } else {
                amBean = signeds.get(signeds.size() - 2);
                pmBean = signeds.get(signeds.size() - 1);
            }
        }

        // A missing record hides both its time and its address rows.
        if (amBean != null) {
            tv_attendance_am.setText("打卡时间:" + amBean.getKp_time());
            tv_location_am.setText(amBean.getKp_address());
            tv_location_am.setVisibility(View.VISIBLE);
            tv_attendance_am.setVisibility(View.VISIBLE);
        } else {
            tv_location_am.setVisibility(View.GONE);
            tv_attendance_am.setVisibility(View.GONE);

        }

        if (pmBean != null) {
            tv_attendance_pm.setText("下午打卡时间:" + pmBean.getKp_time());
            tv_pm_location.setText(pmBean.getKp_address());
            tv_attendance_pm.setVisibility(View.VISIBLE);
            tv_pm_location.setVisibility(View.VISIBLE);
        } else {
            tv_attendance_pm.setVisibility(View.GONE);
            tv_pm_location.setVisibility(View.GONE);
        }

        // ap 1 shows the morning controls and makes the afternoon ones INVISIBLE, which keeps
        // their space; ap 2 is the reverse; any other value removes all four with GONE.
        if (attendance.getData().getAp() == 1) {
            tv_find_am.setVisibility(View.VISIBLE);
            tv_find_pm.setVisibility(View.INVISIBLE);
            btn_attendance_am.setVisibility(View.VISIBLE);
            btn_attendance_pm.setVisibility(View.INVISIBLE);
        } else if (attendance.getData().getAp() == 2) {
            tv_find_am.setVisibility(View.INVISIBLE);
            tv_find_pm.setVisibility(View.VISIBLE);
            btn_attendance_am.setVisibility(View.INVISIBLE);
            btn_attendance_pm.setVisibility(View.VISIBLE);
        } else {
            tv_find_am.setVisibility(View.GONE);
            tv_find_pm.setVisibility(View.GONE);
            btn_attendance_am.setVisibility(View.GONE);
            btn_attendance_pm.setVisibility(View.GONE);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.act_office_attendance;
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
    public void onClick(View v) {

        btn_attendance_am.setOnClickListener(this);
        btn_attendance_pm.setOnClickListener(this);
        tv_find_am.setOnClickListener(this);
        tv_find_pm.setOnClickListener(this);

        int id = v.getId();
        // Both buttons share one sign path; the morning or afternoon slot sent comes from `ap`,
        // not from which button was tapped.
        if (id == R.id.btn_attendance_pm || id == R.id.btn_attendance_am) {
            //签到
            attendanceSign();
        } else if (id == R.id.tv_find_pm || id == R.id.tv_find_am) {
            //打卡定位
            if (attendance == null || attendance.getData() == null)
                return;
            // Extras use the keys "locations", "radius" and "ap", which `AttendanceMapAct` reads
            // back.
            openActivity(AttendanceMapAct.class, "locations", attendance.getData().getSchoolLocation(), "radius", attendance.getData().getWorkRadius(), "ap", attendance.getData().getAp());
        }
    }

    private void attendanceSign() {
        // Refused signs show the last measured distance, which is 0 if no fix has been measured
        // against the school point.
        if (!isRange) {
            Toast.show("您距离考勤范围还有" + distance + "米");
            return;
        }
        // The loading dialog is created once and reused for later signs.
        if (mMyDialog == null) {
            mMyDialog = new MyDialog(this);
        }
        mMyDialog.showLoading("");
        mMyDialog.setCancelable(false);

        ParamsString params = new ParamsString("personnelAttendanceSign");
        params.add("p_id", user.id);
        // `attendance` is non-null here, because `isRange` only becomes true after page data has
        // been loaded.
        params.add("ap", attendance.getData().getAp() + "");
        params.add("model", SystemUtil.getSystemModel());
        params.add("location", location);
        params.add("address", address);

        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params,
                new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int resultCode, BaseBean baseBean) {
                        if (baseBean.isSuccess()) {
                            Toast.show(baseBean.msg);
                            // Calling `onResume` directly reloads the page through `getData`.
                            onResume();
                        } else {
                            Toast.show(baseBean.msg);
                        }
                        // The dialog is not cancelable, so it closes only when an answer or a
                        // failure arrives.
                        mMyDialog.dismiss();
                    }

                    @Override
                    public void onFailed(int resultCode, BaseBean baseBean) {
                        // A failed request only closes the dialog and shows no message.
                        mMyDialog.dismiss();
                    }
                });


    }


}
