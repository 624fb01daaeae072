/*
 * A paged list of question banks that contain wrongly answered questions. getListData posts
 * errorQuestion with the current page and the user id, and fills the list only when the response
 * reports success. Tapping a row opens Study_PracticeError_Act with that bank's qb_id. The data is
 * fetched once at creation, not on every resume.
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databinding.ActivityStudyExamListErrorBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamListErrorAdapter;
import com.yq008.partyschool.base.ui.student.study.model.Study_ListBean;

public class StudyExamListErrorAct extends AbListBindingAct<ActivityStudyExamListErrorBinding, Study_ListBean, Study_ListBean.Study_ListData, StudyExamListErrorAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();

    }

    private void init() {
        // The list and adapter are set up before the first fetch, so setListData has somewhere to
        // put the rows.
        initListView(5, new StudyExamListErrorAdapter());
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<Study_ListBean.Study_ListData, StudyExamListErrorAdapter>() {
            @Override
            public void onItemClick(StudyExamListErrorAdapter adapter, View view, Study_ListBean.Study_ListData bean, int position) {
                Intent intent = new Intent(activity, Study_PracticeError_Act.class);
                intent.putExtra("qb_id",bean.qb_id);
                openActivity(intent);
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.activity_study_exam_list_error;
    }

    @Override
    public String setTitle() {
        return "错题列表";
    }


    @Override
    public void getListData() {
        ParamsString params = new ParamsString("errorQuestion");
        params.add("page", "" + getCurrentPage());
        // The current user's id selects whose wrong answers are listed.
        params.add("s_id", user.id);
        sendBeanPost(Study_ListBean.class, params, getString(R.string.loading), new HttpCallBack<Study_ListBean>() {
            @Override
            public void onSucceed(int whatWhat, Study_ListBean result) {
                // A response without success leaves the list untouched.
                if (result.isSuccess()){
                    setListData(result.data);
                }
            }
        });
    }
}
