/*
 * Shows a paged list of pending office items. The list comes from the office endpoint's
 * "operateList" action and is filtered by a status from the fragment arguments and by filter
 * fields read from the hosting Wait_Office activity. onViewCreated reads the status and the host,
 * sets up the adapter, loads the first page and sends item taps to a detail screen. getListData
 * sets a check flag on each returned item before handing the list to the base class. The host
 * calls change to reload from page 1 after its filters change.
 */
package com.yq008.partyschool.base.ui.worker.office.officewait;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmOfficewaitBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;

public class FmOfficeWait extends AbListBindingFragment<FmOfficewaitBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> {
    private String status;
    private Wait_Office wait_office;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // Wait_Office.setData puts "2" or "1" here, so the arguments bundle must exist before the
        // view is created.
        status = getArguments().getString("status");
        // The cast throws if any other activity hosts this fragment; the host's filter fields are
        // read again on every request, so reloads use their latest values.
        wait_office= (Wait_Office) getActivity();
        initListView(new OfficeAdapter());
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List, OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter adapter, View view, DoToBean.Data.List item, int position) {
                Intent intent;
                // A typeFlag of "1" opens SignDetail and any other value opens NoticeDetail; a
                // null typeFlag throws here.
                if(item.typeFlag.equals("1"))
                    intent = new Intent(activity,SignDetail.class);
                else
                    intent = new Intent(activity,NoticeDetail.class);
                intent.putExtra("id",item.id);
                intent.putExtra("type",item.type);
                intent.putExtra("typeFlag",item.typeFlag);
                openActivity(intent);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_officewait;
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
        ParamsString paramsString=new ParamsString("operateList");

        // Filter fields are null until a filter is chosen and again after reset; the page number
        // is sent as text, for example page 3 becomes "3".
        paramsString.add("p_id",user.id).add("status",status)
                .add("type",wait_office.type).add("title",wait_office.title)
                .add("starttime",wait_office.starttime).add("endtime",wait_office.endtime)
                .add("page",getCurrentPage()+"");

        sendBeanPost(AppUrl.getOfficeUrl(), DoToBean.class, paramsString, new HttpCallBack<DoToBean>() {
            @Override
            public void onSucceed(int code, DoToBean data) {
                for(int n=0;n<data.data.list.size();n++)
                {
                    DoToBean.Data.List b=data.data.list.get(n);
                    // check becomes true when viewFlag is null or "0" and false for any other
                    // value, for example "1" gives false.
                    if(b.viewFlag==null)
                        data.data.list.get(n).check=true;
                    else if(b.viewFlag.equals("0"))
                        data.data.list.get(n).check=true;
                    else
                        data.data.list.get(n).check=false;
                }
                setListData(data.data.list);
            }
        });
    }
    public void change() {
        // The page is reset before the request so results for a new filter start at the first
        // page.
        setCurrentPage(1);
        getListData();
    }
}
