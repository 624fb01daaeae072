/*
 * Lists the people of one course row page by page through the coursePersonInfo request, with
 * optional search and status filters. lpc_id and c_id come from the intent extras, and onCreate
 * starts loading with onRefresh right after the list is set up. Each request sends null filters as
 * empty strings, and its callback passes successful data to setListData.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.os.Bundle;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.DataAttendanceStudentList;
import com.yq008.partyschool.base.databinding.TeaHomeAttendanceStudentListBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonSelectWindow;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceStudentAdapter;

public class HomeAttendanceStudentListAct extends AbListBindingAct<TeaHomeAttendanceStudentListBinding, DataAttendanceStudentList,
        DataAttendanceStudentList.DataBean, HomeAttendanceStudentAdapter> {

    /**
     * Read once in onCreate and sent with every request; extras that were not put leave them null.
     */
    String lpc_id;
    String c_id;
    String search;
    String status;

    CommonSelectWindow selectWindow;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lpc_id = getIntent().getStringExtra("lpc_id");
        c_id = getIntent().getStringExtra("c_id");
        // Rows are separated by a gray_line divider of size 1.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.gray_line))
                .size(1)
                .build(), new HomeAttendanceStudentAdapter(), "暂无数据");
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_attendance_student_list;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }

    @Override
    public void getListData() {
        // search and status fall back to "" when null, so the request always carries both keys.
        ParamsString paramsString = new ParamsString("coursePersonInfo")
                .add("lpc_id", lpc_id)
                .add("c_id", c_id)
                .add("search", search == null ? "" :search)
                .add("status", status == null ? "" : status)
                .add("page", "" + getCurrentPage());

        sendBeanPost(DataAttendanceStudentList.class, paramsString, new HttpCallBack<DataAttendanceStudentList>() {
            @Override
            public void onSucceed(int what, DataAttendanceStudentList dataAbsenceStudent) {
                // Failed results are dropped without changing the list.
                if (dataAbsenceStudent.isSuccess()) {
                    setListData(dataAbsenceStudent.data);
                }
            }
        });
    }

    public void showSelectWindow(){
        // The select window is created on the first call and reused afterwards.
        if(selectWindow == null)
            selectWindow = new CommonSelectWindow(this);
    }


}
