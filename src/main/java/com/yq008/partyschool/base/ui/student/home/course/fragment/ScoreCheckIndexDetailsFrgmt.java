/*
 * Shows one student's assessment for a class: a list of added-point items, a list of
 * deducted-point items, and the total score. On view creation it reads the class and student ids
 * from the fragment arguments and binds two list helpers to rvAdd and rvDeduct. It then posts the
 * getAppraise request with both ids. A successful reply fills both lists and the total. While the
 * request runs, the loading layout covers the screen and offers a reload that repeats the same
 * request. ScoreCheckStudentListFrgmt opens it with both ids set.
 */
package com.yq008.partyschool.base.ui.student.home.course.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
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

public class ScoreCheckIndexDetailsFrgmt extends AbBindingFragment<ScoreCheckIndexFrgmtBinding> {
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.AddBean, ScoreCheckIndexFrgmtAddAdapter> recyclerViewAddHelper;
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.SubtractBean, ScoreCheckIndexFrgmtDeductAdapter> recyclerViewDeductHelper;
    /**
     * Student id sent as s_id; it comes from the Extra.studentId argument.
     */
    String s_id;
    private String classId;
    /**
     * Reload action given to the loading layout through getOnReloadListener. It repeats getData
     * with the ids already stored, so a retry does not read the arguments again.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getData();
        }
    };

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null and should carry Extra.classId and Extra.studentId. Both
        // ids are stored before getData so the request includes them.
        classId = getArguments().getString(Extra.classId);
        s_id = getArguments().getString(Extra.studentId);
        // The helpers must exist before getData, because its success callback writes into them.
        initList();
        getData();
    }

    private void initList() {
        recyclerViewAddHelper = new RecyclerViewBindingHelper<>();
        recyclerViewDeductHelper = new RecyclerViewBindingHelper<>();
        // Both lists use the same empty_view layout. A reply with no added items, or no deducted
        // items, shows that view in place of that list.
        recyclerViewAddHelper.setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });
        recyclerViewDeductHelper.setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });
        // Each helper gets its own RecyclerView and adapter: added items go to rvAdd and deducted
        // items to rvDeduct.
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

    public boolean isAddBackButton() {
        return true;
    }


    /**
     * Posts getAppraise with c_id and s_id and renders the reply. It runs once on view creation
     * and again each time the reload listener fires.
     */
    public void getData() {
        ParamsString paramsString =
                new ParamsString(API.Method.getAppraise)
                        .add(API.Params.c_id, classId).add(API.Params.s_id, s_id);
        sendBeanPost(DataScoreCheck.class, paramsString, new HttpCallBackWithLoadingLayout<DataScoreCheck>() {
            @Override
            public void onSucceed(DataScoreCheck responseData) {
                // When the business result fails, only the server message is shown. The lists and
                // score keep whatever they already held.
                if (responseData.isSuccess()) {
                    recyclerViewAddHelper.setListData(responseData.data.add);
                    recyclerViewDeductHelper.setListData(responseData.data.subtract);
                    // String concatenation turns total into text for the score view.
                    binding.tvScore.setText("" + responseData.data.total);
                } else {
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

            // Always true, so the loading layout appears on every call, reloads included.
            @Override
            public boolean isShowLoading() {
                return true;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreCheck> response) {
                super.onFailed(what, exception, response);
            }
        });

    }
}
