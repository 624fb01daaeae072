/*
 * Lists classes page by page, filtered by a start time, an end time and a class name chosen in a
 * search dialog. Tapping a class opens its student list. The filters start as empty strings, so
 * the first request, sent from settingList during onCreate, is unfiltered. When the dialog reports
 * new filters they replace the stored ones, and a refresh reloads the list. Loading, reload and
 * failure states are shown through the binding's loading layout.
 */
package com.yq008.partyschool.base.ui.worker.home.record;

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
import com.yq008.partyschool.base.databinding.TeaHomeRecordClassListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordClassListAdapter;

import java.util.ArrayList;

public class HomeRecordClassListAct extends AbListBindingAct<TeaHomeRecordClassListBinding, DataScoreClassList, DataScoreClassList.DataBean, HomeRecordClassListAdapter> implements SearchDialog.SearchListenerClick {
    /**
     * Empty defaults are sent as they are, so an unset filter reaches the request as an empty
     * parameter.
     */
    String  startTime = "",endTime="",className="";
    /**
     * Created on the first search tap and reused after that, so its listener is registered only
     * once.
     */
    SearchDialog dialog;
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
        if(dialog == null){
            dialog = new SearchDialog(activity);
            dialog.setListener(this);
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
        }else {
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
    public void  settingList(){
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .size(AutoUtils.getWidthSize(3))
                .color(getResources().getColor(R.color.gray_f2))
                .build(), new HomeRecordClassListAdapter(), "暂无数据");
        // Paging is enabled before the first load. Each request then takes its page number from
        // getCurrentPage.
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, HomeRecordClassListAdapter>() {
            @Override
            public void onItemClick(HomeRecordClassListAdapter adapter, View view, DataScoreClassList.DataBean item, int position) {
                // The tapped class's c_id is passed on as the class id extra for the student list
                // screen.
                openActivity(HomeRecordStudentListAct.class, Extra.classId,item.c_id);
            }
        });
    }

    /**
     * Serves as the loading layout's reload action; it repeats the request with the current page
     * and the stored filters.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void getListData() {

        // Every request carries the current page and all three filters together.
        ParamsString map = new ParamsString(API.Method.getClassListForHadoop)
                .add(API.Params.page, getCurrentPage() + "")
                .add(API.Params.start_time,startTime)
                .add(API.Params.end_time,endTime)
                .add(API.Params.c_name,className);
        sendBeanPost(DataScoreClassList.class,map, new HttpCallBackWithLoadingLayout<DataScoreClassList>() {
            @Override
            public void onSucceed(DataScoreClassList responseData) {
                if(responseData.isSuccess()){
                    setListData(responseData.data);
                }else {
                    // An unsuccessful response is handed to the list as an empty page, and the
                    // server message is then shown as an error toast.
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
                // The loading state is shown only while the adapter holds no rows; requests made
                // while rows exist return false here.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreClassList> responseData) {
                super.onFailed(what, exception, responseData);
                // After the base failure handling runs, the list helper is told the load failed.
                getRecyclerViewHelper().onFailed();
            }
        });

    }
    @Override
    public int setContentView() {
        return R.layout.tea_home_record_class_list;
    }

    @Override
    public String setTitle() {
        return "班级列表";
    }
    @Override
    public void onClick(String startTime, String endTime, String className) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.className = className;
        // All three filters are replaced before the refresh, so a field cleared in the dialog also
        // clears that filter.
        onRefresh();
    }
}
