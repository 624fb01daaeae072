/*
 * Shows the paged comments for one course, named by the lpc_id extra, and lets the student post a
 * new one. The courseCommentList parameters are built once in initView and reused by every page
 * request, so initView must run before the first getListData. Posting goes through PopIntegral,
 * which sends the request and reports the points result. The list then reloads from page one and
 * the input is cleared. When the screen closes it posts the row position and the loaded comment
 * count on the event bus, where the evaluation list updates that row.
 */
package com.yq008.partyschool.base.ui.student.home.teachingevaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataCourseCommentList;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.student.home.adapters.CourseCommentListAdapter;

public class HomeTeachingCommentsAct extends AbListActivity<DataCourseCommentList, DataCourseCommentList.DataBean, CourseCommentListAdapter> {

    private String lpc_id;
    private ParamsString params;
    private TextView tvSendComment;
    private EditText et_comment;
    private String comment;
    /**
     * Row index in the evaluation list; it stays -1 when the extra is missing, which the receiver
     * treats as nothing to update.
     */
    private Integer position = -1;
    /**
     * Comma-separated teacher ids built by the caller, or empty for other teacher types.
     */
    private String comm_teachers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setLoadMoreEnable();
        getListData();

    }

    @Override
    public void onRefresh() {
        // Shows the spinner itself and resets to page 1 so the reloaded list replaces the old one.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        // The page value is set on the shared parameters before each request so that load-more and
        // refresh ask for the current page.
        params.add("page", "" + getCurrentPage());
        sendBeanPost(DataCourseCommentList.class, params, null, this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_teaching_comments;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.to_view_comments);
    }


    private void initView() {
        et_comment = (EditText) findView(R.id.et_comment);
        tvSendComment = (TextView)findView(R.id.tv_sendComment);
        initListView(new CourseCommentListAdapter(), getResources().getString(R.string.no_data));
        lpc_id = getIntent().getStringExtra("lpc_id");
        position= getIntent().getIntExtra("position",position);
        comm_teachers = getIntent().getStringExtra("comm_teachers");
        params = new ParamsString("courseCommentList");
        params.add("lpc_id", lpc_id);
        params.add("page", "" + getCurrentPage());

        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCourseComment();
            }
        });

    }

    @Override
    public void onSucceed(int i, DataCourseCommentList data) {
        // A failed response leaves the list as it was.
        if (data.isSuccess()) {
            setListData(data.data);
        }
    }

    private void onCourseComment() {

        comment = et_comment.getText().toString().trim();
        // Text that is blank after trimming sends nothing.
        if (!comment.isEmpty()) {
            ParamsString params = new ParamsString("courseComment");
            params.add("c_id", student.classId);
            params.add("comm_teachers", comm_teachers);
            params.add("lpc_id", lpc_id);
            params.add("s_id", user.id);
            params.add("comm_comments", comment);

            //评论接口需计算积分   带返回值，
            new PopIntegral(this).setRequestParmasAndShow(params).setListener(new PopIntegral.IntegralListener() {
                @Override
                public void onClick() {

                }

                @Override
                public void isAddScore(boolean isAddScore) {
                    // The reload from page 1 shows the new comment, and clearing the field keeps
                    // it from being sent twice.
                    HomeTeachingCommentsAct.this.onRefresh();
                    et_comment.setText("");
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 通知教学评价列表更新该条目的评论数
        Intent intent = new Intent();
        // size is the number of comments the adapter holds at close, that is, only the pages
        // loaded so far.
        intent.putExtra("position", position);
        intent.putExtra("size",((CourseCommentListAdapter) adapter).getData().size() );
        getRxManager().post("THE_NUMBER_OF_COMMENTS_ON_TEACHING_EVALUATION", intent);
    }
}
