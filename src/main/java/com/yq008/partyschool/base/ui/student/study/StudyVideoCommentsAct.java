/*
 * Lists and posts comments for either a video or a course, chosen by the "target_type" extra,
 * where 0 means video and any other value means course. The video path calls getMediaCommentList
 * and sendMediaCommentList on the default address. The course path calls getCommentList and
 * sendComment on AppUrl.getHomeUrl() and always sends target_type "0". Course comments are copied
 * into video comment beans, so one adapter shows both kinds. A successful post refreshes the list
 * and clears the input, and closing the screen posts "ON_COMMENTS_REFERSH" through the RxManager.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;

import java.util.ArrayList;

/**
 * 评论条
 */
public class StudyVideoCommentsAct extends AbListActivity<DataGetVideoCommentList, DataGetVideoCommentList.DataBean.CommentListBean, StudyVideoCommentsAdapter> {

    private EditText et_comment;
    private TextView tvSendComment;
    private String target_id;
    // 0是视频评论，其他值是课程评论
    private int target_type = 1;
    private String comment;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        initView();
        // The first page is requested directly here instead of through onRefresh.
        getListData();
    }

    private void initView() {
        et_comment = (EditText) findView(R.id.et_comment);
        tvSendComment = (TextView) findView(R.id.tv_sendComment);
        target_id = getIntent().getStringExtra("target_id");
        // A missing extra falls back to 1, so the course path is used.
        target_type = getIntent().getIntExtra("target_type", 1);
        initListView(new StudyVideoCommentsAdapter(), getResources().getString(R.string.no_data));

        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field target_id is passed in, and the method's parameter of the same name
                // shadows it.
                onCourseComment(target_id);
            }
        });
    }

    @Override
    public void getListData() {
        if (target_type == 0){
            //视频评论列表
            ParamsString params = new ParamsString("getMediaCommentList");
            params.add("target_id", target_id);
            // Both paths ask for pages of 10, with page_no taken from the base class's current
            // page.
            params.add("page_size", "10");
            params.add("page_no", getCurrentPage() + "");
            params.add("target_type", target_type + "");
            sendBeanPost(DataGetVideoCommentList.class,
                    params, getResources().getString(R.string.loading),
                    new HttpCallBack<DataGetVideoCommentList>() {
                        @Override
                        public void onSucceed(int i, DataGetVideoCommentList data) {
                            // The list is only set when the reply succeeds and holds at least one
                            // comment, so an empty or failed reply leaves the current rows and
                            // shows no message.
                            if (data.isSuccess() && data.getData().getComment_list().size() > 0) {
                                setListData(data.getData().getComment_list());
                            }
                        }
                    });
        }else {
            //课程评论列表
            ParamsString params = new ParamsString("getCommentList");
            params.add("target_id", target_id);
            params.add("page_size", "10");
            params.add("page_no", getCurrentPage() + "");
            // The course request always sends "0" here, not the activity's target_type, which is
            // non-zero on this path.
            params.add("target_type" ,"0");
            sendBeanPost(AppUrl.getHomeUrl(), DataGetCommentList.class,
                    params, getResources().getString(R.string.loading),
                    new HttpCallBack<DataGetCommentList>() {
                        @Override
                        public void onSucceed(int i, DataGetCommentList dataGetCommentList) {
                            if (dataGetCommentList.isSuccess()) {
                                // This wrapper only exists to carry the converted list into
                                // setListData.
                                DataGetVideoCommentList list = new DataGetVideoCommentList();
                                list.setData(new DataGetVideoCommentList.DataBean());

                                DataGetVideoCommentList.DataBean.CommentListBean commentItem;
                                ArrayList<DataGetVideoCommentList.DataBean.CommentListBean> comments = new ArrayList<>();

                                for (DataGetCommentList.DataBean.CommentListBean item : dataGetCommentList.getData().getComment_list()) {
                                    //将课程评论转换为视频评论条目
                                    commentItem = new DataGetVideoCommentList.DataBean.CommentListBean();
                                    // Fields are mapped as u_name to s_name, u_pic to s_pic and
                                    // c_content to vc_content, so the video adapter can show
                                    // course comments.
                                    commentItem.setDate(item.getDate());
                                    commentItem.setS_name(item.getU_name());
                                    commentItem.setS_pic(item.getU_pic());
                                    commentItem.setVc_content(item.getC_content());
                                    comments.add(commentItem);
                                }
                                list.getData().setComment_list(comments);
                                // Unlike the video path, this sets the list even when the
                                // converted list is empty.
                                setListData(list.getData().getComment_list());
                            }
                        }
                    });
        }

    }

    /**
     * This base-class callback stays empty because every request here passes its own HttpCallBack.
     */
    @Override
    public void onSucceed(int i, DataGetVideoCommentList data) {
    }

    /**
     * 评论提交
     *
     * @param target_id 评论目标ID
     */
    private void onCourseComment(String target_id) {
        comment = et_comment.getText().toString().trim();
        // Input is trimmed first, so text made only of spaces sends nothing.
        if (comment.isEmpty()) {
            return;
        }
        if (target_type == 0){
            //视频评论提交
            ParamsString params = new ParamsString("sendMediaCommentList");
            params.add("target_id", target_id);
            // The video post sends the user as u_id, while the course post sends the same user.id
            // as su_id.
            params.add("u_id", user.id);
            params.add("vc_content", comment);
            params.add("target_type", target_type + "");
            sendBeanPost(BaseBean.class, params, getResources().getString(R.string.loading),
                    new HttpCallBack<BaseBean>() {
                        @Override
                        public void onSucceed(int i, BaseBean baseBean) {
                            if (baseBean.isSuccess()) {
                                // The list reloads so the new comment appears, and the box is
                                // cleared only on success so failed text stays for another try.
                                onRefresh();
                                et_comment.setText("");
                            } else {
                                MyToast.showError(baseBean.msg);
                            }
                        }
                    });
        }else {
            //课程评论提交
            ParamsString params = new ParamsString("sendComment");
            params.add("target_id", target_id);
            params.add("su_id", user.id);
            params.add("c_content", comment);
            params.add("target_type" ,"0");

            sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, getResources().getString(R.string.loading),
                    new HttpCallBack<BaseBean>() {
                        @Override
                        public void onSucceed(int i, BaseBean baseBean) {
                            if (baseBean.isSuccess()) {
                                onRefresh();
                                et_comment.setText("");
                            } else {
                                MyToast.showError(baseBean.msg);
                            }
                        }
                    });
        }
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_teaching_comments;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.to_view_comments);
    }

    @Override
    protected void onDestroy() {
        // The event is posted before super.onDestroy so other screens can reload their comment
        // counts.
        getRxManager().post("ON_COMMENTS_REFERSH");
        super.onDestroy();
    }


}
