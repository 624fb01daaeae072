/*
 * Lists the courses of one class for deduction attendance, page by page, with an optional search
 * by course or teacher name. The class id arrives as the c_id extra from actionStart and is sent
 * with every courseAttendGrade request, together with the search text and the current page.
 * Tapping a course opens HomeAttendanceDeductionAct with that row's lpc_id and c_id.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_home.DataCourseAttendGrade;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceCourseListByDeductionAdapter;

public class HomeAttendanceCourseListByDeductionAct extends AbListActivity<DataCourseAttendGrade,
        DataCourseAttendGrade.DataBean,HomeAttendanceCourseListByDeductionAdapter> {
    /**
     * c_id is set once from the intent; search is null until the search button is first tapped.
     */
    private String c_id,search;
    private EditText et_search;
    private TextView tv_search;

    public static void actionStart(Context context, String c_id) {
        Intent intent = new Intent(context, HomeAttendanceCourseListByDeductionAct.class);
        // Read back under the same key in init, so the key names must match.
        intent.putExtra("c_id", c_id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init(){
        initListView(new HomeAttendanceCourseListByDeductionAdapter(),getString(R.string.no_data));
        // Must be read before getListData runs below, because every request sends c_id.
        c_id = getIntent().getStringExtra("c_id");
        tv_search = (TextView) findView(R.id.tv_search);
        et_search = (EditText) findView(R.id.et_search);
        et_search.setHint("请输入课程名、教师名查询");
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored so that later pages keep the same filter until the next search.
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataCourseAttendGrade.DataBean, HomeAttendanceCourseListByDeductionAdapter>() {
            @Override
            public void onItemClick(HomeAttendanceCourseListByDeductionAdapter homeAttendanceCourseListByDeductionAdapter, View view, DataCourseAttendGrade.DataBean dataBean, int i) {
                // Both ids come from the tapped row, so the next screen requests coursePersonInfo
                // for that course row.
                HomeAttendanceDeductionAct.actionStart(activity,dataBean.getLpc_id(),dataBean.getC_id());
            }
        });

        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
    ParamsString paramsString = new ParamsString("courseAttendGrade");
    paramsString.add("c_id",c_id);
    paramsString.add("search",search);
    paramsString.add("page",""+getCurrentPage());
    sendBeanPost(DataCourseAttendGrade.class,paramsString,getString(R.string.loading),this);
    }


    @Override
    public void onSucceed(int requestCode, DataCourseAttendGrade dataCourseAttendGrade) {
        // Unsuccessful results leave the list unchanged.
        if(dataCourseAttendGrade.isSuccess()){
            setListData(dataCourseAttendGrade.getData());
        }
    }



    @Override
    public int setContentView() {
        return R.layout.tea_myclasslist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.course_list);
    }



}
