/*
 * Lists the student's courses for evaluation and handles the two actions on each row: rating the
 * course and opening its comments. A tap on the rating area stores the row in the item field and
 * shows one of two reusable rating popups. Each popup sits above or below the row depending on the
 * row's height on screen. The chosen rating is sent via PopIntegral and, once points are reported,
 * written back into item. A tap on comments opens HomeTeachingCommentsAct with the row position,
 * and the count that screen posts on the event bus when it closes is written into that row.
 */
package com.yq008.partyschool.base.ui.student.home.teachingevaluation;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataTeachEvaluateList;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeTeachingEvaluationAdapter;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsOkFlipPopupWindow;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsOkPopupWindow;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsUnFlipPopupWindow;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsUnPopupWindow;

import io.reactivex.functions.Consumer;

public class HomeTeachingEvaluationAct extends AbListActivity<DataTeachEvaluateList, DataTeachEvaluateList.DataBean, HomeTeachingEvaluationAdapter> {

    private ParamsString params;
    private CommentsUnFlipPopupWindow unFlipPopupWindow;
    private CommentsOkFlipPopupWindow okFlipPopupWindow;
    private CommentsUnPopupWindow unPopupWindow;
    private CommentsOkPopupWindow okPopupWindow;
    private PopIntegral popIntegral;
    /**
     * The row last tapped; onCourseEvaluate reads this field rather than its pos argument, so
     * popups created on an earlier tap still act on the current row.
     */
    DataTeachEvaluateList.DataBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setLoadMoreEnable();
        getListData();
    }

    private void initView() {
        //接收发送意见的评论次数
        getRxManager().add("THE_NUMBER_OF_COMMENTS_ON_TEACHING_EVALUATION", new Consumer<Intent>() {
            @Override
            public void accept(Intent i) throws Exception {
                // Both extras default to -1, so an intent lacking either is ignored; pos must
                // still be a valid index in the loaded data.
                if (null != i) {
                    Integer pos = i.getIntExtra("position", -1);
                    Integer size = i.getIntExtra("size", -1);
                    if ((-1 != pos) && (-1 != size)) {
                        adapter.getData().get(pos).commentNum = size;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        initListView(0, new HomeTeachingEvaluationAdapter(), getString(R.string.no_data));
        params = new ParamsString("teachEvaluateList");
        params.add("id", student.id);
        params.add("classid", student.classId);

        setOnItemChildClickListener(new OnItemChildClickListener<DataTeachEvaluateList.DataBean, HomeTeachingEvaluationAdapter>() {
            @Override
            public void onItemChildClick(HomeTeachingEvaluationAdapter homeTeachingEvaluationAdapter, View v, final DataTeachEvaluateList.DataBean item, final int position) {
                int id = v.getId();
                // Must be set before a popup is shown, because the popups' listeners reach the row
                // only through this field.
                HomeTeachingEvaluationAct.this.item = item;
                if (id == R.id.good_layout) {
                    // 获取主控件在屏幕上的位置
                    int location[] = new int[2];
                    v.getLocationOnScreen(location);
                    // Uses the full display height from the system resources, not the window's
                    // height.
                    int h = Resources.getSystem().getDisplayMetrics().heightPixels;
                    //当前控件在屏幕的位置大于屏幕90%位置时弹翻转窗口
                    if (h * 0.9 < location[1]) {
                        // Created once and reused; its listener keeps the position of the first
                        // tap, which onCourseEvaluate does not read.
                        if (unFlipPopupWindow == null) {
                            unFlipPopupWindow = new CommentsUnFlipPopupWindow(activity);
                            unFlipPopupWindow.setCommentsUnFlipPopListener(new CommentsUnFlipPopupWindow.CommentsUnPopListener() {
                                @Override
                                public void onNext(Integer style) {
                                    onCourseEvaluate(style, position);
                                }
                            });
                        }
                        // An unrated course opens with choice 0, and a rated one opens with its
                        // stored rating preselected.
                        if (item.iseValuated == 0) {
                            unFlipPopupWindow.Checked(activity, 0);
                        } else {
                            unFlipPopupWindow.Checked(activity, item.ass_comments);
                        }
                        unFlipPopupWindow.showAsDropDown(v, AutoUtils.getWidthSize(-230), AutoUtils.getWidthSize(-170));
                        // Dims the activity behind the popup to half opacity.
                        OtherTools.backgroundAlpha(activity, 0.5f);
                    } else {
                        // For rows higher on screen, this popup opens below the row, 15 scaled
                        // units down.
                        if (unPopupWindow == null) {
                            unPopupWindow = new CommentsUnPopupWindow(activity);
                            unPopupWindow.setCommentsUnPopListener(new CommentsUnPopupWindow.CommentsUnPopListener() {
                                @Override
                                public void onNext(Integer style) {
                                    onCourseEvaluate(style, position);
                                }
                            });
                        }
                        if (item.iseValuated == 0) {
                            unPopupWindow.Checked(activity, 0);
                        } else {
                            unPopupWindow.Checked(activity, item.ass_comments);
                        }
                        unPopupWindow.showAsDropDown(v, AutoUtils.getWidthSize(-230), AutoUtils.getWidthSize(15));
                        OtherTools.backgroundAlpha(activity, 0.5f);
                    }

                } else if (id == R.id.comments_layout) {
                    Intent intent = new Intent(activity, HomeTeachingCommentsAct.class);
                    intent.putExtra("co_id", item.co_id);
                    intent.putExtra("lpc_id", item.lpc_id);
                    // The comments screen passes this back on close, so the matching row's count
                    // can be updated.
                    intent.putExtra("position", position);
                    // For teacher type "0" the ids of all course teachers are joined with commas;
                    // e.g. ids 12 and 15 build ",12,15", which is trimmed to "12,15". Other types
                    // send an empty string.
                    if (item.lpc_teachertype.equals("0")) {
                        String comm_teachers = "";
                        for (int j = 0; j < item.co_teachers.size(); j++) {
                            comm_teachers = comm_teachers + "," + item.co_teachers.get(j).id;
                        }
                        //去除第一个","字符
                        if (comm_teachers.length() > 0) {
                            comm_teachers = comm_teachers.substring(1);
                        }
                        intent.putExtra("comm_teachers", comm_teachers);
                    } else {
                        intent.putExtra("comm_teachers", "");
                    }
                    openActivity(intent);

                }
            }
        });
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
        sendBeanPost(DataTeachEvaluateList.class, params, getResources().getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int i, DataTeachEvaluateList data) {
        // A failed response leaves the list unchanged.
        if (data.isSuccess()) {
            setListData(data.data);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.teaching_evaluation);
    }

    /**
     * 课程评价
     */
    private void onCourseEvaluate(final Integer type, final int pos) {
        // The request is built from the item field, not from pos, and teacher ids are joined the
        // same way as for the comments screen.
        String ass_teachers = "";
        if (item.lpc_teachertype.equals("0")) {
            for (int j = 0; j < item.co_teachers.size(); j++) {
                ass_teachers = ass_teachers + "," + item.co_teachers.get(j).id;
            }
            //去除第一个","字符
            if (ass_teachers.length() > 0) {
                ass_teachers = ass_teachers.substring(1);
            }
        }
        ParamsString params = new ParamsString("courseEvaluate");
        params.add("c_id", student.classId);
        params.add("ass_teachers", ass_teachers);
        params.add("lpc_id", item.lpc_id);
        params.add("s_id", user.id);
        // type is the popup's rating choice, sent as its decimal string.
        params.add("ass_comments", type.toString());
        //课程评价接口需计算积分 带返回值
        new PopIntegral(this).setRequestParmasAndShow(params).setListener(new PopIntegral.IntegralListener() {
            @Override
            public void onClick() {
                // The popup's onClick reloads the current page from the server.
                getListData();
            }

            @Override
            public void isAddScore(boolean isAddScore) {
                // Either popup may be the open one, so both are dismissed if they exist.
                if (unPopupWindow != null) {
                    unPopupWindow.dismiss();
                }
                if (unFlipPopupWindow != null) {
                    unFlipPopupWindow.dismiss();
                }
                // evaluateNum rises only on the first rating of a row; e.g. a count of 4 becomes 5
                // when iseValuated was 0, and a later re-rating leaves it at 5.
                if (item.iseValuated == 0) {
                    item.evaluateNum++;
                }
                item.iseValuated = 1;
                item.ass_comments = type;
                // The row is updated locally from item instead of being reloaded.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
