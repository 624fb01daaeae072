/*
 * Lets the user change the attendance status of each person in one course row, identified by
 * lpc_id and c_id from the intent. getListData posts coursePersonInfo with both ids, the search
 * text and the page, and successful results fill the list. Tapping a status button in a row asks
 * for confirmation, maps the button to a status code and calls changCheckStatus. changCheckStatus
 * posts changCheckStatus and, on success, updates that row in place instead of reloading the list.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.common.DataBean;
import com.yq008.partyschool.base.databean.tea_home.DataCoursePersonInfo;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceDeductionAdapter;

/**
         *     学员考情统一修改入口
         */
public class HomeAttendanceDeductionAct extends AbListActivity<DataCoursePersonInfo,
        DataCoursePersonInfo.DataBean,HomeAttendanceDeductionAdapter> {
    /**
     * Both ids are set once from the intent and sent with the list request and with every status
     * change.
     */
    private String   lpc_id,c_id;
    private EditText et_search;
    private TextView tv_search;
    private String search;

    public static void actionStart(Context context, String lpc_id, String c_id) {
        Intent intent = new Intent(context, HomeAttendanceDeductionAct.class);
        intent.putExtra("lpc_id", lpc_id);
        intent.putExtra("c_id", c_id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        // When isBase() is true, the list is set up with a width of 30 scaled by AutoUtils and the
        // bg_color resource; otherwise Children() is called and initListView is not called here.
        if (isBase()) {
            initListView(AutoUtils.getWidthSize(30),R.color.bg_color,new HomeAttendanceDeductionAdapter(), getString(R.string.no_data));
        } else {
            Children();
        }
        // Read after list setup but before getListData below, which sends both ids.
        lpc_id = getIntent().getStringExtra("lpc_id");
        c_id = getIntent().getStringExtra("c_id");
        tv_search = (TextView) findView(R.id.tv_search);
        et_search = (EditText) findView(R.id.et_search);
        et_search.setHint("请输入学员姓名查询");
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so that later pages keep the same filter.
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        setLoadMoreEnable();
        getListData();
        // Clicks on views inside a row, not on the row itself, drive the status change.
        setOnItemChildClickListener(new OnItemChildClickListener<DataCoursePersonInfo.DataBean, HomeAttendanceDeductionAdapter>() {
            @Override
            public void onItemChildClick(HomeAttendanceDeductionAdapter homeAttendanceCourseListAdapter, final View view,
                                         final DataCoursePersonInfo.DataBean item,
                                         final int position) {
                // Nothing is sent unless the user confirms with the second button.
                getMyDialog().showCancleAndSure("提示信息", "是否修改考勤?", "否", "是", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // R.id values are not constants in a library module, so no switch here
                        int id = view.getId();
                        // Each button sends its own status code; for example, tv_courseLate sends
                        // "0" and tv_courseFinish sends "6", and every code sent here is a key of
                        // AttendanceStatus's map. cw_id and s_id are turned into strings, with "0"
                        // as the fallback given to ConvertTools.
                        if (id == R.id.tv_courseFinish) {
                                changCheckStatus(ConvertTools.convertToString(item.getCw_id(),"0"),"6",ConvertTools.convertToString(item.getS_id(),"0"),position);
                        } else if (id == R.id.tv_courseLate) {
                                changCheckStatus(ConvertTools.convertToString(item.getCw_id(),"0"),"0",ConvertTools.convertToString(item.getS_id(),"0"),position);
                        } else if (id == R.id.tv_courseSick) {
                                changCheckStatus(ConvertTools.convertToString(item.getCw_id(),"0"),"4",ConvertTools.convertToString(item.getS_id(),"0"),position);
                        } else if (id == R.id.tv_courseEarly) {
                                changCheckStatus(ConvertTools.convertToString(item.getCw_id(),"0"),"1",ConvertTools.convertToString(item.getS_id(),"0"),position);
                        } else if (id == R.id.tv_coursePublic) {
                                changCheckStatus(ConvertTools.convertToString(item.getCw_id(),"0"),"7",ConvertTools.convertToString(item.getS_id(),"0"),position);
                        } else if (id == R.id.tv_courseThings) {
                                changCheckStatus(ConvertTools.convertToString(item.getCw_id(),"0"),"3",ConvertTools.convertToString(item.getS_id(),"0"),position);
                        } else if (id == R.id.tv_weiqian) {
                                changCheckStatus(ConvertTools.convertToString(item.getCw_id(),"0"),"8",ConvertTools.convertToString(item.getS_id(),"0"),position);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("coursePersonInfo");
        paramsString.add("lpc_id", lpc_id);
        paramsString.add("c_id", c_id);
        paramsString.add("search",search);
        paramsString.add("page", "" + getCurrentPage());
        sendBeanPost(DataCoursePersonInfo.class, paramsString, getString(R.string.loading), this);
    }


    @Override
    public void onSucceed(int requestCode, DataCoursePersonInfo dataCoursePersonInfo) {
        if (dataCoursePersonInfo.isSuccess()) {
            setListData(dataCoursePersonInfo.getData());
        }
    }


    @Override
    public int setContentView() {
        return R.layout.tea_myclasslist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.attendance_points);
    }

    /**
     * status is the code chosen by the tapped button. pos must still point at the same row when
     * the response arrives, because the row at that index is the one updated.
     */
    public void changCheckStatus(String cw_id, final String status, String s_id, final int pos){
        ParamsString paramsString = new ParamsString("changCheckStatus");
        paramsString.add("cw_id", cw_id);
        paramsString.add("c_id",c_id);
        paramsString.add("lpc_id",lpc_id);
        paramsString.add("s_id", s_id);
        paramsString.add("status",status);
        // The response is handled by this callback rather than by the activity's own onSucceed, so
        // it never reaches setListData.
        sendBeanPost(DataBean.class, paramsString, getString(R.string.loading), new HttpCallBack<DataBean>() {
            @Override
            public void onSucceed(int requestCode, DataBean baseBean) {
                try {
                // A response that is not successful changes nothing and shows no message.
                if (baseBean.isSuccess()) {
                    adapter.getData().get(pos).setCw_workstatus(status);
                    // The response data is parsed as the row's new cw_id; for example, "125"
                    // becomes 125, so later changes to this row send that id. Non-numeric data
                    // makes parseInt throw and ends in the catch below.
                    adapter.getData().get(pos).setCw_id(Integer.parseInt(baseBean.getData()));
                    // Redraws the list so the changed row shows its new status without a new
                    // request.
                    adapter.notifyDataSetChanged();
                }
                } catch (Exception e) {
                    // Any exception in the update, such as a parse failure or a position no longer
                    // in the list, shows this message instead.
                    Toast.show("数据错误");
                }
            }
        });

    }
}
