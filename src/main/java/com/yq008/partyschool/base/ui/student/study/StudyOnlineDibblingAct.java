/*
 * Lists on-demand course videos, ten per page, filtered by label, sort order and search keyword.
 * initView seeds a local label list with an "all courses" entry and issues the first request
 * directly. onGetLabelList later appends the server's labels to that same list object, which the
 * classification popup is given when first opened. The sort options, search button and popup each
 * change one request parameter and refresh. A tap on a row opens the player, and a tap on the
 * row's right-side area toggles the video's collect state.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineDibblingAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyColletionPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class StudyOnlineDibblingAct extends AbListActivity<DataGetExcellentVideoList, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, StudyOnlineDibblingAdapter>
        implements View.OnClickListener {
    private TextView tvNew;
    private TextView tvHot;
    /**
     * Label filter sent as l_id; "0" matches the locally added all-courses entry, and the popup's
     * selection replaces it.
     */
    private String l_ids = "0";//标签id
    /**
     * Sort code: "1" is set by the hot option and "2" by the new option, so the screen starts in
     * the hot order.
     */
    private String order = "1";//排序
    private EditText et_search;
    /**
     * Search keyword; empty until the search button is tapped, and a blank or whitespace-only
     * input resets it to empty.
     */
    private String keyword = "";
    /**
     * Shared label list: entry 0 is the local all-courses item, and server labels are appended
     * after it.
     */
    private List<DataGetLabelList.DataBean.LabelListBean> list;//分类list
    /**
     * Created on the first classification tap and reused afterwards, so its listener is set only
     * once.
     */
    private StudyColletionPopupWindow pop;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // initView must run first because it creates the list and the search field that the
        // following calls use.
        initView();
        addTextViewRight();
        setSearchClick();
        //请求标签分类
        onGetLabelList();
    }

    private void initView() {
        tvNew = (TextView) findView(R.id.tv_new);
        tvHot = (TextView) findView(R.id.tv_hot);
        et_search = (EditText) findView(R.id.et_search);
        tvNew.setOnClickListener(this);
        tvHot.setOnClickListener(this);
        initListView(new StudyOnlineDibblingAdapter(), getResources().getString(R.string.no_data));
        list = new ArrayList<>();
        //默认加入 全部课程
        DataGetLabelList.DataBean.LabelListBean Is_select = new DataGetLabelList.DataBean.LabelListBean();
        Is_select.setIs_select(true);
        Is_select.setL_id("0");
        Is_select.setL_name("全部课程");
        list.add(Is_select);

        // The first page is requested directly here, without waiting for the label list.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, StudyOnlineDibblingAdapter>() {
            @Override
            public void onItemClick(StudyOnlineDibblingAdapter studyOnlineDibblingAdapter, View view, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean examHistoryRankListBean, int i) {
                Intent intent = new Intent(activity, StudyDibblingPlayAct.class);
                // The whole row bean is passed to the player along with its ev_id.
                intent.putExtra("video", examHistoryRankListBean);
                intent.putExtra("ev_id",examHistoryRankListBean.getEv_id());
                openActivity(intent);
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, StudyOnlineDibblingAdapter>() {
            @Override
            public void onItemChildClick(StudyOnlineDibblingAdapter adp, View view, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean item, int Position) {
                int id = view.getId();
                if (id == R.id.ll_right) {
                    // Reads the bean at the clicked position from the adapter, which is the same
                    // row the callback received as item.
                    onAddCollect(adp.getData().get(Position).getEv_id(), Position);
                }
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getExcellentVideoList");
        paramsString.add("page_no", getCurrentPage() + "");
        paramsString.add("su_id", user.id);
        // Page size is fixed at 10; page_no comes from the base class's current page.
        paramsString.add("page_size", "10");
        paramsString.add("l_id", l_ids);
        paramsString.add("order", order);
        paramsString.add("keyword",keyword);
        // This activity is the callback, so the reply arrives in onSucceed below.
        sendBeanPost(AppUrl.getHomeUrl(), DataGetExcellentVideoList.class, paramsString, this);
    }

    private void setSearchClick() {
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {//点击搜索
            @Override
            public void onClick(View view) {
                // Whitespace is trimmed, so a blank input clears the keyword filter on refresh.
                keyword = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {//虚拟键盘的搜索

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Search and unspecified keyboard actions are consumed here without changing the
                // keyword or reloading; only the tv_search tap does that.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    return true;
                }
                return false;
            }
        });
    }

    //添加右侧文字
    private void addTextViewRight() {
        titleBar.setRightText(getString(R.string.classification)).setOnClickListener(new View.OnClickListener() {//右侧筛选点击事件
            @Override
            public void onClick(View view) {
                if (pop == null) {
                    // The popup receives the shared list, so labels appended by onGetLabelList
                    // land in the same object it holds.
                    pop = new StudyColletionPopupWindow(StudyOnlineDibblingAct.this, list);
                    pop.setListener(new StudyColletionPopupWindow.Listener() {
                        @Override
                        public void onNext(String l_id) {
                            // The chosen label id replaces the filter and the list reloads with
                            // it.
                            l_ids = l_id;
                            onRefresh();
                        }
                    });
                }
                // The popup drops below the right title text, offset downward by 47 scaled through
                // AutoUtils.
                pop.showAsDropDown(titleBar.getRightTextView(), 0, AutoUtils.getWidthSize(47));
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_online_dibbiling;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.excellent_course_on_demand);
    }

    @Override
    public void onSucceed(int i, DataGetExcellentVideoList result) {
        if (result.isSuccess()) {
            setListData(result.getData().getExcellent_video_list());
        } else {
            MyToast.showError(result.msg);
            // On an unsuccessful reply the error is shown and the list helper is told the load
            // failed.
            getRecyclerViewHelper().onFailed();
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_new) {
            // Only a real change of order reloads; tapping the already active option does nothing.
            // Each switch also swaps the blue highlight between the two options.
            if (!order.equals("2")) {
                order = "2";
                tvNew.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                tvHot.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                onRefresh();
            }
        } else if (id == R.id.tv_hot) {
            if (!order.equals("1")) {
                order = "1";
                tvNew.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                tvHot.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                onRefresh();
            }
        }
    }

    //加入收藏
    private void onAddCollect(String ev_id, int pos) {
        // Sends the same addCollect request whether the video is collected or not. On success the
        // row's isCollect flips locally: 1 becomes 0 and any other value becomes 1. The whole
        // adapter is then redrawn.
        ParamsString paramsString = new ParamsString("addCollect");
        paramsString.add("ev_id", ev_id);
        paramsString.add("su_id", user.id);
        sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int i, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    if (adapter.getData().get(pos).getIsCollect() == 1) {
                        adapter.getData().get(pos).setIsCollect(0);
                    } else {
                        adapter.getData().get(pos).setIsCollect(1);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    //获取标签分类
    private void onGetLabelList() {
        // Fetches the labels with no parameters. Each one is copied into a fresh bean with only
        // its name, id and an unselected flag, then appended after the all-courses entry. An
        // unsuccessful reply adds nothing.
        ParamsString paramsString = new ParamsString("getLabelList");
        sendBeanPost(AppUrl.getHomeUrl(), DataGetLabelList.class, paramsString, new HttpCallBack<DataGetLabelList>() {
            @Override
            public void onSucceed(int i, DataGetLabelList dataGetLabelList) {
                if (dataGetLabelList.isSuccess()) {
                    for (int j = 0; j < dataGetLabelList.getData().getLabel_list().size(); j++) {
                        DataGetLabelList.DataBean.LabelListBean labelListBean = new DataGetLabelList.DataBean.LabelListBean();
                        labelListBean.setL_name(dataGetLabelList.getData().getLabel_list().get(j).getL_name());
                        labelListBean.setL_id(dataGetLabelList.getData().getLabel_list().get(j).getL_id());
                        labelListBean.setIs_select(false);
                        list.add(labelListBean);
                    }

                }
            }
        });
    }

}
