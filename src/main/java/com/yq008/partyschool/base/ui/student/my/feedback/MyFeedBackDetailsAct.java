/*
 * Shows one feedback thread: a header with the original post and a paged list of its replies,
 * loaded for the f_id passed in the launching intent. onCreate sets up the list, header and
 * listeners and then calls onRefresh. getListData posts the request for the current page.
 * onSucceed keeps the response body, hands its reply list to the list and fills the header from
 * it. Tapping another user's reply opens MyFeedBackReplyAct for a result, and a RESULT_OK from
 * that screen reloads the thread so the new reply appears.
 */
package com.yq008.partyschool.base.ui.student.my.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.ui.student.my.feedback.adapter.MyFeedBackDetailsAdapter;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;

public class MyFeedBackDetailsAct extends AbListActivity<DataFeedBackDetails, DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter> {

    /**
     * Read once from the intent and sent with every page request.
     */
    private String f_id;

    /**
     * Last successful response body. notifyData reads every header field from it, so it must be
     * set before notifyData runs.
     */
    DataFeedBackDetails.DataBean data;
    /**
     * Request code for the reply screen, matched again in onActivityResult.
     */
    private final int REPLY_CODE = 0xff01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_id = getIntent().getStringExtra("f_id");
        initListView(new MyFeedBackDetailsAdapter(), "暂无回复");
        // The header is inflated with no parent and added to the list before initHeadView caches
        // its views. Its fields stay unfilled until the first successful load.
        View headView = getLayoutInflater().inflate(R.layout.student_my_feedback_details_head,null);
        getRecyclerViewHelper().addHeaderView(headView);
        initHeadView(headView);
        setOnItemClickListener(new OnItemClickListener<DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter>() {
            @Override
            public void onItemClick(MyFeedBackDetailsAdapter adapter, View view, DataFeedBackDetails.DataBean.ReplyBean item, int position) {
                // Replies written by the logged-in user are skipped, so nobody answers their own
                // reply. equals is called on item.user_id, so that field must not be null. The
                // reply screen receives the reply's ids, the user's id and user type "1".
                if (!item.user_id.equals(user.id)){
                    openActivityForResult(REPLY_CODE,MyFeedBackReplyAct.class,"f_id",item.f_id,"fr_id",item.fr_id,"user_id",user.id,"user_type","1");
                }

            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter>() {
            @Override
            public void onItemChildClick(MyFeedBackDetailsAdapter adapter, View view, DataFeedBackDetails.DataBean.ReplyBean item, int position) {
                if (!item.user_id.equals(user.id)){
                    // The same own-reply check applies to child clicks, which open the author's
                    // contact details.
                    ContactClassDetailAct.actionStart(activity,item.user_id,item.user_type);
                }
            }
        });
        setLoadMoreEnable();
        onRefresh();
    }

    ImageView headIvPic;
    TextView headTvClass;
    TextView headTvTime;
    TextView headTvName;
    TextView headTvPosition;
    TextView headTvContent;

    public void initHeadView(View headView) {
        this.headIvPic = (ImageView) headView.findViewById(R.id.iv_head);
        this.headTvClass = (TextView) headView.findViewById(R.id.tv_class);
        this.headTvTime = (TextView) headView.findViewById(R.id.tv_time);
        this.headTvName = (TextView) headView.findViewById(R.id.tv_name);
        this.headTvPosition = (TextView) headView.findViewById(R.id.tv_position);
        this.headTvContent = (TextView) headView.findViewById(R.id.tv_content);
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
        // Pages hold 10 replies, and the page number comes from the base list state.
        sendBeanPost(DataFeedBackDetails.class, new ParamsString(API.Method.Student.getFeedbackInfo)
                .add("f_id",f_id)
                .add(API.Params.page,getCurrentPage()+"")
                .add(API.Params.pageNum,"10"),this);
    }

    @Override
    public void onSucceed(int code, DataFeedBackDetails dataFeedBackDetails) {
        if (dataFeedBackDetails.isSuccess()){
            data = dataFeedBackDetails.data;

            // setListData and notifyData run only on success, because notifyData needs data to be
            // non-null.
            setListData(dataFeedBackDetails.data.reply);
            notifyData();
        } else {
            MyToast.showError(dataFeedBackDetails.msg);
            // On failure the list receives an empty result, and the header keeps its previous
            // content.
            setListData(new ArrayList<DataFeedBackDetails.DataBean.ReplyBean>());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload. The reply screen sets it only after the server accepts
        // the reply.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REPLY_CODE:
                    onRefresh();
                    break;
            }
        }
    }

    private void notifyData() {
        // A user_pic starting with "http" is used as it is. Any other value is turned into a full
        // address by Utils.getHeadUrl.
        ImageLoader.showCircleImage(headIvPic, data.user_pic.startsWith("http") ?data.user_pic : Utils.getHeadUrl(data.user_pic));
        headTvContent.setText(data.f_content);
        headTvClass.setText("来自"+data.class_name);
        headTvName.setText(data.user_name);
        headTvPosition.setText("("+data.type_name+")");
        // Time is formatted as the list shows it, month-day and hours, minutes, seconds.
        headTvTime.setText(DateUtils.timesTwoType(data.f_time,"MM-dd HH:mm:ss"));
    }
}
