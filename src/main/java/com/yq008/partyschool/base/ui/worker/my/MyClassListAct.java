/*
 * Lists a worker's classes with paging and search, then sends the tapped class to a screen chosen
 * by the intentType extra. That extra defaults to 1, which opens exam statistics, and the negative
 * values -1 to -4 pick comprehensive results, a statistics report, teaching materials or
 * party-circle publishing. getListData rebuilds its request from the current search text and page,
 * and onSucceed passes the data to the list. The search text changes in two cases: when the search
 * button is pressed, or when the input is cleared. Either case calls onRefresh.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.databean.tea_my.DataExamClassList;
import com.yq008.partyschool.base.databean.tea_statisticsreport.DataStatisticsReport;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishPicAct;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct;
import com.yq008.partyschool.base.ui.worker.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.worker.home.teachingmaterials.HomeTeachingMaterialsAct;
import com.yq008.partyschool.base.ui.worker.my.adapter.MyClassListAdapter;

/**
 * 功能：班级列表
 */

public class MyClassListAct extends AbListActivity<DataExamClassList, DataExamClassList.DataBean, MyClassListAdapter> {

    /**
     * Rebuilt on every getListData call, so it always holds the most recent request.
     */
    public ParamsString params;
    private TextView tv_search;
    private EditText et_search;
    /**
     * Sent as the search parameter; an empty string means no filter.
     */
    private String search = "";
    private int intentType = 1;

    public static void actionStart(Context ctx) {
        ctx.startActivity(new Intent(ctx, Act.MyClassListAct));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        intentType = getIntent().getIntExtra("intentType",1);
        initListView(new MyClassListAdapter(), getString(R.string.no_data));
        // Turns on paging, so getCurrentPage in getListData follows the loaded pages.
        setLoadMoreEnable();

        tv_search = (TextView) findView(R.id.tv_search);
        et_search = (EditText) findView(R.id.et_search);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = et_search.getText().toString().trim();
                // The search runs only when the button is tapped, not while the user types.
                search = value;
                onRefresh();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input resets the search to empty and refreshes at once, bringing
                // back the unfiltered list without a button tap.
                if(s.length()==0){
                    search = s.toString();
                    onRefresh();
                }
            }
        });
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataExamClassList.DataBean, MyClassListAdapter>() {
            @Override
            public void onItemClick(MyClassListAdapter myClassListAdapter, View view, DataExamClassList.DataBean dataBean, int position) {
                if(intentType==-1){//综合成绩
                    openActivity(new Intent(activity,ComprehensiveResultsAct.class).putExtra("c_id",dataBean.getC_id()));
                } else if(intentType == -2){//统计报告
                    startStatisticsReport(dataBean.getC_id());
                } else if(intentType == -3){//教材库
                    openActivity(new Intent(activity, HomeTeachingMaterialsAct.class).putExtra("c_id",dataBean.getC_id()));
                }else if(intentType == -4){//发布党员圈
                    // Reuses the incoming intent through setClass, so any extras it already
                    // carried are passed on along with c_id. A type of 1 opens the text publisher,
                    // 2 opens the picture publisher with isTeacher set, and any other value does
                    // nothing.
                    int type = getIntent().getIntExtra("type",-1);
                    if(type == 1){
                        openActivity(getIntent().setClass(activity, PartyCirclePublishTextAct.class).putExtra("c_id",dataBean.getC_id()));
                    } else if(type == 2){
                        openActivity(getIntent().setClass(activity,PartyCirclePublishPicAct.class).putExtra("c_id",dataBean.getC_id()).putExtra("isTeacher",true));
                    }
                }else{//考试统计
                    // A missing class id becomes "-1", and in that case nothing is opened.
                    String class_id = ConvertTools.convertToString(dataBean.getC_id(), "-1");
                    if (!class_id.equals("-1"))
                        MyExamStatisticsAct.actionStart(activity, class_id);
                }

            }
        });
    }

    /**
     * Asks the server for the report's base address, then opens it in WebAct with the class and
     * user appended. For example, a base of B with class 5 and user 7 gives
     * B/c_id/5/user_type/2/user_id/7.
     */
    private void startStatisticsReport(String c_id) {
        ParamsString params = new ParamsString("classDataAnalysis");
        params.add("c_id",c_id);
        sendBeanPost(DataStatisticsReport.class,params, getString(R.string.loading), new HttpCallBack<DataStatisticsReport>() {
            @Override
            public void onSucceed(int what, DataStatisticsReport dataStatisticsReport) {
                openActivity(new Intent(activity, WebAct.class).putExtra("url",dataStatisticsReport.data+"/c_id/"+c_id+"/user_type/2/user_id/"+user.id).putExtra("title","统计报告"));
            }
        });
    }

    @Override
    public void getListData() {
        params = new ParamsString("notLimitClassList");
        // Filters by the current worker's id and sends the page from the paging state, so
        // load-more and refresh share this method.
        params.add("p_id",worker.id);
        params.add("search",search);
        params.add("page",""+getCurrentPage());
        sendBeanPost(DataExamClassList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataExamClassList data) {
        // A failed response leaves the list unchanged and shows nothing.
        if(data.isSuccess()){
            setListData(data.getData());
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
