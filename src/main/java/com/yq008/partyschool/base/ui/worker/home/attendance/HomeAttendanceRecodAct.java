/*
 * Shows a class's attendance records as a web page inside a WebView. The page address is the
 * domain from ConfigUrl, a fixed path, the class id from the intent and a fixed order of 0.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbWebBackActivity;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;

import java.util.ArrayList;

/**
 * 考情记录
 * */
public class HomeAttendanceRecodAct extends AbWebBackActivity {
    private String class_id;
    /**
     * Built when the activity object is created, so the domain is read once per activity.
     */
    private String url_head = ConfigUrl.getDomain()+"/index.php/Teacher/H5/checkingList/c_id/";
    private TextCheckPopupWindow popupWindow;
    private ArrayList<TextCheckModel> list;

    public static void actionStart(Context context, String class_id){
        Intent intent = new Intent(context,HomeAttendanceRecodAct.class);
        intent.putExtra("class_id",class_id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        class_id = getIntent().getStringExtra("class_id");
        // initWebView must run first, because the next line loads through web.
        initWebView((ViewGroup) findView(R.id.webContent));
        // For class_id "12", this loads the domain followed by
        // /index.php/Teacher/H5/checkingList/c_id/12/order/0.
        web.loadUrl(url_head+class_id+"/order/0");

    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_attendance_recod;
    }

    @Override
    public String setTitle() {
        return getString(R.string.attendance_record);
    }
}
