/*
 * Lists party schools for LoginPartySchoolSelectAct to choose from. On creation it points
 * ConfigUrl at the home server, builds the list with SchoolListAdapter and posts schoolList, and
 * onSucceed fills the list from the response's data. Tapping a row records the school name on the
 * user's school and returns the row's server url, name, id and student-data-way value with
 * RESULT_OK, then closes the screen.
 */
package com.yq008.partyschool.base.ui.selectapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.common.DataSchool;
import com.yq008.partyschool.base.databean.common.DataSchoolSelect;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.selectapp.adapter.SchoolListAdapter;

public class LoginPartySchoolsListAct extends AbListActivity<DataSchoolSelect, DataSchool, SchoolListAdapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getListData, so the schoolList post is made after the home base URL and the
        // Home/Index path are set.
        ConfigUrl.init(AppUrl.getHomeUrlHead(), "/index.php/Home/Index");
        initView();
        getListData();
    }

    private void initView() {
        initListView(getHorizontalDividerItemMarginLeft40(), new SchoolListAdapter(), null);
        setOnItemClickListener(new OnItemClickListener<DataSchool, SchoolListAdapter>() {
            @Override
            public void onItemClick(SchoolListAdapter helper, View view, DataSchool dataBean, int position) {
                Intent intent = new Intent();
                // A User (with an empty School) is created when none exists, so the school name can
                // be set before returning.
                if(user==null){
                    user=new User();
                    user.school = new com.yq008.partyschool.base.db.bean.School();
                }
                // Name and url are read from the adapter's data at position, while id and the flag
                // come from dataBean; the extra keys match what the select screen reads for
                // request code 3.
                user.school.name = helper.getData().get(position).s_name;
                intent.putExtra("url", helper.getData().get(position).s_serverurl);
                intent.putExtra("SCHOOL_NAME", helper.getData().get(position).s_name);
                intent.putExtra("SCHOOL_ID", dataBean.s_id);
                intent.putExtra("S_STUDENTDATAWAY", dataBean.s_studentdataway);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.login_party_school_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.selection_of_the_party_school);
    }

    /**
     * Passes this activity as the callback, so the response arrives in onSucceed below.
     */
    @Override
    public void getListData() {
        ParamsString p = new ParamsString("schoolList");
        sendBeanPost(AppUrl.getHomeUrl(), DataSchoolSelect.class, p, getResources().getString(R.string.loading), this);
    }

    /**
     * Fills the list with response.data as received.
     */
    @Override
    public void onSucceed(int code, DataSchoolSelect response) {
        setListData(response.data);
    }
}
