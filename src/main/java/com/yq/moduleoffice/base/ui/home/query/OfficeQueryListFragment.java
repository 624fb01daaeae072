/*
 * One page of the user's own applications, filtered by a status fixed at creation through its
 * arguments. Each getListData request sends the filter fields (type, title, time range) along with
 * the current page number. notifyData replaces all the filters and restarts from page 1, while
 * onRefresh clears everything except type. Tapping an item opens a sign detail or a notice detail
 * screen, depending on its typeFlag.
 */
package com.yq.moduleoffice.base.ui.home.query;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataOfficeQueryList;
import com.yq.moduleoffice.base.databinding.OfficeQueryListFragmentBinding;
import com.yq.moduleoffice.base.ui.home.query.adapter.OfficeQueryListAdapter;
import com.yq.moduleoffice.base.utils.StringUtils;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OfficeQueryListFragment extends AbListBindingFragment<OfficeQueryListFragmentBinding, BaseBean, DataOfficeQueryList.Data, OfficeQueryListAdapter> {


    /**
     * Either "1" or "2". It is sent with each request and also passed on to the detail screens.
     */
    private String status;
    /**
     * These may be null. getListData sends null values as empty strings.
     */
    private String startTime, endTime, title, type;


    private static final String STATUS = "status";
    private static final String TYPE = "type";

    public static final String QUERYING = "1";
    public static final String FINISH = "2";

    /**
     * SOURCE retention means this only lets lint check the status passed to newInstance. Nothing
     * checks it at run time.
     */
    @StringDef({QUERYING, FINISH})
    @Retention(RetentionPolicy.SOURCE)
    private @interface OfficeQueryStatus {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        initListView(new OfficeQueryListAdapter());
        // Read after initListView but before the first getListData, which sends status and type.
        // getArguments must not be null, so the fragment has to be created through newInstance.
        status = getArguments().getString(STATUS);
        type = getArguments().getString(TYPE);
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DataOfficeQueryList.Data, OfficeQueryListAdapter>() {
            @Override
            public void onItemClick(OfficeQueryListAdapter adapter, View view, DataOfficeQueryList.Data item, int position) {
                String url;
               // A typeFlag of "1" opens the sign detail. Any other value opens the notice detail.
               // A null typeFlag throws NullPointerException here.
               if(item.typeFlag.equals("1")){
                   url ="/office/OfficeSignDetail";
               }else {
                   url ="/office/OfficeNoticeDetail";
               }

                // Extras are passed as key/value pairs. They include isMyOffice set to true and
                // this page's status, so the detail screen knows where it was opened from.
                ARouterUtils.startActivity(url, "id", item.id, "type", item.type, "typeFlag", item.typeFlag, "isMyOffice", true, "title", "我的申请", "status", status);
            }
        });
    }

    /**
     * Status and type are kept in the arguments Bundle, so they survive the fragment being
     * recreated by the fragment manager.
     */
    public static OfficeQueryListFragment newInstance(@OfficeQueryStatus String status, String type) {
        OfficeQueryListFragment fragment = new OfficeQueryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Clears the title and time filters before the base class reloads. The type filter is
        // kept.
        title = "";
        startTime = "";
        endTime = "";
        super.onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.office_query_list_fragment;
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
        ParamsString params = new ParamsString("myApply");
        // Each filter goes through StringUtils.isNull, so an unset filter is sent as an empty
        // string rather than "null". The page is sent as decimal text.
        params.add("p_id", user.id)
                .add("status", status)
                .add("type", StringUtils.isNull(type))
                .add("title", StringUtils.isNull(title))
                .add("starttime", StringUtils.isNull(startTime))
                .add("endtime", StringUtils.isNull(endTime))
                .add("page", "" + getCurrentPage());

        sendBeanPost(AppUrl.getOfficeUrl(), DataOfficeQueryList.class, params, new HttpCallBack<DataOfficeQueryList>() {
            @Override
            public void onSucceed(int code, DataOfficeQueryList doToBean) {

                setListData(doToBean.data);
            }
        });
    }

    public void notifyData(String startTime, String endTime, String title, String type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.type = type;
        // Resets paging so a new filter starts at page=1. For example, if pages 1–3 are loaded and
        // a title is then chosen, the request carries page=1, not page=3.
        setCurrentPage(1);
        getListData();
    }


}
