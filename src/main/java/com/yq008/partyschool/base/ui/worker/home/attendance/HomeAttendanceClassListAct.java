/*
 * Shows a paged class list that can be searched by text and sorted through a popup, and opens the
 * attendance record page of a tapped class. The search button and the popup only change the fields
 * search and order and then refresh the list. getListData reads both fields on every
 * attendClassList request, along with the current page. onSucceed hands a successful result to the
 * base list, and onFailed ends the refresh state.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.databean.tea_home.DataAttendClassList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceClassListAdapter;

import java.util.ArrayList;

/**
 * 班级列表
 */
public class HomeAttendanceClassListAct extends AbListActivity<DataAttendClassList,
        DataAttendClassList.DataBean,HomeAttendanceClassListAdapter> {
    private TextCheckPopupWindow popupWindow;
    private ArrayList<TextCheckModel> list;

    private EditText et_search;
    private TextView tv_search;
    /**
     * order starts at "0", the index of the popup entry that is checked by default; search stays
     * null until the search button is first tapped.
     */
    private String search,order="0";
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeAttendanceClassListAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        initListView(new HomeAttendanceClassListAdapter(),getString(R.string.no_data));
        setLoadMoreEnable();
        tv_search = (TextView) findView(R.id.tv_search);
        et_search = (EditText) findView(R.id.et_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so that later pages and refreshes reuse the same text until the
                // next tap.
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        titleBar.setRightText(getString(R.string.sequence)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup and its two entries are built on the first tap only and reused
                // afterwards, so the checked entry survives between openings.
                if (popupWindow == null) {
                    list = new ArrayList<>();
                    list.add(new TextCheckModel("默认", true));
                    list.add(new TextCheckModel("到课率最高", false));
                    popupWindow = new TextCheckPopupWindow(HomeAttendanceClassListAct.this,titleBar.getRightTextView());
                    popupWindow.setPopBgTransParent(true);
                    popupWindow.setWidth(AutoUtils.getWidthSize(370));
                    popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                        @Override
                        public void onNext(int item) {
                            // The chosen index becomes the order value: picking the second entry,
                            // index 1, sends "1", and the default entry sends "0".
                            order = ConvertTools.convertToString(item,"0");
                            onRefresh();
                            // Moves the check mark so the next opening shows the current sort.
                            popupWindow.setCheck(item);
                            popupWindow.dismiss();
                        }
                    },list);
                }
                popupWindow.show();
            }
        });
        // Loads the first page right after the list and listeners are set up.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataAttendClassList.DataBean, HomeAttendanceClassListAdapter>() {
            @Override
            public void onItemClick(HomeAttendanceClassListAdapter homeAttendanceClassListAdapter, View view, DataAttendClassList.DataBean dataBean, int i) {
                // The class id of the tapped row decides which web page HomeAttendanceRecodAct
                // loads.
                HomeAttendanceRecodAct.actionStart(activity,dataBean.getC_id());
            }
        });

    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("attendClassList");
        paramsString.add("search",search);
        paramsString.add("order",order);
        // The page number is sent as a string taken from the base list's paging state.
        paramsString.add("page",""+getCurrentPage());
        sendBeanPost(DataAttendClassList.class,paramsString,getString(R.string.loading),this);
    }

    @Override
    public void onSucceed(int i, DataAttendClassList dataAttendClassList) {
        // An unsuccessful response leaves the list as it is.
        if(dataAttendClassList.isSuccess()){
            setListData(dataAttendClassList.getData());
        }
    }

    @Override
    public void onFailed(int i, Exception e, Response<DataAttendClassList> response) {
        // Clears the refresh state so the list does not keep showing a refresh after a failed
        // request.
        getRecyclerViewHelper().setRefreshFalse();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_classlist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.class_list);
    }
}
