/*
 * Lists score arrangements, paged and filterable by name, and opens the class list for the one
 * tapped. init wires the search controls, builds the list and the shared ParamsString, then
 * triggers the first load. getListData refills that ParamsString with the name filter and current
 * page for every request, and onSucceed passes a successful reply's data to the list. The name
 * filter changes only when the search label is tapped or the field is emptied.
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
import com.yq008.partyschool.base.databean.tea_score.DataScore;
import com.yq008.partyschool.base.ui.worker.home.adapter.ScoreManagerAdapter;

public class ScoreManagerAct extends AbListActivity<DataScore, DataScore.DataBean, ScoreManagerAdapter> implements View.OnClickListener {

    private TextView tv_search;
    private EditText et_search;
    /**
     * Name filter sent as qa_name; holds the trimmed text from the last search tap, or is reset
     * when the field is emptied.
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
                // Emptying the field clears the filter and reloads at once; other edits wait for a
                // tap on tv_search.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });

        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.gray_line))
                .size(1)
                .build(), new ScoreManagerAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        // Created before the first getListData call, since that method writes into it without a
        // null check.
        params = new ParamsString("getArrangeList");
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScore.DataBean, ScoreManagerAdapter>() {
            @Override
            public void onItemClick(ScoreManagerAdapter adapter, View view, DataScore.DataBean item, int position) {
                // Only the arrangement id is passed on; ScoreClazzAct sends it back with every
                // class request.
                openActivity(ScoreClazzAct.class, "qa_id", item.getQa_id());
            }
        });

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private ParamsString params;

    @Override
    public void getListData() {
        params.add("qa_name", search);
        // The page number becomes text by string concatenation, e.g. page 2 is sent as "2".
        params.add("page", getCurrentPage()+"");
        sendBeanPost(DataScore.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_score_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.score_manager);
    }

    @Override
    public void onSucceed(int i, DataScore dataScore) {
        // Unsuccessful replies are dropped and the list is left unchanged.
        if (dataScore.isSuccess()) {
            setListData(dataScore.getData());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            search = et_search.getText().toString().trim();//搜索名称
            onRefresh();
        }
    }
}
