/*
 * Shows the assessment of one student for a class: added-point items, deducted-point items and the
 * total, using the same layout, request and rendering as ScoreCheckIndexDetailsFrgmt. Class and
 * student ids come from the fragment arguments. Two list helpers feed rvAdd and rvDeduct from one
 * getAppraise reply, and the loading layout offers a reload that repeats the request. A right-hand
 * text in the title bar opens ScoreCheckStudentListFrgmt, which lists the class's students and can
 * open the details fragment for any of them.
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

public class ScoreCheckIndexFrgmt extends AbBindingFragment<ScoreCheckIndexFrgmtBinding> {
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.AddBean, ScoreCheckIndexFrgmtAddAdapter> recyclerViewAddHelper;
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.SubtractBean, ScoreCheckIndexFrgmtDeductAdapter> recyclerViewDeductHelper;
    private String classId;
    private String id;
    /**
     * Handed to the loading layout so a failed or interrupted load can be retried. It calls
     * getData again with the stored ids.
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
        // Here the list is set up before the ids are read. Only getData needs the ids, and it runs
        // last, after both fields are filled.
        initList();
        classId = getArguments().getString(Extra.classId);
        // Stored in id and sent as s_id. getArguments() must be non-null, or this line throws.
        id = getArguments().getString(Extra.studentId);
        getData();
    }

    private void initList() {
        recyclerViewAddHelper = new RecyclerViewBindingHelper<>();
        recyclerViewDeductHelper = new RecyclerViewBindingHelper<>();
        // Both lists share the empty_view layout, so whichever list comes back empty shows that
        // view.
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
        // Added items are bound to rvAdd and deducted items to rvDeduct, each with its own adapter
        // type, matching the two generic helper types declared above.
        recyclerViewAddHelper.setRecyclerView(binding.rvAdd);
        recyclerViewAddHelper.setAdapter(new ScoreCheckIndexFrgmtAddAdapter());
        recyclerViewDeductHelper.setRecyclerView(binding.rvDeduct);
        recyclerViewDeductHelper.setAdapter(new ScoreCheckIndexFrgmtDeductAdapter());

        // The right title text opens ScoreCheckStudentListFrgmt with no arguments. That fragment
        // takes its class id from student.classId rather than from arguments.
        titleBar.setRightText("班级排名", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(ScoreCheckStudentListFrgmt.class);
            }
        });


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
     * Posts getAppraise with c_id and s_id. On success, the helpers' list data and the score text
     * are replaced.
     */
    public void getData() {
        ParamsString paramsString =
                new ParamsString(API.Method.getAppraise)
                        .add(API.Params.c_id, classId).add(API.Params.s_id, id);
        sendBeanPost(DataScoreCheck.class, paramsString, new HttpCallBackWithLoadingLayout<DataScoreCheck>() {
            @Override
            public void onSucceed(DataScoreCheck responseData) {
                if (responseData.isSuccess()) {
                    recyclerViewAddHelper.setListData(responseData.data.add);
                    recyclerViewDeductHelper.setListData(responseData.data.subtract);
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

            @Override
            public boolean isShowLoading() {
                // Always true, so every request, reloads included, shows the loading layout.
                return true;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreCheck> response) {
                super.onFailed(what, exception, response);
            }
        });

    }
}
