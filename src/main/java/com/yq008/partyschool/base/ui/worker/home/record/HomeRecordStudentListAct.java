/*
 * Lists the students of one class, taken from the class id extra, page by page with an optional
 * name search. Tapping a student opens their record screen. The search dialog's text is stored,
 * and a refresh reloads the list with it. The first request is sent from settingList during
 * onCreate with an empty name. Loading, reload and failure states go through the binding's loading
 * layout.
 */
package com.yq008.partyschool.base.ui.worker.home.record;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_record.DataRecordStudent;
import com.yq008.partyschool.base.databinding.TeaHomeRecordStudentListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchStudentDialog;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter;

public class HomeRecordStudentListAct extends AbListBindingAct<TeaHomeRecordStudentListBinding, DataRecordStudent, DataRecordStudent.DataBean, HomeRecordStudentListAdapter> implements SearchStudentDialog.SearchListenerClick {
    /**
     * searchName starts empty, so the first load is unfiltered. classId is read from the intent
     * before settingList sends any request.
     */
    String searchName="",classId;
    /**
     * Built on the first search tap and reused afterwards, keeping the listener set at creation.
     */
    private SearchStudentDialog dialog;
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        classId = getIntent().getStringExtra(Extra.classId);
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
    }

    private void showSearchDialog() {
        if(dialog==null){
            dialog=new SearchStudentDialog(activity);
            dialog.setListenerClick(this);
            dialog.show();
        }else {
            dialog.show();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_record_student_list;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }
    @Override
    public boolean isAddBackButton() {
        return true;
    }
    public void  settingList(){
        initListView(1, new HomeRecordStudentListAdapter());
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataRecordStudent.DataBean, HomeRecordStudentListAdapter>() {
            @Override
            public void onItemClick(HomeRecordStudentListAdapter adapter, View view, DataRecordStudent.DataBean item, int position) {
                // This screen's classId and the tapped student's s_id are both passed, so the
                // record screen uses this class unless classId is null or empty.
                openActivity(HomeRecordAct.class,Extra.classId,classId,Extra.studentId,item.s_id);
            }
        });

        // Paging is enabled after the first request has been sent. That request still takes its
        // page from getCurrentPage.
        setLoadMoreEnable();
    }
    /**
     * Serves as the loading layout's reload action; it repeats the request with the current class
     * and search name.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };



    @Override
    public void getListData() {
        ParamsString map = new ParamsString(API.Method.getStudentListForHadoop)
                .add(API.Params.c_id, classId)
                .add(API.Params.s_name, searchName)
                .add(API.Params.page, getCurrentPage() + "");

        sendBeanPost(DataRecordStudent.class, map, new HttpCallBackWithLoadingLayout<DataRecordStudent>() {



            @Override
            public void onSucceed(DataRecordStudent responseData) {
                if (responseData.isSuccess()) {
                    setListData(responseData.data);
                } else {
                    // Unlike the class list, a failed response leaves the existing rows in place.
                    // It only shows the message and dismisses the refresh.
                    showRequestError(responseData.msg);
                    dimissOnRefresh();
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
                // The loading state is shown only for an empty list; with rows present this
                // returns false.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataRecordStudent> responseData) {
                super.onFailed(what, exception, responseData);
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    @Override
    public void onClick(String content) {
        // A new search replaces the old name, even with an empty string, and the refresh reloads
        // the list using it.
        searchName = content;
        onRefresh();
    }
}
