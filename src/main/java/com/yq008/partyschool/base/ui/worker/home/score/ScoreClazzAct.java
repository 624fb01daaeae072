/*
 * Shows a paged, searchable list of the classes under one arrangement, whose id arrives as the
 * "qa_id" intent extra, and opens the student list for a tapped class. init builds the list and
 * one ParamsString, then triggers the first load. getListData refills that ParamsString with the
 * arrangement id, class-name filter and page for every request. onSucceed hands the data of a
 * successful reply to the list. The filter changes only when the search label is tapped or the
 * field is emptied.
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
import com.yq008.partyschool.base.databean.tea_score.DataScoreClazz;
import com.yq008.partyschool.base.ui.worker.home.adapter.ScoreClazzAdapter;

public class ScoreClazzAct extends AbListActivity<DataScoreClazz, DataScoreClazz.DataBean, ScoreClazzAdapter> implements View.OnClickListener {

    private TextView tv_search;
    private EditText et_search;
    /**
     * Class-name filter sent as c_name; it starts empty and is replaced only by a search tap or by
     * clearing the field.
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
                // Only an emptied field triggers a reload, so typing alone never queries; deleting
                // all text resets the filter and refreshes without a tap.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });

        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.gray_line))
                .size(1)
                .build(), new ScoreClazzAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        // Must be assigned before the getListData call below, which writes into it with no null
        // check.
        params = new ParamsString("getArrangeClassList");
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScoreClazz.DataBean, ScoreClazzAdapter>() {
            @Override
            public void onItemClick(ScoreClazzAdapter adapter, View view, DataScoreClazz.DataBean item, int position) {
                // Passes both the arrangement id and the class id on; ScoreStuListAct reads them
                // back as its own intent extras.
                openActivity(ScoreStuListAct.class, "qa_id", item.getQa_id(), "c_id", item.getC_id());
            }
        });

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private ParamsString params;

    @Override
    public void getListData() {
        // Read from the intent on every load; getStringExtra yields null if the launching screen
        // gave no qa_id.
        params.add("qa_id", getIntent().getStringExtra("qa_id"));
        params.add("c_name", search);
        params.add("page", getCurrentPage()+"");
        sendBeanPost(DataScoreClazz.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_score_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.score_class_title);
    }

    @Override
    public void onSucceed(int i, DataScoreClazz dataScore) {
        // A reply that is not successful leaves the list as it was.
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
