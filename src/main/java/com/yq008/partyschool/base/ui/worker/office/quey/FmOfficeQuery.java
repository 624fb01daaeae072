/*
 * Shows a paged list of the user's own applications from the office endpoint's "myApply" action,
 * filtered by a status argument and by filter fields read from the hosting OfficeQuery activity.
 * It works like the pending list: onViewCreated wires up the list and tap handling, getListData
 * posts the request and passes the response's data list to the base class unchanged, and change
 * reloads from page 1. Detail screens opened from here also receive an isMyOffice flag set to
 * true.
 */
package com.yq008.partyschool.base.ui.worker.office.quey;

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
import com.yq008.partyschool.base.databinding.FmOfficequeryBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeQueryAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;

public class FmOfficeQuery extends AbListBindingFragment<FmOfficequeryBinding, BaseBean, OfficeQueryBean.Data, OfficeQueryAdapter> {
    private String status;
    private OfficeQuery officeQuery;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // The cast throws if another activity hosts this fragment; filter fields are read from the
        // host on each request.
        officeQuery= (OfficeQuery) getActivity();
        initListView(new OfficeQueryAdapter());
        // The status is read before the first getListData call so that call includes it;
        // OfficeQuery supplies "1" or "2".
        status = getArguments().getString("status");
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<OfficeQueryBean.Data, OfficeQueryAdapter>() {
            @Override
            public void onItemClick(OfficeQueryAdapter adapter, View view, OfficeQueryBean.Data item, int position) {
                Intent intent;
                // A typeFlag of "1" opens SignDetail and any other value opens NoticeDetail; a
                // null typeFlag throws.
                if(item.typeFlag.equals("1"))
                    intent = new Intent(activity,SignDetail.class);
                else
                    intent = new Intent(activity,NoticeDetail.class);
                intent.putExtra("id",item.id);
                intent.putExtra("type",item.type);
                intent.putExtra("typeFlag",item.typeFlag);
                // This extra lets the detail screens tell an opened application apart from the
                // pending list, which does not send it.
                intent.putExtra("isMyOffice",true);
                openActivity(intent);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_officequery;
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
        ParamsString paramsString=new ParamsString("myApply");

        // Filter fields may be null before a filter is chosen or after reset; the current page is
        // sent as a decimal string.
        paramsString.add("p_id",user.id).add("status",status)
                .add("type",officeQuery.type).add("title",officeQuery.title)
                .add("starttime",officeQuery.starttime).add("endtime",officeQuery.endtime)
                .add("page",getCurrentPage()+"");

        sendBeanPost(AppUrl.getOfficeUrl(), OfficeQueryBean.class, paramsString, new HttpCallBack<OfficeQueryBean>() {
            @Override
            public void onSucceed(int code, OfficeQueryBean data) {
                // Unlike the pending list, the items are not changed before display.
                setListData(data.data);
            }
        });
    }

    public void change() {
        // The page is reset first so the filtered results begin at the first page.
        setCurrentPage(1);
        getListData();
    }
}
