/*
 * Lists classes page by page from getClassListForHadoop, filtered by start time, end time and
 * class name. The title bar's search icon opens a SearchDialog. Its callback stores the three
 * filters and calls onRefresh, so later page requests carry them. Tapping a class opens
 * HomeReportAct with that class's id. A failed or unsuccessful reply is reported to the list
 * helper or as an empty page.
 */
package com.yq008.partyschool.base.ui.worker.home.report;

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
import com.yq008.partyschool.base.databinding.TeaHomeReportClassListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.report.adapter.HomeReportClassListAdapter;

import java.util.ArrayList;

/**
 * 班级报告列表
 */

public class HomeReportClassListAct extends AbListBindingAct<TeaHomeReportClassListBinding, DataScoreClassList, DataScoreClassList.DataBean, HomeReportClassListAdapter> implements SearchDialog.SearchListenerClick {

    /**
     * Created on the first search tap and reused after that.
     */
    SearchDialog dialog;

    /**
     * Empty strings are the defaults, and all three filters are sent with every page request.
     */
    String startTime = "";
    String endTime = "";
    String className = "";

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        binding.setAct(this);
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
    }

    private void showSearchDialog() {
        // Both branches show the dialog centred on the decor view; only the first one creates it
        // and registers this activity as its listener.
        if (dialog == null) {
            dialog = new SearchDialog(activity);
            dialog.setListener(HomeReportClassListAct.this);
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public String setTitle() {
        return "班级列表";
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_report_class_list;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        // The adapter is installed before the first fetch because isShowLoading reads
        // adapter.getData().
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .size(AutoUtils.getWidthSize(3)).color(getResources().getColor(R.color.gray_f2)).build(), new HomeReportClassListAdapter(), "暂无数据");
        // Load-more is turned on before the first request so that later pages are fetched with
        // getCurrentPage.
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, HomeReportClassListAdapter>() {
            @Override
            public void onItemClick(HomeReportClassListAdapter adapter, View view, DataScoreClassList.DataBean item, int position) {
                // The class id goes under Extra.classId, which HomeReportAct reads in onCreate.
                HomeReportClassListAct.this.openActivity(HomeReportAct.class, Extra.classId, item.c_id);
            }
        });
    }

    @Override
    public void getListData() {
        sendBeanPost(DataScoreClassList.class, new ParamsString(API.Method.getClassListForHadoop)
                .add(API.Params.page, getCurrentPage() + "")
                .add(API.Params.start_time, startTime)
                .add(API.Params.end_time, endTime)
                .add(API.Params.c_name, className), new HttpCallBackWithLoadingLayout<DataScoreClassList>() {
            @Override
            public void onSucceed(DataScoreClassList dataClass) {
                if (dataClass.isSuccess()) {
                    setListData(dataClass.data);
                } else {
                    // An unsuccessful reply still hands setListData an empty list and then shows
                    // the server message.
                    setListData(new ArrayList());
                    MyToast.showError(dataClass.msg);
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
                // The full loading layout appears only while the adapter holds no rows. Later
                // pages and refreshes with existing rows skip it.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreClassList> response) {
                super.onFailed(what, exception, response);
                // After the default failure handling, the list helper is told that this page
                // failed.
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    /**
     * The retry calls getListData again with the current page and the stored filters.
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
}
