/*
 * Shows one feedback entry, identified by the "f_id" intent extra, with the entry itself in a list
 * header and its replies as paged list rows. onCreate builds the header and listeners and then
 * calls onRefresh. getListData posts the request for the current page. onSucceed fills both the
 * header and the reply rows from the same response. Tapping a reply written by someone other than
 * the current user opens the reply screen for result, and a successful result reloads the whole
 * screen.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.adapter.MyFeedBackDetailsAdapter;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;

public class MyFeedBackDetailsAct extends AbListActivity<DataFeedBackDetails, DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter> {
    ImageView headIvPic;
    TextView headTvClass;
    TextView headTvTime;
    TextView headTvName;
    TextView headTvPosition;
    TextView headTvContent;

    /**
     * Detail bean from the last successful response. notifyData reads it, so it must be set before
     * notifyData runs.
     */
    DataFeedBackDetails.DataBean data;
    private String f_id;
    /**
     * Request code used to open the reply screen, matched again in onActivityResult.
     */
    private final int REPLY_CODE = 65281;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        f_id = getIntent().getStringExtra("f_id");
        initListView(new MyFeedBackDetailsAdapter(), "暂无回复");
        // The header is added to the list helper before any data arrives, so the fields bound in
        // initHeadView exist by the time notifyData fills them.
        View headView = getLayoutInflater().inflate(R.layout.student_my_feedback_details_head, null);
        getRecyclerViewHelper().addHeaderView(headView);
        initHeadView(headView);
        setOnItemClickListener(new OnItemClickListener<DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter>() {
            @Override
            public void onItemClick(MyFeedBackDetailsAdapter adapter, View view, DataFeedBackDetails.DataBean.ReplyBean item, int position) {
                // Users cannot reply to their own replies, so a tap on a row whose user_id equals
                // the current user's id does nothing.
                if (!item.user_id.equals(user.id)){
                    // Passes the tapped reply's fr_id and this user's id. user_type is fixed at
                    // "2", the same value the list screen sends as u_type.
                    openActivityForResult(REPLY_CODE, MyFeedBackReplyAct.class, "f_id", item.f_id, "fr_id", item.fr_id, "user_id", user.id, "user_type", "2");
                }

            }
        });
        setLoadMoreEnable();
        onRefresh();
    }

    public void initHeadView(View headView) {
        headIvPic = (ImageView) headView.findViewById(R.id.iv_head);
        headTvClass = (TextView) headView.findViewById(R.id.tv_class);
        headTvTime = (TextView) headView.findViewById(R.id.tv_time);
        headTvName = (TextView) headView.findViewById(R.id.tv_name);
        headTvPosition = (TextView) headView.findViewById(R.id.tv_position);
        headTvContent = (TextView) headView.findViewById(R.id.tv_content);
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feedback_details;
    }

    @Override
    public String setTitle() {
        return "意见详情";
    }

    @Override
    public void getListData() {
        // Requests ten replies per page for the current page number, sent as a string.
        sendBeanPost(DataFeedBackDetails.class, new ParamsString(API.Method.Student.getFeedbackInfo)
                        .add("f_id", f_id)
                        .add(API.Params.page, getCurrentPage() + "")
                        .add(API.Params.pageNum, "10")
                , this);
    }

    @Override
    public void onSucceed(int i, DataFeedBackDetails dataFeedBackDetails) {
        if (dataFeedBackDetails.isSuccess()) {
            // The header data is only replaced on success. After a failure the header keeps
            // whatever the last successful load showed.
            data = dataFeedBackDetails.data;
            setListData(dataFeedBackDetails.data.reply);
            notifyData();
        } else {
            MyToast.showError(dataFeedBackDetails.msg);
            // On failure an empty list is passed in, so the list shows its "暂无回复" empty text after
            // the error toast.
            setListData(new ArrayList<DataFeedBackDetails.DataBean.ReplyBean>());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REPLY_CODE) {
            // onRefresh reloads the data, so a newly posted reply appears, and the header is
            // refilled from the new response.
            onRefresh();
        }
    }

    private void notifyData() {
        // A picture path that already starts with "http" is used as it is. Any other value is
        // turned into a URL by Utils.getHeadUrl.
        ImageLoader.showCircleImage(headIvPic, data.user_pic.startsWith("http")?data.user_pic:Utils.getHeadUrl(data.user_pic));
        headTvContent.setText(data.f_content);
        headTvClass.setText("来自" + data.class_name);
        headTvName.setText(data.user_name);
        headTvPosition.setText("(" + data.type_name + ")");
        // The feedback time is formatted as month-day hour:minute.
        headTvTime.setText(DateUtils.timesTwoType(data.f_time, "MM-dd HH:mm"));
    }
}
