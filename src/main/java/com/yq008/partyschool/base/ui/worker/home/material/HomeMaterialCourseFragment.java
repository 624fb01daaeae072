/*
 * Paged course-library list with three text filters: topic, teaching form and teacher. Once the
 * activity is created, the filter boxes and search button are found through it; a search tap
 * copies their trimmed text into fields and refreshes. getListData sends those saved fields with
 * the current page, so typing without tapping search changes nothing. The first load runs once the
 * fragment is visible and resumed.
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
import com.yq008.partyschool.base.databean.tea_home.DataClassLibrary;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialCourseAdapter;

public class HomeMaterialCourseFragment extends AbListFragment<DataClassLibrary,
        DataClassLibrary.DataBean, HomeMaterialCourseAdapter>{

    private EditText etTopicName;
    private EditText etTopicForm;
    private EditText etTeacherName;
    private TextView tvSearch;

    private String topicName;       //  表头-题目
    private String topicForm;       //  表头-教学形式
    private String teacherName;     //  表头-教师姓名

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so the list exists by the time init wires the search
        // button.
        initListView(0, new HomeMaterialCourseAdapter(), getString(R.string.no_data));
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
        etTopicName=(EditText)activity.findView(R.id.et_topicName);
        etTopicForm=(EditText)activity.findView(R.id.et_Form);
        etTeacherName=(EditText)activity.findView(R.id.et_teacherName);
        tvSearch=(TextView)activity.findView(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must come before onRefresh so the refreshed request uses the new filter values.
                setParamsValue();
                onRefresh();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_course_fragment;
    }

    @Override
    public void getListData() {
        //  课程库
        ParamsString params=new ParamsString("classLibrary");
        // These are the values saved at the last search tap, not the live text; before any tap
        // they are still unset.
        params.add("bt",topicName);                 //  表头- 题目
        params.add("jxxs",topicForm);               //  表头- 教学形式
        params.add("jsxm",teacherName);             //  表头- 教师姓名
        params.add("page",getCurrentPage()+"");
        activity.sendBeanPost(DataClassLibrary.class,params,getString(R.string.loading),
                new HttpCallBack<DataClassLibrary>() {
                    @Override
                    public void onSucceed(int what, DataClassLibrary responseData) {
                        // Only successful responses update the list.
                        if (responseData.isSuccess()){
                            setListData(responseData.getData());
                        }
                    }
                });
    }

    private void setParamsValue(){
        // Trimming means a box holding "  abc " sends "abc".
        topicName=etTopicName.getText().toString().trim();
        topicForm=etTopicForm.getText().toString().trim();
        teacherName=etTeacherName.getText().toString().trim();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * 首次对用户可见时请求后台数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
