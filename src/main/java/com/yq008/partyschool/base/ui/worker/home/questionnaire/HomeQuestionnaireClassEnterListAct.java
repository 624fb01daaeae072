/*
 * Lists the questionnaires of one class, paged, from the class id and name passed in by intent.
 * Each returned item gets the class name before display. Tapping one opens its details screen with
 * the survey id and the same class id.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataClassEntergetSurvey;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireClassEnterListAdapter;

import java.util.List;

/**
 * 问卷调查列表
 */
public class HomeQuestionnaireClassEnterListAct extends AbListActivity<DataClassEntergetSurvey, DataClassEntergetSurvey.DataBean, HomeQuestionnaireClassEnterListAdapter> {

    /**
     * Adds no extras, so the class id and name read in init are null on this path.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeQuestionnaireClassEnterListAct.class);
        context.startActivity(intent);
    }

    private String C_ID;
    private String C_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        C_Name = getIntent().getStringExtra("ClassName");
        C_ID = getIntent().getStringExtra("ID");

        initListView(new HomeQuestionnaireClassEnterListAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataClassEntergetSurvey.DataBean, HomeQuestionnaireClassEnterListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireClassEnterListAdapter homeQuestionnaireListAdapter, View view, DataClassEntergetSurvey.DataBean homeClassEnterListDataBean, int postion) {
                Intent it = new Intent(activity, HomeQuestionnaireClassEnterDetailsListAct.class);
                it.putExtra("su_id", homeClassEnterListDataBean.getSu_id());
                it.putExtra("ID", C_ID);
                openActivity(it);

            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSPoutList");
        paramsString.add("c_id", C_ID);
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataClassEntergetSurvey.class, paramsString, getString(R.string.loading), this);
    }


    @Override
    public void onSucceed(int requestCode, DataClassEntergetSurvey result) {
        // Every item on a successful page gets the class name from the intent; an empty page just
        // sets an empty list.
        if (result.isSuccess()) {
            List<DataClassEntergetSurvey.DataBean> newdata = result.getData();
            for (int n = 0; n < newdata.size(); n++) {
                newdata.get(n).setC_name(C_Name);
            }
            setListData(newdata);
        }
    }


    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }
}
