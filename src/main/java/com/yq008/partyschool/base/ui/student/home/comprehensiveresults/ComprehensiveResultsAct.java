/*
 * Shows a paged list of a class's overall scores. A title-bar dropdown switches between the
 * class's score sets. On create, the list is set up and the base conpreScore request is prepared
 * with the class id. The dropdown is filled from a separate classScores request, and the first
 * page is loaded at once. Picking a dropdown entry stores its sc_id and reloads from page one.
 * Each page request adds the current page and sc_id to the shared request params, and successful
 * responses feed setListData.
 */
package com.yq008.partyschool.base.ui.student.home.comprehensiveresults;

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

/**
 * 综合成绩
 */
public class ComprehensiveResultsAct extends AbListActivity<DataComprehensiveResults, DataComprehensiveResults.DataBean, ComprehensiveResultsAdapter> {
    /**
     * The popup and the right title view are created in addRightTextView; the click handler and
     * the selection callback both use them.
     */
    private TextCheckPopupWindow popupWindow;
    private TextView tv_rightTitle;
    /**
     * Created once in init and reused by every page request, with page and sc_id added on each
     * call.
     */
    private ParamsString params;
    /**
     * Stays null until the user picks an entry in the dropdown, so the first load sends no chosen
     * score set.
     */
    private String sc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(new ComprehensiveResultsAdapter(this), getString(R.string.no_data));
        init();
    }

    private void init(){
        // Enables paging, so scrolling to the end loads further pages through getListData.
        setLoadMoreEnable();

        params = new ParamsString("conpreScore");
        params.add("c_id", student.classId);
        addRightTextView();
        // This first load runs right after the classScores request is sent, before its reply, so
        // it uses the initial null sc_id.
        onRefresh();
    }

    private void addRightTextView() {

        tv_rightTitle = titleBar.getRightTextView();
        Drawable dra = getResources().getDrawable(R.drawable.tv_arrow_selector);
        // The drawable needs explicit bounds because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, draws nothing without them.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        tv_rightTitle.setCompoundDrawables(null, null, dra, null);
        tv_rightTitle.setCompoundDrawablePadding(10);
        // The selected state drives the arrow selector: set while the popup is open, cleared when
        // an entry is chosen.
        tv_rightTitle.setSelected(false);
        tv_rightTitle.setVisibility(View.VISIBLE);

        popupWindow = new TextCheckPopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ParamsString paramsString = new ParamsString("classScores");
        paramsString.add("c_id",student.classId);

        // Fetches the class's score sets to fill the dropdown. The list load above does not wait
        // for this reply.
        sendBeanPost(DataClassScores.class, paramsString, null, new HttpCallBack<DataClassScores>() {
            @Override
            public void onSucceed(int code, final DataClassScores dataClassScores) {
                // A null or empty reply hides the selector entirely.
                if (dataClassScores.data != null&&dataClassScores.data.size()>0) {
                    ArrayList<TextCheckModel> list = new ArrayList<>();
                    TextCheckModel model;
                    for (int j = 0; j < dataClassScores.data.size(); j++) {
                        // The first entry is marked checked and its name shown in the title. sc_id
                        // is only set when the user chooses an entry.
                        if(j == 0){
                            model = new TextCheckModel(dataClassScores.data.get(j).sc_name, true);
                            tv_rightTitle.setText(dataClassScores.data.get(j).sc_name);
                        }else {
                            model = new TextCheckModel(dataClassScores.data.get(j).sc_name, false);
                        }
                        list.add(model);
                    }
                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                        @Override
                        public void onNext(int pos) {
                            // Moves the check mark, closes the popup and resets the arrow before
                            // reloading with the chosen set's sc_id.
                            popupWindow.setCheck(pos);
                            popupWindow.dismiss();
                            tv_rightTitle.setSelected(false);
                            tv_rightTitle.setText(dataClassScores.data.get(pos).sc_name);
                            sc_id = dataClassScores.data.get(pos).sc_id ;
                            onRefresh();

                        }
                    }, list);
                }else{
                    tv_rightTitle.setVisibility(View.GONE);
                }
            }
        });

        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created before this listener is attached; it opens below the title
                // bar.
                if (popupWindow != null) {
                    tv_rightTitle.setSelected(true);
                    popupWindow.showAsDropDown(titleBar);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        // Resets to page one so a refresh or a new score set replaces the list instead of
        // appending to it.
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
        params.add("page", getCurrentPage() + "");
        params.add("sc_id",sc_id);
        sendBeanPost(DataComprehensiveResults.class, params, getString(R.string.loading), this);

    }

    @Override
    public void onSucceed(int code, DataComprehensiveResults data) {
        // Only responses that report success are passed on; a failed one leaves the current list
        // as it is.
        if (data.isSuccess()) {
            setListData(data.data);
        }
    }

}
