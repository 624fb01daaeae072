/*
 * Lists the worker's classes with their appraisal data, paged and filtered by a start time, end
 * time and class name entered in a search dialog. The filters start empty and are replaced
 * together when the dialog reports a search, which triggers a refresh. getListData builds fresh
 * parameters from the filters and the current page on every call. Tapping a class opens the
 * student list fragment with that class's id. Load failures go to the loading layout, whose reload
 * calls getListData again.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;
import com.yq008.partyschool.base.databinding.ScoreCheckClassListFrgmtBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.ScoreCheckClassListFrgmtAdapter;

import java.util.ArrayList;

public class ScoreCheckClassListFrgmt extends AbListBindingFragment<ScoreCheckClassListFrgmtBinding, DataScoreClassList, DataScoreClassList.DataBean, ScoreCheckClassListFrgmtAdapter> implements SearchDialog.SearchListenerClick {
    /**
     * Created on first use and reused for later searches; its listener is set only once, at
     * creation.
     */
    SearchDialog dialog;
    /**
     * The filters start as empty strings and are sent as is until a search replaces them.
     */
    String startTime = "";
    String endTime = "";
    String className = "";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSearchDialog();
                    }
                });
    }

    private void showSearchDialog() {
        if (dialog == null) {
            dialog = new SearchDialog(activity);
            dialog.setListener(this);
            dialog.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        } else {
            dialog.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.score_check_class_list_frgmt;
    }

    @Override
    public String setTitle() {
        return "班级列表";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        // The divider is 3 units wide, scaled by AutoUtils to the screen width, and drawn in
        // gray_f2.
        initListView(new HorizontalDividerItemDecoration.Builder(activity)
                .size(AutoUtils.getWidthSize(3))
                .color(getResources().getColor(R.color.gray_f2))
                .build(), new ScoreCheckClassListFrgmtAdapter(), "暂无数据");
        // The first page is requested only after the adapter is attached, because the callback
        // writes into it.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, ScoreCheckClassListFrgmtAdapter>() {
            @Override
            public void onItemClick(ScoreCheckClassListFrgmtAdapter itemAdapter, View itemView, DataScoreClassList.DataBean itemData, int itemPosition) {
                // Only the class id travels to the student list; the search filters do not.
                openFragment(ScoreCheckStudentListFrgmt.class, Extra.classId, itemData.c_id);
            }
        });
    }

    @Override
    public void getListData() {
        // Parameters are built anew on each call, so every request carries the current page and
        // filters.
        ParamsString params = new ParamsString(API.Method.getClassAppraise)
                .add(API.Params.p_id, worker.id)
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
                    // An unsuccessful response clears the list with an empty page and shows the
                    // server message.
                    setListData(new ArrayList<DataScoreClassList.DataBean>());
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
                // The full loading layout shows only while the list is empty, as on the first
                // load. Refreshes and later pages keep the existing rows visible.
                return adapter.getData().size() == 0;
            }


            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreClassList> response) {
                super.onFailed(what, exception, response);
                // After the base handling, the failure is also passed to the recycler helper.
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    /**
     * Held in a field so the same instance is handed to each request's loading layout.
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
        // All three filters are replaced at once, then the list refreshes with them.
        onRefresh();
    }


}
