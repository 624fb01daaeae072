/*
 * Shows a class's comprehensive scores as a paged list, filtered by a score item picked from a
 * dropdown in the title bar. init reads the class id from the intent, prepares the conpreScore
 * request and starts a refresh. addRightTextView separately fetches the class's score items, fills
 * the dropdown and reloads page 1 with the first item. Picking another item stores its sc_id and
 * reloads page 1. Every load goes through getListData, which adds the current page and sc_id to
 * the shared params before posting.
 */
package com.yq008.partyschool.base.ui.worker.home.comprehensiveresults;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.common.DataClassScores;
import com.yq008.partyschool.base.databean.common.DataComprehensiveResults;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.adapter.ComprehensiveResultsAdapter;

import java.util.ArrayList;

public class ComprehensiveResultsAct extends AbListActivity<DataComprehensiveResults, DataComprehensiveResults.DataBean, ComprehensiveResultsAdapter> {
    private String classId;
    private TextView tv_rightTitle;
    private TextCheckPopupWindow popupWindow;
    /**
     * Built once in init and reused for every list request. getListData adds page and sc_id to it
     * on each call, while c_id stays as init set it.
     */
    private ParamsString params;
    /**
     * Id of the selected score item. It is null until the classScores response arrives, then comes
     * from the first item or from the dropdown choice.
     */
    private String sc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(new ComprehensiveResultsAdapter(this), getString(R.string.no_data));
        init();

    }

    private void init() {
        classId = getIntent().getStringExtra("c_id");
        setLoadMoreEnable();
        params = new ParamsString("conpreScore");
        params.add("c_id", classId);

        addRightTextView();
        // sc_id is still null here, so this first load runs before any score item is chosen. The
        // classScores callback issues another page-1 load once the first item's sc_id is known.
        onRefresh();
    }

    private void addRightTextView() {
        tv_rightTitle = titleBar.getRightTextView();
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the arrow would not be drawn.
        Drawable dra = getResources().getDrawable(R.drawable.tv_arrow_selector);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        tv_rightTitle.setCompoundDrawables(null, null, dra, null);
        tv_rightTitle.setCompoundDrawablePadding(10);
        // The selected state drives the arrow selector drawable. It is set true while the dropdown
        // is open and back to false after a choice.
        tv_rightTitle.setSelected(false);
        tv_rightTitle.setVisibility(View.VISIBLE);

        popupWindow = new TextCheckPopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ParamsString paramsString = new ParamsString("classScores");
        paramsString.add("c_id", classId);
        sendBeanPost(DataClassScores.class, paramsString, null, new HttpCallBack<DataClassScores>() {
            @Override
            public void onSucceed(int what, DataClassScores dataClassScores) {
                // With no score items the selector is hidden, and the list keeps whatever the
                // initial refresh returned.
                if (dataClassScores.data != null && dataClassScores.data.size() > 0) {
                    ArrayList<TextCheckModel> list = new ArrayList<>();
                    for (int i = 0; i < dataClassScores.data.size(); i++) {
                        TextCheckModel model;
                        // The first score item is marked checked and shown as the title text.
                        // Its sc_id is applied and the list is reloaded with that filter.
                        if (i == 0) {
                            model = new TextCheckModel(dataClassScores.data.get(i).sc_name, true);
                            tv_rightTitle.setText(dataClassScores.data.get(i).sc_name);
                            sc_id = dataClassScores.data.get(i).sc_id;
                            setCurrentPage(1);
                            getListData();

                        } else {
                            model = new TextCheckModel(dataClassScores.data.get(i).sc_name, false);
                        }

                        list.add(model);

                    }
                    // The listener captures dataClassScores, and the popup list was built in the
                    // same order, so a popup position indexes straight into the score items.
                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {

                        @Override
                        public void onNext(int position) {
                            popupWindow.setCheck(position);
                            popupWindow.dismiss();
                            tv_rightTitle.setSelected(false);
                            tv_rightTitle.setText(dataClassScores.data.get(position).sc_name);
                            sc_id = dataClassScores.data.get(position).sc_id;
                            // The page is reset to 1 so the new filter starts from the first page,
                            // not from a page reached by loading more.
                            setCurrentPage(1);
                            getListData();
                        }
                    }, list);
                } else {
                    tv_rightTitle.setVisibility(View.GONE);
                }
            }
        });
        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    tv_rightTitle.setSelected(true);
                    popupWindow.showAsDropDown(titleBar);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Shows the refresh spinner, then resets to page 1 and reloads.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();

    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return "综合成绩";
    }

    @Override
    public void getListData() {
        // Both values are re-added on each call, so a load-more sends the current page counter
        // together with the latest sc_id.
        params.add("page", "" + getCurrentPage());
        params.add("sc_id", sc_id);
        sendBeanPost(DataComprehensiveResults.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataComprehensiveResults data) {
        // Rows are set only when the response reports success; otherwise the list is left as it
        // was.
        if (data.isSuccess()) {
            setListData(data.data);
        }

    }
}
