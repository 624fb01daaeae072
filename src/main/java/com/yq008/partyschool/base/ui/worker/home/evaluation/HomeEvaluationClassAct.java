/*
 * Shows a paged list of classes to evaluate, fetched from the getClassListForEvaluate action with
 * optional start time, end time and class name filters. The title bar's search icon opens a
 * SearchDialog, whose onClick callback stores the three filters and refreshes. Loading state,
 * reload and failure go through a HttpCallBackWithLoadingLayout bound to the layout's
 * loadingLayout. Tapping a class opens HomeEvaluationNewAct with its c_id under Extra.classId.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationClassListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.evaluation.adapter.HomeEvaluationClassListAdapter;

import java.util.ArrayList;

public class HomeEvaluationClassAct extends AbListBindingAct<TeaHomeEvaluationClassListBinding, DataScoreClassList, DataScoreClassList.DataBean, HomeEvaluationClassListAdapter> implements SearchDialog.SearchListenerClick {

    /**
     * Built on first use and kept, so later taps show the same instance again.
     */
    SearchDialog dialog;
    /**
     * Filter values sent with every request; they stay empty strings until the search dialog
     * reports a choice.
     */
    String startTime = "", endTime = "", className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSearchDialog();
                    }
                });
    }

    private void showSearchDialog() {
        if (dialog == null) {
            dialog = new SearchDialog(activity);
            dialog.setListener(this);
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
        } else {
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        initListView(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(AutoUtils.getWidthSize(3))
                        .color(getResources().getColor(R.color.gray_f2))
                        .build(),
                new HomeEvaluationClassListAdapter(), "暂无数据");
        setLoadMoreEnable();
        // The first page is requested with the empty filters, before any search.
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, HomeEvaluationClassListAdapter>() {
            @Override
            public void onItemClick(HomeEvaluationClassListAdapter adapter, View view, DataScoreClassList.DataBean item, int position) {
                // HomeEvaluationNewAct reads this c_id back from Extra.classId in its onCreate.
                openActivity(HomeEvaluationNewAct.class, Extra.classId, item.c_id);
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getClassListForEvaluate")
                .add(API.Params.page, "" + getCurrentPage())
                .add(API.Params.start_time, startTime)
                .add(API.Params.end_time, endTime)
                .add(API.Params.c_name, className);
        sendBeanPost(DataScoreClassList.class, params, new HttpCallBackWithLoadingLayout<DataScoreClassList>() {
            @Override
            public void onSucceed(DataScoreClassList responseData) {
                if (responseData.isSuccess()) {
                    setListData(responseData.data);
                } else {
                    // A failed result sets an empty list instead of keeping the old rows, then
                    // shows the server message.
                    setListData(new ArrayList<>());
                    MyToast.showError(responseData.msg);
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
                // The full-screen loading view appears only while the adapter holds no rows, such
                // as on the first load; while rows are shown, requests such as load-more leave the
                // list visible.
                return adapter.getData().size() == 0;
            }
            
            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreClassList> responseData) {
                super.onFailed(what, exception, responseData);
                // After the callback's own failure handling, the recycler helper is also told that
                // the request failed.
                getRecyclerViewHelper().onFailed();
            }
        });
    }
    
    /**
     * This is an instance field, so it is set before onCreate runs and is not null when
     * getListData passes it on; a retry repeats getListData with the current filters and page.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void onClick(String startTime, String endTime, String className) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.className = className;
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation_class_list;
    }

    @Override
    public String setTitle() {
        return "班级列表";
    }
}
