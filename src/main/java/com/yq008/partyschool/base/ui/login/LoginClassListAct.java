/*
 * Class picker opened for a result: it posts a "classList" request to the student URL, fills the
 * list with the returned classes and, when a row is tapped, returns that class's c_name and c_id
 * with RESULT_OK and closes. The activity is its own request callback, so the response arrives in
 * onSucceed.
 */
package com.yq008.partyschool.base.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.DataClassList;
import com.yq008.partyschool.base.ui.login.adapter.ClassListAdapter;

/**
 * 班级列表Activity
 */

public class LoginClassListAct extends AbListActivity<DataClassList, DataClassList.DataBean, ClassListAdapter> {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the adapter before the request is sent, so the list exists when setListData
        // runs.
        initView();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataClassList.DataBean, ClassListAdapter>() {
            @Override
            public void onItemClick(ClassListAdapter adapter, View view, DataClassList.DataBean data, int position) {
                Intent intent = new Intent();
                // The caller reads these two extras by the keys "c_name" and "c_id".
                intent.putExtra("c_name", data.c_name);
                intent.putExtra("c_id", data.c_id);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("classList");
        // Passing this makes the response come back to onSucceed below.
        sendBeanPost(AppUrl.getStudentUrl(), DataClassList.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_login_class_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.their_class);
    }

    private void initView() {
        initListView(new ClassListAdapter(), "");
    }

    @Override
    public void onSucceed(int requestId, DataClassList responseData) {
        // A response that is not successful leaves the list unchanged.
        if (responseData.isSuccess()) {
            setListData(responseData.data);
        }
    }
}
