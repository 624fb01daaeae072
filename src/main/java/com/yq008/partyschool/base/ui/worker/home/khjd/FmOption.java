/*
 * Shows the scoring subjects of the class held by the hosting Person_List_Act as one flat list,
 * and reports the chosen subject back to that activity. getData posts getClassSubjectList for the
 * activity's c_id and flattens the base, add and reduce groups into datalist, with a label row
 * before each group. The adapter calls Back when a subject is picked; Back stores its id and name
 * and pushes the name to the activity. sure switches the activity to the person list.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.ActivityOptionBinding;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.OptionAdapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Option;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.OptionBean;

import java.util.ArrayList;
import java.util.List;

public class FmOption extends AbBindingFragment<ActivityOptionBinding> implements OptionAdapter.OptionAdapterBack {

    private OptionAdapter adapter;
    /**
     * Option(1) rows carry only a group label, and Option(2) rows carry a subject's name, id,
     * total and son. Nothing here clears the list, so each successful getData appends to the rows
     * already present.
     */
    private List<Option> datalist = new ArrayList<>();
    public String id;
    /**
     * Shown as the activity name until a subject is picked, and restored each time this fragment
     * is shown again.
     */
    public String name = "选择项";
    private Person_List_Act act;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // The cast assumes the host is Person_List_Act. It must run before getData, which reads
        // act.c_id.
        act = (Person_List_Act) getActivity();
        adapter = new OptionAdapter(activity, this);
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));
        getData();
    }

    public void getData() {
        ParamsString paramsString = new ParamsString("getClassSubjectList");
        paramsString.add("c_id", act.c_id);
        sendBeanPost(OptionBean.class, paramsString, getString(R.string.loading), new HttpCallBack<OptionBean>() {
            @Override
            public void onSucceed(int i, OptionBean optionBean) {
                if (optionBean.isSuccess()) {
                    OptionBean.Data data = optionBean.data;
                    // A null or empty group adds neither a label nor rows. So if only the add and
                    // reduce groups have items, the list starts with the add group's label.
                    if (data.base != null && data.base.size() != 0) {
                        Option option = new Option(1);
                        option.sm_name = "基础项";
                        datalist.add(option);
                        List<OptionBean.Data.Base> list1 = optionBean.data.base;
                        AddData(list1);
                    }
                    if (data.add != null && data.add.size() != 0) {
                        Option option = new Option(1);
                        option.sm_name = "加分项";
                        datalist.add(option);
                        List<OptionBean.Data.Base> list1 = optionBean.data.add;
                        AddData(list1);
                    }
                    if (data.reduce != null && data.reduce.size() != 0) {
                        Option option = new Option(1);
                        option.sm_name = "减分项";
                        datalist.add(option);
                        List<OptionBean.Data.Base> list1 = optionBean.data.reduce;
                        AddData(list1);
                    }
                    // Called once after all three groups, so the adapter gets the full list in its
                    // final order.
                    adapter.setNewData(datalist);
                }
            }
        });
    }

    private void AddData(List<OptionBean.Data.Base> list) {
        for (int i = 0; i < list.size(); i++) {
            OptionBean.Data.Base base = list.get(i);
            Option option = new Option(2);
            option.sm_name = base.sm_name;
            option.sm_id = base.sm_id;
            option.sm_total = base.sm_total;
            option.son = base.son;
            datalist.add(option);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_option;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the fragment becomes visible again, so the activity name returns to
        // this fragment's last choice.
        if (!hidden) {
            act.setName(name);
        }
    }

    public void sure(View view) {
        act.showFmPerson_list();

    }

    @Override
    public void Back(String id, String name) {
        this.name = name;
        this.id = id;
        act.setName(name);
    }

}
