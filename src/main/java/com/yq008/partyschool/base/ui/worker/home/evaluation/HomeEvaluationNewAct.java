/*
 * Lists course evaluations for one class, whose id arrives in the Extra.classId extra from
 * HomeEvaluationClassAct. It reuses the evaluation title bar with the scope selector hidden, so
 * only search and sort remain. tv_search and the sequence popup update search and order and then
 * refresh, and emptying the box refreshes with no filter. getListData posts c_id, search, order
 * and page to the getcourseEvaluateList action. Tapping tv_lookAll on a row opens
 * HomeEvaluationCommentsAct for its lpc_id.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationAdapter;
import com.yq008.partyschool.base.ui.worker.home.dialog.HomeValuationPopupWindow;

public class HomeEvaluationNewAct extends AbListActivity<DataCourseEvaluateList, DataCourseEvaluateList.DataBean,
        HomeEvaluationAdapter> implements View.OnClickListener {

    private EditText et_search;
    private TextView tv_search, tv_sequence;

    private String c_id;
    private String search = "";
    private String order = "0";

    private HomeValuationPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before init, because init already sends the first request, which needs it.
        c_id = getIntent().getStringExtra(Extra.classId);
        init();
    }

    private void init() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_evaluation);
        // The class is fixed by the extra, so the type selector group is hidden entirely and no
        // type is sent.
        findView(R.id.ll_group).setVisibility(View.GONE);
        et_search = (EditText) findView(R.id.et_search);
        tv_search = (TextView) findView(R.id.tv_search);
        tv_sequence = (TextView) findView(R.id.tv_sequence);
        tv_search.setOnClickListener(this);
        tv_sequence.setOnClickListener(this);

        initListView(0, R.color.bg_color, new HomeEvaluationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the box triggers a reload, with search reset to ""; other edits
                // wait for tv_search.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });

        // The first load uses an empty search and order "0".
        getListData();

        setOnItemChildClickListener(new OnItemChildClickListener<DataCourseEvaluateList.DataBean, HomeEvaluationAdapter>() {
            @Override
            public void onItemChildClick(HomeEvaluationAdapter homeEvaluationAdapter, View view, DataCourseEvaluateList.DataBean item, int position) {
                if (view.getId() == R.id.tv_lookAll) {
                    HomeEvaluationCommentsAct.actionStart(activity, item.lpc_id);
                }
            }
        });

    }


    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation_new;
    }

    @Override
    public String setTitle() {
        return getString(R.string.teaching_evaluation);
    }

    @Override
    public void getListData() {
        // Same request shape as the worker-wide evaluation list, except that c_id takes the place
        // of p_id and type.
        ParamsString params = new ParamsString("getcourseEvaluateList");
        params.add("c_id", c_id);
        params.add("search", search);
        params.add("order", order);
        params.add("page", "" + getCurrentPage());
        sendBeanPost(DataCourseEvaluateList.class, params, getString(R.string.loading), this);

    }

    @Override
    public void onSucceed(int what, DataCourseEvaluateList data) {
        // On failure the list stays as it is and the server message is shown.
        if (data.isSuccess()) {
            setListData(data.data);
        } else {
            MyToast.showError(data.msg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            // Trimmed, so input made only of spaces searches with "".
            search = et_search.getText().toString().trim();
            onRefresh();
        } else if (id == R.id.tv_sequence) {
            // The popup is built once on the first tap and reused, so its listener is set a single
            // time.
            if (popupWindow == null) {
                popupWindow = new HomeValuationPopupWindow(this);
                popupWindow.setListener(new HomeValuationPopupWindow.Listener() {
                    @Override
                    public void onNext(String ord) {
                        order = ord;
                        onRefresh();
                    }
                });
            }
            popupWindow.showAsDropDown(tv_sequence, 0, 0);
        }
    }

}
