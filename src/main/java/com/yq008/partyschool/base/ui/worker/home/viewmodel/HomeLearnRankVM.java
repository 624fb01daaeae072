/*
 * Backs the learning-rank screen: on construction it binds itself to the layout, sets up a
 * vertical list with thin divider lines, and at once requests the first ranking page from the
 * server. Each successful response replaces the list contents with one row per ranked person,
 * showing name, picture and total learning time, then redraws the list. The Context passed in must
 * be a HomeLearnRankAct, because its worker id, strings and request helper are all used.
 */
package com.yq008.partyschool.base.ui.worker.home.viewmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_onlineclass.DataGetRanking;
import com.yq008.partyschool.base.databinding.TeaHomelearnrankBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationRankAdapter;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeLearnRankAct;

import java.util.ArrayList;

public class HomeLearnRankVM {

    private HomeLearnRankAct act;
    private TeaHomelearnrankBinding binding;
    private HomeEvaluationRankAdapter adapter;

    public HomeLearnRankVM(Context act, TeaHomelearnrankBinding binding) {
        // The cast throws ClassCastException for any other Context; init then does all setup and
        // the first request.
        this.act = (HomeLearnRankAct) act;
        this.binding = binding;
        init();
    }

    private void init() {
        binding.setVm(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        // Divider height comes from AutoUtils.getWidth1px(), truncated to int.
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).color(R.color.gray_listLine).size((int) AutoUtils.getWidth1px()).build());
        adapter = new HomeEvaluationRankAdapter();
        // An empty list is set first so adapter.getData() gives a list that onSucceed can clear
        // and fill in place.
        adapter.setNewData(new ArrayList());
        binding.rvList.setAdapter(adapter);
        getRanking();
    }


    //热力榜
    private void getRanking() {
        ParamsString paramsString = new ParamsString("getRanking");
        // Only page 1 with up to 30 entries is requested for the current worker; nothing here
        // loads later pages.
        paramsString.add("page_no", "1");
        paramsString.add("u_id", act.worker.id);
        paramsString.add("page_size", "30");
        act.sendBeanPost(DataGetRanking.class, paramsString, act.getString(R.string.loading), new HttpCallBack<DataGetRanking>() {
            @Override
            public void onSucceed(int responseCode, DataGetRanking data) {
                // When isSuccess is false nothing is changed, so the rows already shown stay on
                // screen.
                if (data.isSuccess()) {
                    // Old rows are cleared before adding, so a repeated load replaces rather than
                    // appends.
                    adapter.getData().clear();
                    for (DataGetRanking.DataBean.RankListBean i : data.getData().getRank_list()) {
                        MyRankItemModel item = new MyRankItemModel();
                        // Name and picture are each passed to ConvertTools.convertToString
                        // together with a fallback string ("匿名" for the name, "xxx" for the
                        // picture).
                        item.setName(ConvertTools.convertToString(i.getS_name(), "匿名"));
                        item.setHead_pritrait(ConvertTools.convertToString(i.getS_pic(), "xxx"));
                        // The text is the learn_time_all string, then the raw time_count, then the
                        // minute string; a time_count of 45 puts "45" between the two labels.
                        item.setRank_describe(act.getString(R.string.learn_time_all) + i.getTime_count() + act.getString(R.string.minute));
                        adapter.getData().add(item);
                    }
                    // A full data-change notice is needed because the list was edited directly,
                    // not through adapter add methods.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
