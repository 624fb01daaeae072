/*
 * Lists the students of one class within one arrangement, paged and filterable by student name,
 * and opens the exam details for a tapped student. Both ids arrive as intent extras from the class
 * list and are resent with every request that getListData builds into the ParamsString created in
 * init. A tap on the search label applies the trimmed name, and an emptied field clears it; each
 * is followed by a refresh. onSucceed fills the list only from successful replies.
 */
package com.yq008.partyschool.base.ui.worker.home.score;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_score.DataScoreStu;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamDetailsAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.ScoreStuAdapter;

public class ScoreStuListAct extends AbListActivity<DataScoreStu, DataScoreStu.DataBean, ScoreStuAdapter> implements View.OnClickListener {

    private TextView tv_search;
    private EditText et_search;
    /**
     * Student-name filter sent as s_name.
     */
    private String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        tv_search = (TextView) findView(R.id.tv_search);
        et_search = (EditText) findView(R.id.et_search);
        tv_search.setOnClickListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field drops the name filter and reloads immediately; non-empty
                // edits do nothing until the search label is tapped.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });

        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.gray_line))
                .size(1)
                .build(), new ScoreStuAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        // Assigned before the first getListData call, which dereferences it.
        params = new ParamsString("getArrangeStudentList");
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScoreStu.DataBean, ScoreStuAdapter>() {
            @Override
            public void onItemClick(ScoreStuAdapter adapter, View view, DataScoreStu.DataBean item, int position) {
                // The arrangement id and student id both come from the tapped row, not from this
                // screen's intent.
                openActivity(StudyOnlineExamDetailsAct.class, "qa_id", item.getQa_id(),"s_id", item.getS_id());
            }
        });

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private ParamsString params;

    @Override
    public void getListData() {
        // Both ids are read from the intent on every load, so refreshes and later pages stay
        // scoped to the same arrangement and class.
        params.add("qa_id", getIntent().getStringExtra("qa_id"));
        params.add("c_id", getIntent().getStringExtra("c_id"));
        params.add("s_name", search);
        params.add("page", getCurrentPage()+"");
        sendBeanPost(DataScoreStu.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_score_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.score_stu_title);
    }

    @Override
    public void onSucceed(int i, DataScoreStu dataScore) {
        if (dataScore.isSuccess()) {
            setListData(dataScore.getData());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            // Trimming means "  abc " searches for "abc", and a field of only spaces searches with
            // an empty filter.
            search = et_search.getText().toString().trim();//搜索名称
            onRefresh();
        }
    }

}
