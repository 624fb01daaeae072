/*
 * Lists attendance records fetched from one of two endpoints chosen by the "type" argument: type 1
 * posts "leaveRecord", and any other value posts "dealManage". Both requests are filtered by the
 * user id and the "status" argument. The list reloads on every resume. Each successful response
 * stores a detail-page base url, fills the list, and writes three counts into the host
 * ZGKQRecoredAct's radio labels. Tapping a row opens WebAct at a url built from that base, the
 * user id and the row's kqp_id.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_check.ZGKQRecordBean;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.ZGKQApprovalAdapter;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct;

public class ZGKQRecoredFm extends AbListFragment<ZGKQRecordBean, ZGKQRecordBean.ZGKQRecordData.Data, ZGKQApprovalAdapter> {

    /**
     * Stays null until the first successful response; taps made before then open nothing.
     */
    private String url;
    private ZGKQRecoredAct act;
    private int type;
    private String status;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments must be non-null here; when "type" is absent, getInt returns 0, which
        // selects the "dealManage" branch.
        type = getArguments().getInt("type");
        status = getArguments().getString("status");


        // The cast requires the host to be ZGKQRecoredAct, because setRadioText is called on it
        // after each load.
        act = (ZGKQRecoredAct) getActivity();
        initListView(5, new ZGKQApprovalAdapter(type));

        setOnItemClickListener(new OnItemClickListener<ZGKQRecordBean.ZGKQRecordData.Data, ZGKQApprovalAdapter>() {
            @Override
            public void onItemClick(ZGKQApprovalAdapter adapter, View view, ZGKQRecordBean.ZGKQRecordData.Data item, int position) {
                if (type == 1) {
                    // Example: with base url "u", user id 7 and kqp_id 3, the page opened is
                    // "u/p_id/7/kqp_id/3"; type only changes the page title.
                    if (url != null)
                        WebAct.actionStart(activity, "请假详情", url + "/p_id/" + user.id + "/kqp_id/" + item.kqp_id);
                } else {
                    if (url != null)
                        WebAct.actionStart(activity, "审批详情", url + "/p_id/" + user.id + "/kqp_id/" + item.kqp_id);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume refreshes the records and counts after the user returns from a
        // detail page.
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString;
        if (type == 1) {
            paramsString = new ParamsString("leaveRecord");
        } else {
            paramsString = new ParamsString("dealManage");
        }
        paramsString.add("p_id", user.id);


        paramsString.add("status", status);

        activity.sendBeanPost(ZGKQRecordBean.class, paramsString, new HttpCallBack<ZGKQRecordBean>() {
            @Override
            public void onSucceed(int i, ZGKQRecordBean data) {

                // Unsuccessful responses are ignored, so the previous rows, url and labels stay as
                // they were.
                if (data.isSuccess()) {
                    url = data.data.url;
                    setListData(data.data.data);
                    // Each label is its text followed by the count in parentheses; for example,
                    // unDeal 2 gives "未审批(2)".
                    act.setRadioText("未审批" + "(" + data.data.unDeal + ")", "已通过" + "(" + data.data.pass + ")", "未通过" + "(" + data.data.unPass + ")");
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.zzrefresh;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
