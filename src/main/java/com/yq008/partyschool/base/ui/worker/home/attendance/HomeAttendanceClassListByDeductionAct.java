/*
 * Lists the classes for deduction attendance page by page, filtered by an optional search text,
 * and opens the course list of a tapped class. The search button stores the trimmed text and
 * refreshes the list. getListData posts classAttendGrade with the worker id, that text and the
 * current page, and a successful result goes to the base list.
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
import com.yq008.partyschool.base.databean.tea_my.DataExamClassList;
import com.yq008.partyschool.base.ui.worker.my.adapter.MyClassListAdapter;

/**
 * 教务考情列表专用
 */
public class HomeAttendanceClassListByDeductionAct extends AbListActivity<DataExamClassList,
        DataExamClassList.DataBean,MyClassListAdapter> {
    private EditText et_search;
    private TextView tv_search;
    private String search;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeAttendanceClassListByDeductionAct.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init(){
        initListView(new MyClassListAdapter(),getString(R.string.no_data));
        et_search = (EditText) findView(R.id.et_search);
        tv_search = (TextView) findView(R.id.tv_search);
        // The hint tells users that class names and classroom names can be searched.
        et_search.setHint("请输入班级名、教室名查询");
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field that getListData reads for this page and every later page.
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        // The first page is requested here, during setup.
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DataExamClassList.DataBean, MyClassListAdapter>() {
            @Override
            public void onItemClick(MyClassListAdapter myClassListAdapter, View view, DataExamClassList.DataBean dataBean, int i) {
                // Passes the class id of the tapped row so the course list shows that class's
                // courses.
                HomeAttendanceCourseListByDeductionAct.actionStart(activity,dataBean.getC_id());
            }
        });
    }



    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("classAttendGrade");
        // worker is inherited from the base activity; its id is sent as p_id.
        paramsString.add("p_id",worker.id);
        paramsString.add("search",search);
        paramsString.add("page",""+getCurrentPage());
        sendBeanPost(DataExamClassList.class,paramsString,getString(R.string.loading),this);

    }


    @Override
    public void onSucceed(int requestCode, DataExamClassList dataExamClassList) {
        // Failed results are ignored and the list stays unchanged.
        if(dataExamClassList.isSuccess()){
            setListData(dataExamClassList.getData());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_myclasslist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.class_list);
    }



}
