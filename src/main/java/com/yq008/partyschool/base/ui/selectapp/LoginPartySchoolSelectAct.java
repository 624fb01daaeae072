/*
 * Lets the user pick a party school before login, either from a default found through the device
 * location or from the full list. The location callback fills province, city and county, stops
 * locating and asks the server for the default school; a pick from LoginPartySchoolsListAct under
 * request code 3 replaces that default. Both paths set the same four things: the shown name, url,
 * schoolId and sStudentdataway. The next button then saves the choice, points ConfigUrl at the
 * chosen server and moves on to LoginIndexAct.
 */
package com.yq008.partyschool.base.ui.selectapp;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataSchoolDefeat;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;

public class LoginPartySchoolSelectAct extends AbLocationActivity {

    private TextView tv_school;
    private TextView tv_more;
    private TextView tv_next;
    private String province;
    private String city;
    private String county;
    private String url;
    private String schoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        //设置定位后的回调监听
        setAMapLocationListenerProvider(new AMapLocationListenerProvider() {
            @Override
            public AMapLocationListener getListener() {
                return new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        province = aMapLocation.getProvince();
                        city = aMapLocation.getCity();
                        // The district is kept as county, the parameter name the defaultSchool
                        // request sends.
                        county = aMapLocation.getDistrict();
                        stopLocation();
                        onDefaultSchool();
                    }
                };
            }
        });
    }

    private void initView() {
        tv_school = (TextView) findView(R.id.tv_school);
        tv_more = (TextView) findView(R.id.tv_more);
        tv_next = (TextView) findView(R.id.tv_next);
        // Underlines the "more" link; tapping it opens the school list with request code 3, the
        // code onActivityResult checks.
        tv_more.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(3, LoginPartySchoolsListAct.class);
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url stays null until the default-school response or a list pick sets it, so it
                // marks whether any school has been chosen yet.
                if (url == null) {
                    Toast.show("请选择党校");
                } else {
                    SchoolDao schoolDao = new SchoolDao();
                    // Reuses the first stored School record, overwriting its id and name with the
                    // current choice before saving it back.
                    School s = schoolDao.queryForFirst();
                    s.id = schoolId;
                    s.name = tv_school.getText().toString().trim();
                    schoolDao.save(s);
                    // The base URL is the chosen school's server; the path's school_id comes from
                    // Extra.school_id.
                    ConfigUrl.init(url, "/index.php/Student/Index?school_id=" + Extra.school_id);
                    openActivity(LoginIndexAct.class);
                    // Finishing removes this screen from the back stack, so going back from
                    // LoginIndexAct does not return here.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location is stopped so the list pick stands in place of the located default; an absent
        // S_STUDENTDATAWAY extra reads as -1, leaving sStudentdataway false, and only 1 makes it
        // true.
        if (resultCode == RESULT_OK && requestCode == 3) {
            stopLocation();
            url = data.getStringExtra("url");
            schoolId = data.getStringExtra("SCHOOL_ID");
            tv_school.setText(data.getStringExtra("SCHOOL_NAME"));
            sStudentdataway = 1 == data.getIntExtra(S_STUDENTDATAWAY, -1);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.login_party_school_select;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.selection_of_the_party_school);
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    //定位成功获取默认党校信息
    private void onDefaultSchool() {
        // Posts defaultSchool with the located region to the home URL; fields change only when the
        // response reports success, so a failed lookup leaves any earlier choice in place.
        ParamsString p = new ParamsString("defaultSchool");
        p.add("province", province);
        p.add("city", city);
        p.add("county", county);
        sendBeanPost(AppUrl.getHomeUrl(), DataSchoolDefeat.class, p, new HttpCallBack<DataSchoolDefeat>() {
            @Override
            public void onSucceed(int code, DataSchoolDefeat response) {
                if (response.isSuccess()) {
                    tv_school.setText(response.data.s_name);
                    url = response.data.s_serverurl;
                    schoolId = response.data.s_id;
                    // s_studentdataway is converted with -1 passed as the fallback, so only a
                    // value converting to 1 sets the flag.
                    sStudentdataway = 1 == ConvertTools.convertToInt(response.data.s_studentdataway, -1);
                }
            }
        });
    }

    /**
     * Extra key for the student-data-way value; the list screen writes the same literal as its
     * key.
     */
    public static final String S_STUDENTDATAWAY = "S_STUDENTDATAWAY";
    private boolean sStudentdataway;
}
