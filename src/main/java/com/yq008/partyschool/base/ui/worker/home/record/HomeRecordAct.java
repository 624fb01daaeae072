/*
 * Shows one student's record list, loaded by the student id from the intent. The class id also
 * comes from the intent and falls back to the logged-in student's class when it is absent or
 * empty. Tapping an item's assess view opens a score-detail fragment, and tapping its attendance
 * view opens a web page; both use the same student and class ids. onCreate ends by starting a
 * refresh, and each successful load also writes the item count into the header.
 */
package com.yq008.partyschool.base.ui.worker.home.record;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_my.DataMyRecord;
import com.yq008.partyschool.base.databinding.TeaRecordBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckStudentDetailFrgmt;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordAdapter;

/**
 * 描述: 个人档案.
 */

public class HomeRecordAct extends AbListBindingAct<TeaRecordBinding, DataMyRecord, DataMyRecord.DataBean, HomeRecordAdapter> {

    /**
     * id_2 holds the student id from the intent. Both ids are set in onCreate before the click
     * handler or the request can read them.
     */
    String id_2,classId;
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        binding.setAct(this);
        id_2 = getIntent().getStringExtra(Extra.studentId);
        classId = getIntent().getStringExtra(Extra.classId);
        // Null and empty both fall back to student.classId, so the assess and attendance actions
        // get that class when the caller passed none.
        if(classId == null || classId.isEmpty()){
            classId = student.classId;
        }
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .size(AutoUtils.getWidthSize(10))
                .color(getResources().getColor(R.color.white))
                .build(), new HomeRecordAdapter(), "暂无数据");

        setOnItemChildClickListener(new OnItemChildClickListener<DataMyRecord.DataBean, HomeRecordAdapter>() {
            @Override
            public void onItemChildClick(HomeRecordAdapter adapter, View view, DataMyRecord.DataBean item, int position) {
                int id = view.getId();
                if (id == R.id.tv_assess) {
                    openFragment(ScoreCheckStudentDetailFrgmt.class,Extra.classId,classId,Extra.studentId,id_2);
                } else if (id == R.id.tv_cq) {
                    // The student and class ids are appended as path segments to the configured
                    // domain, e.g. student 12 in class 5 gives
                    // .../attendanceRecord/s_id/12/c_id/5.
                    WebAct.actionStart(activity,"考勤记录", ConfigUrl.getDomain()+"/index.php/Student/H5/attendanceRecord/s_id/"+id_2+"/c_id/"+classId);
                }
            }
        });

        onRefresh();
    }

    @Override
    public void getListData() {
        ParamsString map = new ParamsString(API.Method.getStudentRecord)
                .add(API.Params.s_id , id_2);
        sendBeanPost(DataMyRecord.class,map, new HttpCallBack<DataMyRecord>() {
            @Override
            public void onSucceed(int what, DataMyRecord dataMyRecord) {
                if(dataMyRecord.isSuccess()){
                    setListData(dataMyRecord.data);
                    // The header shows the size of the list just loaded, e.g. "4" for four
                    // records.
                    binding.tvNum.setText(dataMyRecord.data.size()+"");
                }else {
                    MyToast.showError(dataMyRecord.msg);
                    // An unsuccessful response does not touch the list; only an error toast
                    // appears and the refresh indicator is dismissed.
                    dimissOnRefresh();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_record;
    }

    @Override
    public String setTitle() {
        return "个人档案";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
