package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;
import com.yq008.partyschool.base.databinding.FmReceivedBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_L_Journal_Adapter;

import io.reactivex.functions.Consumer;

/**
 * Work-log list fragment. Argument "type" is "1" (shows the filter header) or "2" (listens for
 * list reloads); fm_election supplies the filter values and may be null.
 */
@SuppressLint("ValidFragment")
public class RZ_Received extends AbListBindingFragment<FmReceivedBinding, Zgrz_Received_Bean, Zgrz_Received_Bean.Zgrz_Received_Data, Zgrz_L_Journal_Adapter> {
    private Fm_Election fm_election;
    private String type;

    /**
     * A non-default constructor is why ValidFragment is suppressed; after the system recreates the
     * fragment, fm_election is not restored.
     */
    public RZ_Received(Fm_Election fm) {
        fm_election = fm;
    }


    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // getArguments() and "type" must be set; both are used without null checks.
        type = getArguments().getString("type");

        if( type.equals("1")){
            binding.receivedHeadLayout.setVisibility(View.VISIBLE);
        }else{
            binding.receivedHeadLayout.setVisibility(View.GONE);
        }
        initListView(40, new Zgrz_L_Journal_Adapter());
        setLoadMoreEnable();

        setOnItemClickListener(new OnItemClickListener<Zgrz_Received_Bean.Zgrz_Received_Data, Zgrz_L_Journal_Adapter>() {
            @Override
            public void onItemClick(Zgrz_L_Journal_Adapter adapter, View view, Zgrz_Received_Bean.Zgrz_Received_Data item, int position) {
                Intent intent = new Intent(activity, GzrzDetailAct.class);
                intent.putExtra("Zgrz_Received_Data", item);
                openActivity(intent);
            }

        });

        if (type.equals("2")) {
            // Only the type "2" list reloads from page 1 when "re_start_list" is posted.
            getRxManager().add("re_start_list", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    setCurrentPage(1);
                    getListData();
                }
            });
        }
    }

    /**
     * Toggles between the "未读" and "全部" filters; jlr_look "0" selects unread and null removes the
     * filter. It requires a non-null fm_election.
     */
    public void changeStatus(View view){
        if (fm_election.statusstr.equals("未读")) {
            binding.status.setText("全部");
            fm_election.statusstr = "全部";
            fm_election.jlr_look=null;
        } else {
            binding.status.setText("未读");
            fm_election.statusstr = "未读";
            fm_election.jlr_look="0";
        }
        setNew();
    }

    public void setNew(){
        setCurrentPage(1);
        getListData();
    }

    /**
     * Reloads from page 1 every time the fragment resumes, so returning from the detail screen
     * shows any new state.
     */
    @Override
    public void onResume() {
        super.onResume();
        setCurrentPage(1);
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.fm_received;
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
        ParamsString p = new ParamsString("jobLogList");
        p.add("p_id", user.id);
        p.add("page", getCurrentPage() + "");
        p.add("type", type);
        if (fm_election != null) {
            p.add("jlr_look", fm_election.jlr_look);
            p.add("send_id", fm_election.send_id);
            // A time of 0 means no bound; bounds are sent in seconds.
            if (fm_election.startTime != 0L)
                p.add("start_time", fm_election.startTime / 1000L + "");
            if (fm_election.endTime != 0L)
                p.add("end_time", fm_election.endTime / 1000L + "");
        }
        sendBeanPost(Zgrz_Received_Bean.class, p, new HttpCallBack<Zgrz_Received_Bean>() {
            @Override
            public void onSucceed(int what, Zgrz_Received_Bean Zgrz_Received_Bean) {
                setListData(Zgrz_Received_Bean.data);
            }
        });
    }


    public void showElectionDetail(View view) {
        if(fm_election!=null) fm_election.showElectionDetail();
    }
}
