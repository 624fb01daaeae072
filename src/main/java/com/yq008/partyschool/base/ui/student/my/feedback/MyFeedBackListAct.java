/*
 * Lists the logged-in student's feedback entries ten per page, requesting them by the user's id
 * with u_type "1". Tapping an entry opens MyFeedBackDetailsAct with that entry's f_id. onCreate
 * sets up the list and listener, then calls onRefresh, and getListData posts the request for the
 * current page.
 */
package com.yq008.partyschool.base.ui.student.my.feedback;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.ui.student.my.feedback.adapter.MyFeedBackListAdapter;

import java.util.ArrayList;

public class MyFeedBackListAct extends AbListActivity<DataFeedBackList,DataFeedBackList.DataBean,MyFeedBackListAdapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A divider of size 0 leaves no visible line between rows. "暂无数据" is the text shown when
        // the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(0).build(),new MyFeedBackListAdapter(),"暂无数据");
        setOnItemClickListener(new OnItemClickListener<DataFeedBackList.DataBean, MyFeedBackListAdapter>() {
            @Override
            public void onItemClick(MyFeedBackListAdapter adapter, View view, DataFeedBackList.DataBean item, int position) {
                // The extra key must stay "f_id", because MyFeedBackDetailsAct reads exactly that
                // key.
                openActivity(MyFeedBackDetailsAct.class,"f_id",item.f_id);
            }
        });
        setLoadMoreEnable();
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feed_back_list;
    }

    @Override
    public String setTitle() {
        return "我的意见";
    }

    @Override
    public void getListData() {
        // The page number, a page size of 10, the user's id and user type "1" are sent on each
        // request.
        sendBeanPost(DataFeedBackList.class,new ParamsString(API.Method.Student.getFeedbackList)
                .add(API.Params.page,getCurrentPage()+"")
                .add(API.Params.pageNum,"10")
                .add(API.Params.u_id,user.id)
                .add("u_type","1"),this);
    }

    @Override
    public void onSucceed(int code, DataFeedBackList dataFeedBackList) {
        if (dataFeedBackList.isSuccess()){
            setListData(dataFeedBackList.data);
        }else {
            MyToast.showError(dataFeedBackList.msg);
            setListData(new ArrayList<DataFeedBackList.DataBean>());
            // Only the failure path stops the pull-to-refresh indicator directly, right after
            // handing over an empty list.
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
