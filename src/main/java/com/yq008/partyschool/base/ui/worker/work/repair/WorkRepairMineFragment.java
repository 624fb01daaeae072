/*
 * Shows the worker's own repair requests as a paged list with two row actions: remind the handler
 * and call the repair contact. onViewCreated sets up the list, loads it through init and
 * getListData, and routes child clicks by view id. getListData posts getMyRepairList with the base
 * class's current page and fills the list from apply_list. setRepairRemind posts setRepairRemind
 * and marks the row as reminded locally on success. The call action requests phone permission
 * through PermissionCallPhone and opens the dialer once it is granted.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkRepairMineAdapter;

import java.util.List;

public class WorkRepairMineFragment extends AbListFragment<DataGetMyRepairList, DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairMineAdapter> {

    /**
     * Holds the number from the last row whose call button was tapped. The permission callback
     * reads this field rather than the row, so it always dials the latest tap.
     */
    private String phone;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new WorkRepairMineAdapter(), getString(R.string.no_data));
        init();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairMineAdapter>() {
            @Override
            public void onItemChildClick(WorkRepairMineAdapter workRepairMineAdapter, View view, DataGetMyRepairList.DataBean.ApplyListBean item, int position) {
                int id = view.getId();
                if (id == R.id.ll_remind) {
                    // A request is sent only when ra_remind converts to 0. After a successful
                    // reminder the row holds "1", so further taps show the already-reminded toast
                    // instead.
                    if (ConvertTools.convertToInt(item.ra_remind,0)==0){
                        setRepairRemind(item.ra_id,position);
                    }else {
                        MyToast.showError("已经为您提醒过了");
                    }
                }else if (id==R.id.ll_call){
                    phone=ConvertTools.convertToString(item.repair_phone,"");
                    // The dialer is opened only inside onSucceed, that is, after permission is
                    // granted. Nothing in this class handles a refusal.
                    new PermissionCallPhone(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user. An empty phone gives a bare "tel:"
                            // URI.
                            Intent intent=new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phone));
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    private void init() {
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    public void getListData() {
        ParamsString paramsString=new ParamsString("getMyRepairList");
        paramsString.add("p_id",worker.id);
        // Same paging shape as the office list: page_no comes from the base class, with a fixed 10
        // rows, type 1 and the current worker's id.
        paramsString.add("type","1");
        paramsString.add("page_no",getCurrentPage()+"");
        paramsString.add("page_size","10");
        activity.sendBeanPost(DataGetMyRepairList.class, paramsString, getString(R.string.loading), new HttpCallBack<DataGetMyRepairList>() {
            @Override
            public void onSucceed(int requestCode, DataGetMyRepairList dataGetMyRepairList) {
                if (dataGetMyRepairList.isSuccess()) {
                    setListData(dataGetMyRepairList.data.apply_list);
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }
    private void setRepairRemind(String application_id,int pos){
        ParamsString params = new ParamsString("setRepairRemind");
        // Unlike the office reminder, this request sends the worker's id along with ra_id.
        params.add("p_id", worker.id);
        params.add("ra_id",application_id);
        activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    MyToast.showOk(baseBean.msg);
                    // pos is the adapter position captured when the row was tapped. Marking that
                    // row's data keeps repeat taps from sending the request again.
                    adapter.getData().get(pos).ra_remind="1";
                } else MyToast.showError(baseBean.msg);
            }
        });
    }
}
