/*
 * Lists the students of the class held by the hosting Person_List_Act, with their scores for the
 * subject the activity holds in sm_id, and opens a student's detail page on tap. The request posts
 * getClassStuScoreList with the activity's c_id and sm_id. It hands the returned data to the base
 * list without checking a success flag.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.databinding.FmPersonListBinding;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.Person_Adapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Person_Bean;

public class FmPerson_List extends AbListBindingFragment<FmPersonListBinding, String, Person_Bean.Data, Person_Adapter> {
    private Person_List_Act act;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // Assigned before getListData runs, because the request reads c_id and sm_id from the
        // activity; the cast assumes that host.
        act = (Person_List_Act) getActivity();
        initListView(2, new Person_Adapter());
        getListData();
        setOnItemClickListener(new OnItemClickListener<Person_Bean.Data, Person_Adapter>() {
            @Override
            public void onItemClick(Person_Adapter adapter, View view, Person_Bean.Data item, int position) {
                // The detail page gets the class id from the activity and the student id from the
                // tapped row.
                Intent intent = new Intent(activity, KHJD_Detail_Act.class);
                intent.putExtra("c_id", act.c_id);
                intent.putExtra("s_id", item.s_id);
                openActivity(intent);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_person_list;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getClassStuScoreList");
        paramsString.add("c_id", act.c_id);
        paramsString.add("sm_id", act.sm_id);
        // Unlike the subject list request, this post passes no loading text.
        sendBeanPost(Person_Bean.class, paramsString, new HttpCallBack<Person_Bean>() {
            @Override
            public void onSucceed(int i, Person_Bean person_bean) {
                setListData(person_bean.data);

            }
        });
    }
}
