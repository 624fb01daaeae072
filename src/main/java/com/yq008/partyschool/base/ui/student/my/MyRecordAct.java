/*
 * Lists a student's record entries, fetched by student id, and sends taps on row children to the
 * assessment detail fragment, the teacher contact list or an attendance web page. studentId and
 * classId come from intent extras, and a missing or empty classId falls back to the logged-in
 * student's class. onCreate finishes by calling onRefresh, after both ids and the list are ready.
 */
package com.yq008.partyschool.base.ui.student.my;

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
import com.yq008.partyschool.base.databinding.StudentMyRecordBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.contact.ContactsListAct;
import com.yq008.partyschool.base.ui.student.home.course.fragment.ScoreCheckIndexDetailsFrgmt;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRecordAdapter;

/**
 * 个人档案
 */
public class MyRecordAct extends AbListBindingAct<StudentMyRecordBinding, DataMyRecord, DataMyRecord.DataBean, MyRecordAdapter> {
    /**
     * Read from the intent with no fallback, so it stays null when the caller passes no student
     * id.
     */
    String studentId;
    String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        studentId = getIntent().getStringExtra(Extra.studentId);
        classId = getIntent().getStringExtra(Extra.classId);
        // Covers both an absent extra and an empty string.
        if (classId == null || classId.isEmpty()) {
            classId = student.classId;
        }
        // Rows are split by white dividers 10 units thick, scaled by AutoUtils for the screen
        // width.
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(AutoUtils.getWidthSize(10)).color(getResources().getColor(R.color.white)).build(), new MyRecordAdapter(), "暂无数据");

        setOnItemChildClickListener(new OnItemChildClickListener<DataMyRecord.DataBean, MyRecordAdapter>() {
            @Override
            public void onItemChildClick(MyRecordAdapter adapter, View view, DataMyRecord.DataBean dataBean, int i) {
                // Which child view was tapped decides the target; the row's own data bean is not
                // used.
                int id = view.getId();
                if (id == R.id.tv_assess) {
                    openFragment(ScoreCheckIndexDetailsFrgmt.class, Extra.classId, classId, Extra.studentId, studentId);
                } else if (id == R.id.tv_teacher_name) {
                    // "style" is passed as "1" together with the class id to the contacts screen.
                    openActivity(ContactsListAct.class, "style", "1", "classId", classId);
                } else if (id == R.id.tv_cq) {
                    // The ids become path segments: with studentId 12 and classId 3 the address
                    // ends in "/attendanceRecord/s_id/12/c_id/3".
                    WebAct.actionStart(activity, "考勤记录", ConfigUrl.getDomain() + "/index.php/Student/H5/attendanceRecord/s_id/" + studentId + "/c_id/" + classId);
                }
            }
        });
        onRefresh();

    }

    @Override
    public int setContentView() {
        return R.layout.student_my_record;
    }

    @Override
    public String setTitle() {
        return "个人档案";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    @Override
    public void getListData() {
        // Only the student id is sent; classId plays no part in which entries come back.
        sendBeanPost(DataMyRecord.class, new ParamsString(API.Method.getStudentRecord)
                        .add(API.Params.s_id, studentId)
                , new HttpCallBack<DataMyRecord>() {
                    @Override
                    public void onSucceed(int requestCode, DataMyRecord data) {
                        if (data.isSuccess()) {
                            setListData(data.data);
                            // The count shown is the size of the returned list turned into text,
                            // e.g. 5 entries give "5".
                            binding.tvNum.setText(data.data.size() + "");
                        } else {
                            MyToast.showError(data.msg);
                            // The failure branch ends the refresh itself after showing the
                            // server's message.
                            dimissOnRefresh();
                        }
                    }
                });
    }
}
