/*
 * Shows the current user's classes as a paged list that loads more on scroll. Tapping a class
 * opens its questionnaire list, passing the class id and name. Results arrive in this activity's
 * onSucceed because it passes itself as the request callback.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireClassList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireClassListAdapter;

/**
 * 问卷调查列表
 */
public class HomeQuestionClassListAct extends AbListActivity<DataQuestionnaireClassList, DataQuestionnaireClassList.DataBean, HomeQuestionnaireClassListAdapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        initListView(5, new HomeQuestionnaireClassListAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
        // The extra keys "ID" and "ClassName" are the keys HomeQuestionnaireClassEnterListAct
        // reads.
        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireClassList.DataBean, HomeQuestionnaireClassListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireClassListAdapter adapter, View view, DataQuestionnaireClassList.DataBean homeQuestionnaireListDataBean, int position) {
                Intent it = new Intent(activity, HomeQuestionnaireClassEnterListAct.class);
                it.putExtra("ID", homeQuestionnaireListDataBean.getC_id());
                it.putExtra("ClassName", homeQuestionnaireListDataBean.getC_name());
                openActivity(it);
            }
        });
    }


    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getClassList");
        // Classes are requested for user.id, one page at a time, using the base class's current
        // page number.
        paramsString.add("p_id", user.id);
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataQuestionnaireClassList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }

    @Override
    public void onSucceed(int requestCode, DataQuestionnaireClassList result) {
        // Only successful responses change the list; failures leave it as it was.
        if (result.isSuccess()) {
            setListData(result.getData());
        }
    }
}
