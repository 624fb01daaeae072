/*
 * Shows one student's appraisal within a class: a list of added-score items, a list of
 * deducted-score items and the total. The class and student ids come from the fragment arguments,
 * so the fragment must be opened with both Extra.classId and Extra.studentId set. initList binds
 * the two helpers to their recycler views before getData runs, because the success callback writes
 * into them. The reload listener repeats the same request.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBindingHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.stu_score.DataScoreCheck;
import com.yq008.partyschool.base.databinding.ScoreCheckIndexFrgmtBinding;
import com.yq008.partyschool.base.ui.student.home.course.adapter.ScoreCheckIndexFrgmtAddAdapter;
import com.yq008.partyschool.base.ui.student.home.course.adapter.ScoreCheckIndexFrgmtDeductAdapter;

public class ScoreCheckStudentDetailFrgmt extends AbBindingFragment<ScoreCheckIndexFrgmtBinding> {
    /**
     * Each helper owns one recycler view and its adapter, and receives its half of the same
     * response.
     */
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.AddBean, ScoreCheckIndexFrgmtAddAdapter> recyclerViewAddHelper;
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.SubtractBean, ScoreCheckIndexFrgmtDeductAdapter> recyclerViewDeductHelper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
        getData();
    }

    private void initList() {
        recyclerViewAddHelper = new RecyclerViewBindingHelper<>();
        recyclerViewDeductHelper = new RecyclerViewBindingHelper<>();

        recyclerViewAddHelper.setRecyclerView(binding.rvAdd);
        recyclerViewAddHelper.setAdapter(new ScoreCheckIndexFrgmtAddAdapter());
        recyclerViewDeductHelper.setRecyclerView(binding.rvDeduct);
        recyclerViewDeductHelper.setAdapter(new ScoreCheckIndexFrgmtDeductAdapter());
    }

    @Override
    public int setContentView() {
        return R.layout.score_check_index_frgmt;
    }

    @Override
    public String setTitle() {
        return "学员考核信息";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void getData() {
        ParamsString params = new ParamsString(API.Method.getPersonAppraise)
                .add(API.Params.c_id, getArguments().getString(Extra.classId))
                .add(API.Params.s_id, getArguments().getString(Extra.studentId));
        sendBeanPost(DataScoreCheck.class, params, new HttpCallBackWithLoadingLayout<DataScoreCheck>() {
            @Override
            public void onSucceed(DataScoreCheck responseData) {
                if (responseData.isSuccess()) {
                    // Both lists and the total come from one response, so they update together.
                    recyclerViewAddHelper.setListData(responseData.data.add, false);
                    recyclerViewDeductHelper.setListData(responseData.data.subtract, false);
                    binding.tvScore.setText("" + responseData.data.total);
                } else {
                    // On an unsuccessful response the lists and total keep their previous
                    // contents, and the message is shown as a request error.
                    showRequestError(responseData.msg);
                }
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // Always true, so the loading layout covers the screen on every request, reloads
                // included.
                return true;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreCheck> response) {
                // Only the base failure handling runs; this screen has no paging state to reset.
                super.onFailed(what, exception, response);
            }
        });
    }

    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getData();
        }
    };
}
