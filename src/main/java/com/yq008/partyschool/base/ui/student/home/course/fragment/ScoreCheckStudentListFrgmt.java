/*
 * Lists a class's students for one assessment item, page by page, and lets the user switch the
 * item from a popup under the title bar. settingList sets up the adapter, requests the first page,
 * wires item clicks and load-more, then builds the popup. The getAppraiseItem request fills the
 * popup and shows the first item's name. Picking an item stores its sc_id and calls onRefresh.
 * Each page request sends student.classId, the current sc_id and the page number. Tapping a
 * student opens ScoreCheckIndexDetailsFrgmt for that student.
 */
package com.yq008.partyschool.base.ui.student.home.course.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataAppraise;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.databean.work_score.DataScoreStudentList;
import com.yq008.partyschool.base.databinding.ScoreCheckStudentListBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;
import com.yq008.partyschool.base.ui.student.home.course.adapter.ScoreCheckStudentListAdapter;

import java.util.ArrayList;

public class ScoreCheckStudentListFrgmt extends AbListBindingFragment<ScoreCheckStudentListBinding,
        DataScoreStudentList, DataScoreStudentList.DataBean.StudentBean, ScoreCheckStudentListAdapter> {
    /**
     * Reload from the loading layout repeats getListData with the current sc_id and page.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };
    private TextView tv_rightTitle;
    /**
     * Created in addRightTextView before the item request is sent, so the title click handler has
     * a window to show even while items load.
     */
    private TextCheckPopupWindow popupWindow;
    /**
     * Id of the chosen assessment item. It stays empty until an item is picked in the popup, and
     * every page request sends it.
     */
    private String sc_id="";


    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingList();

    }


    @Override
    public int setContentView() {
        return R.layout.score_check_student_list;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }

    public boolean isAddBackButton() {
        return true;
    }


    public void settingList() {
        initListView(1, new ScoreCheckStudentListAdapter());
        // The first page is requested as soon as the list exists, before the item popup is filled.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreStudentList.DataBean.StudentBean, ScoreCheckStudentListAdapter>() {
            @Override
            public void onItemClick(ScoreCheckStudentListAdapter adapter, View view, DataScoreStudentList.DataBean.StudentBean item, int position) {
                // Passes student.classId and the row's s_id under the keys that
                // ScoreCheckIndexDetailsFrgmt reads in onViewCreated.
                openFragment(ScoreCheckIndexDetailsFrgmt.class, Extra.classId, student.classId, Extra.studentId, item.s_id);
            }
        });
        setLoadMoreEnable();
        addRightTextView();
    }

    private void addRightTextView() {
        tv_rightTitle = titleBar.getRightTextView();
        // setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to
        // its minimum size first. Without them the arrow would not appear.
        Drawable dra = getResources().getDrawable(R.drawable.tv_arrow_selector);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        tv_rightTitle.setCompoundDrawables(null, null, dra, null);
        // 设置文字和图片之间的间隔
        tv_rightTitle.setCompoundDrawablePadding(10);
        // The selected state drives the arrow selector. It is false while the popup is closed, set
        // true when the popup opens, and set false again when an item is picked.
        tv_rightTitle.setSelected(false);
        // One line of at most 8 ems keeps a long item name from widening the title bar.
        tv_rightTitle.setMaxLines(1);
        tv_rightTitle.setMaxEms(8);
        tv_rightTitle.setVisibility(View.VISIBLE);
        popupWindow = new TextCheckPopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        ParamsString paramsString = new ParamsString(API.Method.getAppraiseItem);
        paramsString.add(API.Params.c_id, student.classId);
        sendBeanPost(DataAppraise.class, paramsString, null, new HttpCallBack<DataAppraise>() {
            @Override
            public void onSucceed(int what, DataAppraise dataClassScores) {
                // With a null or empty item list, the right title is hidden, so the popup cannot
                // be opened.
                if (dataClassScores.data != null && dataClassScores.data.size() > 0) {
                    ArrayList<TextCheckModel> list = new ArrayList<>();
                    for (int j = 0; j < dataClassScores.data.size(); j++) {
                        TextCheckModel model;
                        // Only index 0 starts checked, and its name becomes the title. For
                        // example, items A, B, C give checks true, false, false and the title A.
                        if (j == 0) {
                            model = new TextCheckModel(dataClassScores.data.get(j).sc_name, true);
                            tv_rightTitle.setText(dataClassScores.data.get(j).sc_name);
                        } else {
                            model = new TextCheckModel(dataClassScores.data.get(j).sc_name, false);
                        }
                        list.add(model);
                    }
                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                        @Override
                        public void onNext(int pos) {
                            // pos indexes dataClassScores.data directly. This works because list
                            // was built in the same order, one model per item.
                            popupWindow.setCheck(pos);
                            popupWindow.dismiss();
                            tv_rightTitle.setSelected(false);
                            tv_rightTitle.setText(dataClassScores.data.get(pos).sc_name);
                            // sc_id is stored before onRefresh, so any request it triggers carries
                            // the newly picked item.
                            sc_id=dataClassScores.data.get(pos).sc_id;
                            onRefresh();
                        }
                    }, list);
                } else {
                    tv_rightTitle.setVisibility(View.GONE);
                }
            }
        });
        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the title selected so the arrow flips, then drops the popup below the
                // whole title bar.
                if (popupWindow != null) {
                    tv_rightTitle.setSelected(true);
                    popupWindow.showAsDropDown(titleBar);
                }

            }
        });
    }


    /**
     * Builds the page request from student.classId, sc_id and getCurrentPage(), then passes the
     * returned students to setListData.
     */
    public void getListData() {
        ParamsString paramsString = new ParamsString(API.Method.getStudentAppraise);
        paramsString.add(API.Params.c_id, student.classId).add(API.Params.sc_id, sc_id)
                .add(API.Params.page, "" + getCurrentPage());
        sendBeanPost(DataScoreStudentList.class, paramsString, new HttpCallBackWithLoadingLayout<DataScoreStudentList>() {
            @Override
            public void onSucceed(DataScoreStudentList responseData) {
                if (responseData.isSuccess()) {
                    setListData(responseData.data.student);
                } else {
                    showRequestError(responseData.msg);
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
                // The full loading layout shows only while the list is empty, such as on the first
                // load. With 20 rows already on screen, a load-more request runs without covering
                // them.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataScoreStudentList> response) {
                // Besides the base failure handling, the list helper is told of the failure
                // through getRecyclerViewHelper().onFailed().
                super.onFailed(what, exception, response);
                getRecyclerViewHelper().onFailed();
            }
        });
    }

}
