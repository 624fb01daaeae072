/*
 * Shows the evaluation criteria for one teacher and course, fetched with the getEvaStandard
 * action, and posts the student's ratings with setEvaluation. The p_id and lpc_id extras read in
 * onCreate are reused by the submit request. The last successful response is kept because its
 * DataBean items, whose tec_result values the detail adapter edits in place, are turned into the
 * submitted map. Every onResume rebuilds the list and reloads it, and a pull to refresh also goes
 * through onResume.
 */
package com.yq008.partyschool.base.ui.student.home.evaluationteacher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_evaluationteacher.EvaluationDetail;
import com.yq008.partyschool.base.ui.student.home.evaluationteacher.adapter.EvalucationDetailAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：评教内容界面
 */
public class EvaluationDetailAct extends AbListActivity<EvaluationDetail, EvaluationDetail.DataBean,
        EvalucationDetailAdapter> {

    private ParamsString params;
    private String p_id, lpc_id;
    /**
     * Last successful response. Its data list is the one handed to the adapter, so ratings chosen
     * in the list are read back from here. It stays null until the first load succeeds.
     */
    EvaluationDetail evalucationDetail;
    private TextView tv_sumbmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_id = getIntent().getStringExtra("p_id");
        lpc_id = getIntent().getStringExtra("lpc_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    private void init() {
        // The title bar's right text acts as the submit button, and the screen closes right after
        // the request is sent, without waiting for the reply.
        titleBar.setRightText("提交").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
                finish();
            }
        });
        initListView(new HorizontalDividerItemDecoration.Builder(this).
                color(getResources().getColor(R.color.gray_line)).size(1).build(), new
                EvalucationDetailAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        params = new ParamsString("getEvaStandard");
        getListData();
    }

    @Override
    public void getListData() {
        sendBeanPost(EvaluationDetail.class, params, getString(R.string.loading), this);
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
    public void onSucceed(int requestCode, EvaluationDetail evalucationDetail) {
        if (evalucationDetail.isSuccess()) {
            setListData(evalucationDetail.data);
            this.evalucationDetail = evalucationDetail;
        }
    }

    private void submit() {
        // Nothing is sent when no list has loaded yet.
        if (evalucationDetail == null) {
            return;
        }
        ParamsString params = new ParamsString("setEvaluation");
        Map<String, String> map = new HashMap<>();
        for (EvaluationDetail.DataBean dataBean : evalucationDetail.data) {
            // An unrated criterion, or one with an empty result, is sent as "1". For example, two
            // items with results "3" and null become {firstId:"3", secondId:"1"}.
            if (dataBean.tec_result != null && !"".equals(dataBean.tec_result)) {
                // Items sharing a tec_id keep only the later value, because HashMap.put replaces
                // the earlier entry.
                map.put(dataBean.tec_id, dataBean.tec_result);
            } else {
                map.put(dataBean.tec_id, "1");
            }
        }
        // The map becomes a JSON object string keyed by tec_id and is sent as criteriavalues.
        JSONObject json = new JSONObject(map);
        params.add("p_id", p_id);
        params.add("criteriavalues", json.toString());
        params.add("lpc_id", lpc_id);
        params.add("s_id", user.id);
        sendBeanPost(BaseBean.class, params, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    MyToast.showOk(baseBean.msg);
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reruns onResume, which rebuilds the list view and issues a fresh
        // getEvaStandard request.
        onResume();
    }
}
