/*
 * Lists surveys for the student's class in two tabs, unfinished and finished, both loaded from the
 * getSurveyList action with type "1" or "2". Selecting a tab switches type and isFinish, tells the
 * adapter which mode to render, and reloads from page 1. Tapping a finished survey opens its
 * answer details. Tapping an unfinished one starts QuestionnaireAnswerAct for a result. When that
 * returns OK and the last loaded list held at most one survey, the screen closes; otherwise the
 * list reloads.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.databinding.StudentHomeQuestionnaireNewListBinding;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestionnaireNewListAdapter;

/**
 * 问卷
 */
public class HomeQuestionnaireNewListAct extends AbListBindingAct<StudentHomeQuestionnaireNewListBinding, DataQuestionnaireIndex, DataQuestionnaireIndex.DataBean, HomeQuestionnaireNewListAdapter> implements TabLayout.OnTabSelectedListener {

    /**
     * Tab tags, compared in onTabSelected to choose the request type. Their values only need to
     * differ from each other.
     */
    private final int UN_FINISH = 0XFF01;
    private final int FINISH = 0XFF02;
    /**
     * Request type sent to the server: "1" for unfinished, "2" for finished. It is kept in step
     * with isFinish, and both start on the unfinished tab.
     */
    private String type = "1";
    HomeQuestionnaireNewListAdapter adapter;
    boolean isFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }

    private void init() {
        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
        binding.tabList.addTab(binding.tabList.newTab().setText(R.string.un_finish).setTag(UN_FINISH));
        binding.tabList.addTab(binding.tabList.newTab().setText(R.string.finish).setTag(FINISH));
        binding.tabList.addOnTabSelectedListener(this);

        // The adapter is kept in a field so tab changes can switch its mode later.
        initListView(adapter = new HomeQuestionnaireNewListAdapter(), getResources().getString(R.string.no_data));
        adapter.setFinish(isFinish);
        setLoadMoreEnable();
        // The first load goes through onRefresh, so it shows the spinner and starts at page 1.
        onRefresh();

        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireIndex.DataBean, HomeQuestionnaireNewListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireNewListAdapter homeQuestionnaireListAdapter, View view, DataQuestionnaireIndex.DataBean dataBean, int position) {
                if (isFinish) {
                    openActivity(HomeQuestionnaireDetailsListAct.class, "su_id", dataBean.su_id);
                } else {
                    Intent intent = new Intent(activity, QuestionnaireAnswerAct.class);
                    // The whole DataBean is passed as a parcelable under the class-name key, and
                    // QuestionnaireAnswerAct reads it back with that same key.
                    intent.putExtra(DataQuestionnaireIndex.class.getName(), dataBean);
                    openActivityForResult(1, intent);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getSurveyList");
        params.add("type", type);
        params.add("c_id", student.classId);
        params.add("s_id", user.id);
        sendBeanPost(DataQuestionnaireIndex.class, params, new HttpCallBack<DataQuestionnaireIndex>() {
            @Override
            public void onSucceed(int requestCode, DataQuestionnaireIndex dataQuestionnaireIndex) {
                if (dataQuestionnaireIndex.isSuccess()) {
                    // The reply is kept so onActivityResult can tell how many surveys were listed.
                    responseData = dataQuestionnaireIndex;
                    setListData(dataQuestionnaireIndex.data);
                } else {
                    MyToast.showError(dataQuestionnaireIndex.msg);
                    // On an error reply no list data is set, so the refresh spinner is dismissed
                    // here.
                    dimissOnRefresh();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_questionnaire_new_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tags were stored as boxed ints in init, and this cast unboxes them.
        int type = (int) tab.getTag();
        if (type == UN_FINISH) {
            this.type = "1";
            isFinish = false;
        } else if (type == FINISH) {
            this.type = "2";
            isFinish = true;
        }
        adapter.setFinish(isFinish);
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Last successful list response. It is null until one arrives.
     */
    private DataQuestionnaireIndex responseData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // size() - 1 <= 0 holds for zero or one surveys. Answering the only unfinished survey
        // closes this screen, while with three listed it reloads instead. Any result other than OK
        // also reloads.
        if (resultCode == RESULT_OK && responseData != null && responseData.data != null && responseData.data.size() - 1 <= 0) {
            closeActivity();
        } else
            onRefresh();
    }
}
