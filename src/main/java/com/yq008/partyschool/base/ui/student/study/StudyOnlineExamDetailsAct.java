/*
 * Lists the question details of an exam in two modes chosen by the intent. With an "exam_num"
 * extra it asks finishedExamInfo for that exam number and the logged-in student. Without it, it
 * asks getArrangeStudentDetails with the qa_id and s_id extras. Both requests share one reply
 * handler, which fills the list or shows the error and empties it.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_study.DataExamDetailsList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineExamDetailsAdapter;

import java.util.ArrayList;

public class StudyOnlineExamDetailsAct extends AbListActivity<DataExamDetailsList, DataExamDetailsList.DataBean, StudyOnlineExamDetailsAdapter> {
    private String qa_id;
    private String s_id;
    private String exam_num;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        exam_num = getIntent().getStringExtra("exam_num");
        // qa_id and s_id are read only when no exam number was passed; in the other mode they stay
        // null and are never sent.
        if (exam_num == null){
            qa_id = getIntent().getStringExtra("qa_id");
            s_id = getIntent().getStringExtra("s_id");
        }
        // Rows are separated by a gray divider 30 units high, scaled through AutoUtils.
        initListView(AutoUtils.getWidthSize(30), R.color.gray_listLine, new StudyOnlineExamDetailsAdapter(), getResources().getString(R.string.no_data));
        // onRefresh leads to getListData, which picks the request mode from exam_num.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return "考试详情";
    }

    @Override
    public void getListData() {
        if (exam_num != null) {
            ParamsString paramsString = new ParamsString("finishedExamInfo");
            // This mode uses the logged-in student's id, not an id from the intent.
            paramsString.add("s_id", student.id);
            paramsString.add("exam_num", exam_num);
            sendBeanPost(DataExamDetailsList.class, paramsString, this.getString(R.string.loading), this);
        }else {
            ParamsString paramsString = new ParamsString("getArrangeStudentDetails");
            paramsString.add("qa_id",  qa_id);
            paramsString.add("s_id",  s_id);
            sendBeanPost(DataExamDetailsList.class, paramsString, this.getString(R.string.loading), this);
        }
    }

    @Override
    public void onSucceed(int i, DataExamDetailsList dataExamDetailsList) {
        if (dataExamDetailsList.isSuccess()) {
            setListData(dataExamDetailsList.data);
        } else {
            MyToast.showError(dataExamDetailsList.msg);
            // On failure the list is set empty so no earlier rows remain, and the refresh spinner
            // is stopped.
            setListData(new ArrayList<>());
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }

    }
}
