/*
 * Lists the feedback entries for the current user, using u_type "2", ten per page with load-more.
 * The adapter registers two tappable child views per row. Tapping the avatar opens the author's
 * contact detail, and tapping the reply button opens the reply screen for the whole entry. Tapping
 * anywhere else on the row opens MyFeedBackDetailsAct for that entry.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.adapter.MyFeedBackListAdapter;

import java.util.ArrayList;

public class MyFeedBackListAct extends AbListActivity<DataFeedBackList, DataFeedBackList.DataBean, MyFeedBackListAdapter> {
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The divider is built with zero height, so no line is drawn between rows. Spacing comes
        // from the row layout's own top and bottom views.
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(0).build(), new MyFeedBackListAdapter(), "暂无数据");
        setOnItemChildClickListener(new OnItemChildClickListener<DataFeedBackList.DataBean, MyFeedBackListAdapter>() {
            @Override
            public void onItemChildClick(MyFeedBackListAdapter adapter, View view, DataFeedBackList.DataBean item, int position) {
                // Child clicks only arrive for views the adapter registered with
                // addOnClickListener, which in this list are the avatar and the reply button.
                if (view.getId() == R.id.iv_head) {
                    ContactClassDetailAct.actionStart(MyFeedBackListAct.this, item.user_id, item.user_type);
                } else if (view.getId() == R.id.tv_reply_click) {
                    // fr_id "0" is sent in place of a reply id, so the reply refers to the entry
                    // itself rather than to one existing reply. The screen is opened without a
                    // request code, so this list is not reloaded when it closes.
                    openActivity(MyFeedBackReplyAct.class, "f_id", item.f_id, "fr_id", "0", "user_id", user.id, "user_type", "2");
                }
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataFeedBackList.DataBean, MyFeedBackListAdapter>() {
            @Override
            public void onItemClick(MyFeedBackListAdapter adapter, View view, DataFeedBackList.DataBean item, int position) {
                openActivity(MyFeedBackDetailsAct.class, "f_id", item.f_id);
            }
        });
        setLoadMoreEnable();
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_feedback_list;
    }

    @Override
    public String setTitle() {
        return "意见建议";
    }

    @Override
    public void getListData() {
        // Sends the page number, a page size of 10, the current user's id and the fixed user type
        // "2".
        sendBeanPost(DataFeedBackList.class, new ParamsString(API.Method.Student.getFeedbackList)
                        .add(API.Params.page, getCurrentPage() + "")
                        .add(API.Params.pageNum, "10")
                        .add(API.Params.u_id, user.id)
                        .add("u_type", "2")
                , this);
    }

    @Override
    public void onSucceed(int i, DataFeedBackList dataFeedBackList) {
        if (dataFeedBackList.isSuccess()) {
            setListData(dataFeedBackList.data);
        } else {
            MyToast.showError(dataFeedBackList.msg);
            setListData(new ArrayList<DataFeedBackList.DataBean>());
            // Only the failure path turns off the swipe-refresh spinner directly here. On success
            // it is left to whatever setListData does.
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
