/*
 * Paged list from the "researchesLibrary" request with five text filters: award name, department,
 * person, result form and assigned work. After the activity is created, init finds the filter
 * boxes and search button through it, wires search, and copies the boxes' trimmed text into fields
 * right away. Each getListData sends those saved fields plus the current page; a search tap copies
 * them again and refreshes. The first request waits until the fragment is visible and resumed.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_home.DataResearchesLibrary;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialExaminationAdapter;

public class HomeMaterialExaminationFragment extends AbListFragment<DataResearchesLibrary,
        DataResearchesLibrary.DataBean, HomeMaterialExaminationAdapter>{

    private EditText etGainName;
    private EditText etDepartment;
    private EditText etGainTeacherName;
    private EditText etGainForm;
    private EditText etJob;
    private TextView tvGainSearch;

    private String gainName;            //  表头-获奖成果名称
    private String departmentName;      //  表头-部门
    private String teacherName;         //  表头-姓名
    private String form;                //  表头-成果形式
    private String jobName;             //  表头-承担工作

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List setup comes first; init, whose search handler calls onRefresh, runs later in
        // onActivityCreated.
        initListView(0, new HomeMaterialExaminationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();

    }

    /**
     * The filter views are in this fragment's layout but looked up on the activity; by now the
     * pager holds this fragment's view.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init(){
        etGainName=(EditText) activity.findView(R.id.et_gainName);
        etDepartment=(EditText)activity.findView(R.id.et_department);
        etGainTeacherName=(EditText)activity.findView(R.id.et_gainTeacherName);
        etGainForm=(EditText)activity.findView(R.id.et_gainForm);
        etJob=(EditText)activity.findView(R.id.et_job);
        tvGainSearch=(TextView)activity.findView(R.id.tv_gainSearch);
        tvGainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying before onRefresh makes the refreshed pages use the new filters.
                setParamsValue();
                onRefresh();
            }
        });
        // Copies the boxes once at setup, so the first request sends their current text, as empty
        // strings for empty boxes, instead of unset fields.
        setParamsValue();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_examination_fragment;
    }

    @Override
    public void getListData() {
        ParamsString params=new ParamsString("researchesLibrary");
        // Each filter is the text saved by the last setParamsValue call, not what the box holds
        // now.
        params.add("hjcgmc",gainName);             //  获奖成果名称
        params.add("bm",departmentName);           //  部门
        params.add("xm",teacherName);              //  姓名
        params.add("cgxs",form);                   //  成果形式
        params.add("cdgz",jobName);                //  承担工作
        // Page number from the base class, sent as a decimal string.
        params.add("page",getCurrentPage()+"");
        activity.sendBeanPost(DataResearchesLibrary.class,params,getString(R.string.loading),
                new HttpCallBack<DataResearchesLibrary>() {
                    @Override
                    public void onSucceed(int what, DataResearchesLibrary responseData) {
                        // A failed response is ignored, and the list stays unchanged.
                        if(responseData.isSuccess()){
                            setListData(responseData.getData());
                        }
                    }
                });
    }

    private void setParamsValue(){
        gainName=etGainName.getText().toString().trim();              //  获奖成果名称
        departmentName=etDepartment.getText().toString().trim();      //  部门
        teacherName=etGainTeacherName.getText().toString().trim();    //  姓名
        form=etGainForm.getText().toString().trim();                  //  成果形式
        jobName=etJob.getText().toString().trim();                    //  承担工作
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips a visible hint that arrives before the fragment is resumed; once isDataLoaded is
        // set, later hints do not request again while it stays true.
        if(!isDataLoaded&&isVisibleToUser&&isResumed()){
            getListData();
            isDataLoaded=true;
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

}
