/*
 * Shows a paged list of the students in one class with how many tasks each has done, filterable by
 * completion state and searchable by name. getListData posts the class id, the chosen state, the
 * search text and the current page, then hands the rows to the list. The search key and the filter
 * window both reload through onRefresh. Tapping a student opens that student's statistics screen.
 */
package com.yq008.partyschool.base.ui.common.ui.learning;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataCommonSelectModel;
import com.yq008.partyschool.base.databean.common.DataLearningStudentList;
import com.yq008.partyschool.base.databinding.CommonLearningStudentListActBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonSelectWindow;
import com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人学习
 */
public class LearningStudentListAct extends AbListBindingAct<CommonLearningStudentListActBinding, DataLearningStudentList, DataLearningStudentList.DataBean, LearningStudentListAdapter> {
    //地址的id
    String classId;

    /**
     * Completion filter sent as the type parameter. It starts at "1", the id of the 已完成 option,
     * and is replaced by the id of whichever option is picked in the filter window.
     */
    private String type = "1";
    /**
     * Created the first time the filter is opened and reused afterwards, so its options and
     * listener are built only once.
     */
    CommonSelectWindow window;
    /**
     * Options for the filter window. They are filled at the end of onCreate, which is early enough
     * because the window is only built when 筛选 is tapped.
     */
    List<DataCommonSelectModel> list = new ArrayList<>();
    String searchName;//搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent as c_id on every load and passed on to the statistics screen; getStringExtra gives
        // null when the extra is absent.
        classId = getIntent().getStringExtra(Extra.classId);
        // The list and its adapter are set up before the first refresh, so the first page has an
        // adapter to go into.
        initList();
        initListener();
        onRefresh();

        //已完成状态的id是1    未完成状态的id是2
        list.add(new DataCommonSelectModel("1", "已完成"));
        list.add(new DataCommonSelectModel("2", "未完成"));
    }

    private void initListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false lets the system
                // handle every other action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resets paging through onRefresh, like the filter, so the search starts from
                    // the first page.
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
        //状态筛选 显示和实现的接口回调
        titleBar.setRightText("筛选").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommonSelectWindow();
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataLearningStudentList.DataBean, LearningStudentListAdapter>() {
            @Override
            public void onItemClick(LearningStudentListAdapter adapter, View view, DataLearningStudentList.DataBean item, int position) {
                // The student's s_id is passed as the user id, together with the class id;
                // isTeacher false and isShow true go along as plain extras.
                openActivity(LearningStatisticsAct.class, Extra.classId, classId, Extra.userId, item.s_id, "isTeacher", false, "isShow", true);
            }
        });
    }

    private void showCommonSelectWindow() {
        WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Both branches show the popup under the title bar, shifted right by the full display
        // width in pixels.
        if (window == null) {
            window = new CommonSelectWindow(this, list).setListener(new CommonSelectWindow.OnItemListener() {
                @Override
                public void onItemClick(int position, DataCommonSelectModel item) {
                    // The picked id is stored before reloading so that the next getListData sends
                    // the new filter.
                    type = item.getId();
                    onRefresh();
                }
            });
            window.showAsDropDown(titleBar, manager.getDefaultDisplay().getWidth(), 0);
        } else {
            window.showAsDropDown(titleBar, manager.getDefaultDisplay().getWidth(), 0);
        }
    }

    private void initList() {
        // One-pixel gray dividers between rows, with 暂无数据 shown when there are no rows.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(getResources().getColor(R.color.gray_line))
                .build(), new LearningStudentListAdapter(), "暂无数据");
        // Turns on loading of further pages; the page number that getListData sends comes from
        // getCurrentPage.
        setLoadMoreEnable();
    }

    @Override
    public int setContentView() {
        return R.layout.common_learning_student_list_act;
    }

    @Override
    public String setTitle() {
        // The title comes from the className extra and is null if the caller did not set it.
        return getIntent().getStringExtra("className");
    }

    @Override
    public void getListData() {/**c_id=班级/地址*id&type=学习状态(1为全部学习,2为未全部学习)&page=分页&s_name=用户姓名 查询*/
        // The search text is read from the box on every load, not only when search is pressed.
        // Text typed without pressing search is therefore still used by the next refresh or page
        // load, and spaces alone become an empty string.
        searchName = binding.etSearch.getText().toString().trim();
        sendBeanPost(DataLearningStudentList.class, new ParamsString(API.Method.Common.getStudentListWithTask).add("c_id", classId).add("type", type).add("s_name", searchName).add("page", getCurrentPage() + ""), new HttpCallBack<DataLearningStudentList>() {
            @Override
            public void onSucceed(int what, DataLearningStudentList learningStudentListModel) {
                // Only a successful response passes its data rows to the list.
                if (learningStudentListModel.isSuccess()) {
                    setListData(learningStudentListModel.data);
                } else {
                    // When the server reports no success, an empty list is set instead of the
                    // response data and the refresh spinner is stopped by hand.
                    setListData(new ArrayList<DataLearningStudentList.DataBean>());
                    getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);//结束刷新状态
                }
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataLearningStudentList> response) {
                // The base failure handling runs first, then the spinner is stopped, since
                // setListData is never reached on this path.
                super.onFailed(what, exception, response);
                getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);//结束刷新状态
            }
        });

    }
}
