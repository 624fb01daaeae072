/*
 * Lists the courses a student has taken, with their teachers, from the getTeacherList action
 * filtered by the current user's s_id. Tapping a row opens EvaluationDetailAct with that row's
 * p_id and lpc_id. The list view, request params and click listener are rebuilt in each onResume,
 * so returning from the detail screen reloads the list and shows the updated evaluation state.
 */
package com.yq008.partyschool.base.ui.student.home.evaluationteacher;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_evaluationteacher.EvalucationTacherBean;
import com.yq008.partyschool.base.ui.student.home.evaluationteacher.adapter.EvalucationAdapter;

/**
 * 描述：学过的课列表
 */
public class EvaluationTeacherAct extends AbListActivity<EvalucationTacherBean,EvalucationTacherBean
        .DataBean,EvalucationAdapter> {
    /**
     * Built in init. getListData adds s_id to it, so init must run before any load.
     */
    private ParamsString params;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    private void init() {
        initListView(new HorizontalDividerItemDecoration.Builder(this).
                color(getResources().getColor(R.color.gray_line)).size(2).build(), new
                EvalucationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        params = new ParamsString("getTeacherList");
        getListData();
        setOnItemClickListener(new OnItemClickListener<EvalucationTacherBean.DataBean,
                EvalucationAdapter>() {
            @Override
            public void onItemClick(EvalucationAdapter baseAdapter, View view,
                                    EvalucationTacherBean.DataBean o, int position) {
                // These extra keys match the ones EvaluationDetailAct reads in onCreate.
                openActivity(EvaluationDetailAct.class, "p_id", o.p_id, "lpc_id", o.lpc_id);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.stu_evalucation_teacher;
    }

    @Override
    public String setTitle() {
        return "教师评价";
    }

    @Override
    public void getListData() {
        params.add("s_id", user.id);
        sendBeanPost(EvalucationTacherBean.class, params,
                getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, EvalucationTacherBean evalucationTacherBean) {
        if (evalucationTacherBean.isSuccess()) {
            // A failed reply leaves the list unchanged.
            setListData(evalucationTacherBean.data);
        }
    }
}
