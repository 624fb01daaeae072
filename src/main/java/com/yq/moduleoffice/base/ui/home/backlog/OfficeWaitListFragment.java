/*
 * Lists one page of office items filtered by status, type, kind and an optional title and date
 * range. newInstance stores status, type and kind as arguments, and onViewCreated reads them back
 * before the first load. getListData posts operateList for the current page, parses the JSON with
 * Gson, sets each item's check flag and hands the list to the base class. notifyData replaces the
 * filters and reloads from page 1, while onRefresh clears only the title and dates. Tapping an
 * item opens the sign detail or the notice detail screen.
 */
package com.yq.moduleoffice.base.ui.home.backlog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.officewait.DoToBean;
import com.yq.moduleoffice.base.databinding.OfficeWaitListFragmentBinding;
import com.yq.moduleoffice.base.ui.home.backlog.adapter.OfficeAdapter;
import com.yq.moduleoffice.base.utils.StringUtils;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;

/**
 * 办公管理--代办列表-fragment
 */
public class OfficeWaitListFragment extends AbListBindingFragment<OfficeWaitListFragmentBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> {
    /**
     * status, type and kind are read from the arguments in onViewCreated; notifyData may later
     * overwrite type.
     */
    private String status;
    private int type;
    private String kind;

    /**
     * These stay null until onRefresh or notifyData sets them, and are passed through
     * StringUtils.isNull before being sent.
     */
    private String endTime;//结束时间
    private String startTime;//开始时间
    private String title;
    private static final String STATUS = "status";
    private static final String TYPE = "type";
    private static final String KIND = "kind";
    //已处理
    public static final String TREATED = "1";
    //未处理
    public static final String UNTREATED = "2";
    /**
     * OfficeStatus limits newInstance's status to the two constants at compile time only; with
     * SOURCE retention nothing is checked at runtime.
     */
    @StringDef({UNTREATED, TREATED})
    @Retention(RetentionPolicy.SOURCE)
    private @interface OfficeStatus{};

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // getArguments is dereferenced without a check, so this fragment must be created through
        // newInstance.
        status = getArguments().getString(STATUS);
        type = getArguments().getInt(TYPE);
        kind = getArguments().getString(KIND);
        initListView(new OfficeAdapter());
        // Loads the first page directly, then turns on load-more.
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List, OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter backlogListAdapter, View view, DoToBean.Data.List dataBean, int i) {
                String url;
                //签到
                if (dataBean.typeFlag.equals("1")) {
                    url="/office/OfficeSignDetail";
                }
                //通知
                else {
                    url="/office/OfficeNoticeDetail";
                }
                // The page's own status is passed along with the item's id, type and typeFlag.
                ARouterUtils.startActivity(url,"id",dataBean.id,
                        "type", dataBean.type,"typeFlag",dataBean.typeFlag,"status",status);
            }
        });
    }
    @Override
    public void onRefresh() {
        // Clears the title and dates but keeps type, so a pull-to-refresh after filtering keeps
        // the type filter.
        title="";
        startTime="";
        endTime="";
        super.onRefresh();
    }
    /**
     * status should be TREATED or UNTREATED.
     */
    public static OfficeWaitListFragment newInstance(@OfficeStatus String status, int type, String kind) {
        OfficeWaitListFragment f = new OfficeWaitListFragment();
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        args.putInt(TYPE, type);
        args.putString(KIND, kind);
        f.setArguments(args);
        return f;
    }

    @Override
    public int setContentView() {
        return R.layout.office_wait_list_fragment;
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
        String type1;
        // 99 means no type filter
        if (type == 99) {
            type1 = "";
        } else {
            // For example, type 3 is sent as "3", while 99 is sent as "".
            type1 = type + "";
        }
        ParamsString paramsString = new ParamsString("operateList");
        paramsString.add("p_id", user.id)
                    .add("status", status)
                    .add("type", type1)
                    .add("kind", kind)
                    .add("title", StringUtils.isNull(title))
                    .add("starttime", StringUtils.isNull(startTime))
                    .add("endtime", StringUtils.isNull(endTime))
                    .add("page", "" + getCurrentPage());
        sendJsonObjectPost(AppUrl.getOfficeUrl(), paramsString, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject result) {
                try {
                    Gson gson = new Gson();
                    DoToBean doToBean = gson.fromJson(result.toString(), DoToBean.class);
                    // Throws a NullPointerException if data or list is absent; it is caught
                    // below together with JsonSyntaxException.
                    for (int i = 0; i < doToBean.data.list.size(); i++) {
                        DoToBean.Data.List list = doToBean.data.list.get(i);
                        // check becomes true when viewFlag is null or "0", and false for any other
                        // value, such as "1".
                        if (list.viewFlag == null) {
                            doToBean.data.list.get(i).check = true;
                        } else {
                            if (list.viewFlag.equals("0")) {
                                doToBean.data.list.get(i).check = true;
                            } else {
                                doToBean.data.list.get(i).check = false;
                            }
                        }
                    }
                    setListData(doToBean.data.list);
                } catch (JsonSyntaxException | NullPointerException e) {
                    try {
                        MyToast.showError(result.getMsg());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    public void notifyData(String startTime, String endTime, String search,String type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = search;

       // A null or empty type becomes 99 (no filter), "5" becomes 5, and a non-numeric string
       // throws NumberFormatException before any request is sent.
       if(type == null||"".equals(type)){
           this.type = 99;
       }else {
           this.type=Integer.parseInt(type);
       }
        // The page is reset before loading so that filtered results start from the first page.
        setCurrentPage(1);
        getListData();
    }
}
