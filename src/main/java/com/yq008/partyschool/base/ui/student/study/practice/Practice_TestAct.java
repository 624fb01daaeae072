/*
 * A paged list of question banks for exam practice, built on the base list activity. getListData
 * posts getQuestionBankList with the current page and the user id, then passes the result's data
 * to setListData. The list reloads on every onResume. Tapping Continue or restart on a row opens
 * Practice_Test_Detail_Act with that bank's id and a status of "2" or "1".
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.Practice_Test_Adapter;
import com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean;

public class Practice_TestAct extends AbListBindingAct<ActivityPracticeTestBinding, Practice_Test_Bean, Practice_Test_Bean.Data, Practice_Test_Adapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initListView(30, new Practice_Test_Adapter());
        setLoadMoreEnable();
        setOnItemChildClickListener(new OnItemChildClickListener<Practice_Test_Bean.Data, Practice_Test_Adapter>() {
            @Override
            public void onItemChildClick(Practice_Test_Adapter adapter, View view, Practice_Test_Bean.Data bean, int position) {
                int i = view.getId();
                Intent intent = new Intent(activity, Practice_Test_Detail_Act.class);
                // q_id and qb_id both carry the bank's qb_id.
                intent.putExtra("q_id", bean.qb_id);
                intent.putExtra("qb_id", bean.qb_id);
                // A tap on any other child view builds the intent but opens nothing.
                if (i == R.id.Continue) {
                    intent.putExtra("status", "2");
                    openActivity(intent);
                } else if (i == R.id.restart) {
                    intent.putExtra("status", "1");
                    openActivity(intent);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.activity_practice__test;
    }

    @Override
    public String setTitle() {
        return "考试练习";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this call is the first load as well as the
        // refresh after returning from a practice screen.
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getQuestionBankList");
        // The page number is sent as a string, built by concatenation.
        params.add("page", "" + getCurrentPage());
        params.add("s_id", user.id);
        sendBeanPost(Practice_Test_Bean.class, params, getString(R.string.loading), new HttpCallBack<Practice_Test_Bean>() {
            @Override
            public void onSucceed(int whatWhat, Practice_Test_Bean result) {
                // result.data goes into the list without any success check.
                setListData(result.data);
            }
        });

    }
}
