/*
 * Lets a student switch to another class. The class list is fetched from the student endpoint, and
 * tapping a row asks for confirmation before posting a class change. On success the shared student
 * object is updated in place, saved through UserHelper and shown in the header label. Once the
 * result dialog is closed, the list is fetched again. getListData passes the activity itself as
 * the callback, so list results arrive in onSucceed at the bottom, while the change request uses
 * its own inline callback.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.DataClassList;
import com.yq008.partyschool.base.ui.login.adapter.ClassListAdapter;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.ChangeClass;
import com.yq008.partyschool.base.utils.UserHelper;

public class ChangeClassAct extends AbListActivity<DataClassList, DataClassList.DataBean, ClassListAdapter> {
    TextView tv_class_name;
    /**
     * Held as a field so the nested success callback can reuse the same dialog to show the
     * server's message.
     */
    MyDialog myDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(new ClassListAdapter(), "");
        tv_class_name = ((TextView) findViewById(R.id.tv_class));
        // The label is filled only when a student exists and has a class name; otherwise it keeps
        // whatever the layout gives it.
        if (student != null && student.c_name != null) {
            tv_class_name.setText(student.c_name);
        }
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataClassList.DataBean, ClassListAdapter>() {
            @Override
            public void onItemClick(ClassListAdapter baseRecycleViewAdapter, View view, final DataClassList.DataBean entity, int position) {
                // A new dialog is created on every tap, replacing the previous field value.
                myDialog = new MyDialog(activity);
                myDialog.showCancleAndSure("确认更换班级", "更换班级到:"+ entity.c_name, "取消", "确定", new DialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The resetClass request carries both the old and the new class id, and
                        // u_type is fixed at "1" on this screen.
                        ParamsString params = new ParamsString("resetClass");
                        params.add("u_id", student.id);
                        params.add("u_type", "1");
                        params.add("old_c_id", student.classId);
                        params.add("c_id", entity.c_id);
                        activity.sendBeanPost(AppUrl.getStudentUrl(), ChangeClass.class, params, "请稍后", new HttpCallBack<ChangeClass>() {
                            @Override
                            public void onSucceed(int what, ChangeClass baseBean) {
                                if (baseBean.isSuccess()) {
                                    // The local fields are set before saving, so the stored user
                                    // gets the server's group id and class name rather than the
                                    // name from the tapped row.
                                    student.classId = entity.c_id;
                                    student.groupId = baseBean.data.group_id;
                                    student.c_name = baseBean.data.c_name;
                                    tv_class_name.setText(baseBean.data.c_name);
                                    UserHelper.getInstance().save(student);
                                    myDialog.showCancle(baseBean.msg, new DialogClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The list is requested again only when the user
                                            // dismisses the success dialog, not as soon as the
                                            // response arrives.
                                            getListData();
                                        }
                                    });
                                } else {
                                    MyToast.showError(baseBean.msg);
                                }
                            }
                        });
                    }
                });


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int setContentView() {
        return R.layout.student_login_class_list;
    }



    @Override
    public String setTitle() {
        return "更换班级";
    }

    @Override
    public void getListData() {
        // Requests the whole class list with no page or filter, using this activity as the
        // callback so the reply lands in onSucceed.
        ParamsString params = new ParamsString("classList");
        sendBeanPost(AppUrl.getStudentUrl(), DataClassList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataClassList dataClassList) {
        // A failed response leaves the current list as it is and shows no message.
        if (dataClassList.isSuccess()) {
            setListData(dataClassList.data);
        }
    }
}
