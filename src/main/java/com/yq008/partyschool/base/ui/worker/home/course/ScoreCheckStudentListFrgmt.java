/*
 * Shows a paged list of students for one class, filtered by an appraisal item chosen from a
 * drop-down in the title bar. onViewCreated reads the class id and calls settingList, which sets
 * up the list, makes the first page request and builds the title-bar selector. The selector is
 * filled by a separate getAppraiseItem request; picking an entry stores its sc_id and calls
 * onRefresh. getListData sends the current classId and sc_id with the page number each time it
 * runs. Tapping a student opens ScoreCheckStudentDetailFrgmt for that class and student.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.yq008.partyschool.base.ui.worker.home.course.adapter.ScoreCheckStudentListAdapter;

import java.util.ArrayList;

/**
 * Ties the list fragment base to this screen's layout binding, the student-list response type, its
 * StudentBean rows and the row adapter.
 */
public class ScoreCheckStudentListFrgmt extends
        AbListBindingFragment<ScoreCheckStudentListBinding,
                DataScoreStudentList,
                DataScoreStudentList.DataBean.StudentBean,
                ScoreCheckStudentListAdapter> {

    /**
     * Created in addRightTextView; its entries and listener are set only after the appraisal-item
     * request succeeds.
     */
    private TextCheckPopupWindow popupWindow;
    private TextView tv_rightTitle;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be opened with arguments
        // carrying Extra.classId. classId must be set before settingList, because both requests
        // send it.
        classId = getArguments().getString(Extra.classId);
        settingList();
    }

    /**
     * Handed to the loading layout through getOnReloadListener, so its reload action repeats
     * getListData with the current page and filter.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
                @Override
                public void onReload(View v) {
                    getListData();
                }
            };

    String classId;
    /**
     * Empty until an entry is picked in the drop-down; only onNext changes it, and getListData
     * sends whatever value it holds.
     */
    private String sc_id="";

    @Override
    public int setContentView() {
        return R.layout.score_check_student_list;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList(){
        // The adapter is registered before getListData, since the request's isShowLoading reads
        // the adapter's data size.
        initListView(1, new ScoreCheckStudentListAdapter());
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreStudentList.DataBean.StudentBean, ScoreCheckStudentListAdapter>() {
            @Override
            public void onItemClick(ScoreCheckStudentListAdapter adapter, View view, DataScoreStudentList.DataBean.StudentBean item, int position) {
                // Passes the class id and the tapped student's s_id to the detail fragment.
                openFragment(ScoreCheckStudentDetailFrgmt.class,Extra.classId,classId,Extra.studentId,item.s_id);
            }
        });
        setLoadMoreEnable();
        addRightTextView();
    }

    private void addRightTextView() {
        tv_rightTitle = titleBar.getRightTextView();
        Drawable dra = getResources().getDrawable(R.drawable.tv_arrow_selector);
        // setCompoundDrawables draws the drawable only within bounds already set on it, so they
        // are set to its minimum size first.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        tv_rightTitle.setCompoundDrawables(null, null, dra, null);
        tv_rightTitle.setCompoundDrawablePadding(10);
        // The selected state drives the arrow selector: true while the drop-down is open, false
        // once an entry is picked.
        tv_rightTitle.setSelected(false);
        tv_rightTitle.setMaxLines(1);
        // One line of at most 6 ems, cut in the middle so long item names keep their start and
        // end.
        tv_rightTitle.setMaxEms(6);
        tv_rightTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tv_rightTitle.setVisibility(View.VISIBLE);
        popupWindow = new TextCheckPopupWindow(activity);
        popupWindow.setWidth(-1);

        ParamsString paramsString = new ParamsString(API.Method.getAppraiseItem);
        paramsString.add(API.Params.c_id,classId);
        // Requests the appraisal items for this class to fill the drop-down.
        sendBeanPost(DataAppraise.class,paramsString, null, new HttpCallBack<DataAppraise>() {
            @Override
            public void onSucceed(int what, final DataAppraise dataClassScores) {
                if (dataClassScores.data != null && dataClassScores.data.size()>0) {
                    // Builds one entry per item, with only the first checked and its name shown in
                    // the title; for items A, B, C the models are A(true), B(false), C(false) and
                    // the title reads A.
                    ArrayList<TextCheckModel> list = new ArrayList<>();
                    for (int j = 0; j < dataClassScores.data.size(); j++) {
                        TextCheckModel model;
                        if (j == 0) {
                            model = new TextCheckModel(dataClassScores.data.get(j).sc_name,true);
                            tv_rightTitle.setText(dataClassScores.data.get(j).sc_name);
                        } else {
                            model = new TextCheckModel(dataClassScores.data.get(j).sc_name,false);
                        }
                        list.add(model);
                    }
                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                        @Override
                        public void onNext(int pos) {
                            // Moves the check mark to the picked entry, closes the drop-down and
                            // resets the arrow before the title and filter are updated.
                            popupWindow.setCheck(pos);
                            popupWindow.dismiss();
                            tv_rightTitle.setSelected(false);
                            tv_rightTitle.setText(dataClassScores.data.get(pos).sc_name);
                            sc_id = (dataClassScores.data.get(pos).sc_id);
                            // sc_id is assigned before onRefresh, so any request it triggers
                            // carries the newly picked item.
                            onRefresh();
                        }
                    }, list);

                }else{
                    // Null or empty data hides the selector, so sc_id stays empty for every
                    // request.
                    tv_rightTitle.setVisibility(View.GONE);
                }
            }

        });

        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // Marks the arrow as open and shows the drop-down under the whole title bar.
                    tv_rightTitle.setSelected(true);
                    popupWindow.showAsDropDown(titleBar);
                }
            }
        });
    }

    @Override
    public void getListData() {
        Class c = DataScoreStudentList.class;

        ParamsString params = new ParamsString(API.Method.getStudentAppraise)
                .add(API.Params.c_id,classId)
                .add(API.Params.sc_id,sc_id)
                .add(API.Params.page, getCurrentPage() + "");

        sendBeanPost(c, params, new HttpCallBackWithLoadingLayout<DataScoreStudentList>() {

                    @Override
                    public void onSucceed(DataScoreStudentList responseData) {
                        // A response that parses but reports failure shows its msg and leaves the
                        // list untouched.
                        if(responseData.isSuccess()){
                            // Only the student array of the response is passed to the base class's
                            // list handling.
                            setListData(responseData.data.student);
                        }else
                            showRequestError(responseData.msg);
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
                        // The full loading layout is shown only while the adapter holds no rows,
                        // such as on the first load, so later pages do not cover rows already on
                        // screen.
                        return adapter.getData().size() == 0;
                    }

                    @Override
                    public void onFailed(int what, Exception exception, Response<DataScoreStudentList> responseData) {
                        super.onFailed(what, exception, responseData);
                        // After the default failure handling, the recycler helper is told that the
                        // load failed.
                        getRecyclerViewHelper().onFailed();
                    }
                }
        );
    }
}
