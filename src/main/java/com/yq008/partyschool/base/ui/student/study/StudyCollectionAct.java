/*
 * Shows the user's collected videos as a paged list that can be filtered by a course label and a
 * search keyword. The label list starts with one preset "all courses" entry and gets server labels
 * appended when getLabelList succeeds. The classification pop-up is built with that same list
 * instance. Each page request sends the current l_ids and keyword, so changing either and
 * reloading applies the new filter. Tapping a row opens the player with a bean copied from the
 * row, and tapping a row's cancel view sends addCollect, removing the row on success.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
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
import com.yq008.partyschool.base.databean.stu_study.DataGetCollectList;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyCollectionAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyColletionPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Type arguments are the response type, the row type taken from its collect list, and the adapter
 * that shows those rows.
 */
public class StudyCollectionAct extends AbListActivity<DataGetCollectList, DataGetCollectList.DataBean.CollectListBean,
        StudyCollectionAdapter> {

    private EditText et_search;
    private StudyColletionPopupWindow pop;
    /**
     * Label filter sent as l_id on every page request; "0" matches the preset all-courses entry
     * and is replaced by whatever id the pop-up reports.
     */
    private String l_ids = "0";//标签ID
    /**
     * Search text sent with every request; it is only ever assigned a non-empty trimmed search
     * string, so once set it stays until another search replaces it.
     */
    private String keyword = "";//关键字
    /**
     * Labels backing the classification pop-up: index 0 is the preset entry, and server labels
     * follow it in response order.
     */
    private List<DataGetLabelList.DataBean.LabelListBean> list;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        // initView must run first: it creates the adapter and finds et_search, which getListData
        // and setSearchClick then use.
        initView();
        getListData();
        setSearchClick();
        // Runs after initView has filled the list with the preset entry, so server labels land
        // after it.
        onGetLabelList();
    }

    private void initView() {
        et_search = findView(R.id.et_search);
        addTextViewRight();
        initListView(new StudyCollectionAdapter(), getResources().getString(R.string.no_data));

        list = new ArrayList<>();
        // The preset entry is marked selected and uses id "0", matching the default l_ids, so the
        // pop-up opens with all courses chosen.
        DataGetLabelList.DataBean.LabelListBean labelList = new DataGetLabelList.DataBean.LabelListBean();
        labelList.setIs_select(true);
        labelList.setL_id("0");
        labelList.setL_name("全部课程");
        list.add(labelList);

        setOnItemClickListener(new OnItemClickListener<DataGetCollectList.DataBean.CollectListBean, StudyCollectionAdapter>() {
            @Override
            public void onItemClick(StudyCollectionAdapter studyCollectionAdapter, View view, DataGetCollectList.DataBean.CollectListBean t, int position) {

                // The player takes an excellent-video bean, so the collection row is copied field
                // by field into one.
                Intent intent = new Intent(activity, StudyDibblingPlayAct.class);

                DataGetExcellentVideoList.DataBean.ExcellentVideoListBean videoListBean = new DataGetExcellentVideoList.DataBean.ExcellentVideoListBean();
                videoListBean.setEv_id(t.getEv_id());
                videoListBean.setEv_hit_count(t.getHit_count());

                // The part list is set to an empty list first because the loop appends through the
                // getter; a row with 3 parts yields 3 copied part beans in the same order.
                videoListBean.setExcellentVideoPart(new ArrayList<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean>());
                for (int i = 0; i < t.getExcellentVideoPart().size(); i++) {
                    DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean excellentVideoPartBean =
                            new DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean();
                    excellentVideoPartBean.setEvp_hit_count(t.getExcellentVideoPart().get(i).getEvp_hit_count());
                    excellentVideoPartBean.setEvp_id(t.getExcellentVideoPart().get(i).getEvp_id());
                    excellentVideoPartBean.setEvp_path(t.getExcellentVideoPart().get(i).getEvp_path());
                    excellentVideoPartBean.setEvp_pic(t.getExcellentVideoPart().get(i).getEvp_pic());
                    excellentVideoPartBean.setEvp_title(t.getExcellentVideoPart().get(i).getEvp_title());
                    videoListBean.getExcellentVideoPart().add(excellentVideoPartBean);
                }

                intent.putExtra("video", videoListBean);
                intent.putExtra("ev_id", t.getEv_id());
                openActivity(intent);
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataGetCollectList.DataBean.CollectListBean, StudyCollectionAdapter>() {
            @Override
            public void onItemChildClick(StudyCollectionAdapter studyCollectionAdapter, View view, DataGetCollectList.DataBean.CollectListBean t, int position) {
                // Only the cancel view sends a request; taps on other child views of the row do
                // nothing.
                if (view.getId() == R.id.tv_collectionCancel) {
                    // The tapped position goes along so the success callback can remove that same
                    // row from the adapter data.
                    onAddCollect(adapter.getData().get(position).getEv_id(), position);
                }
            }
        });
    }

    /**
     * 添加右边按钮
     */
    private void addTextViewRight() {
        titleBar.setRightText(getString(R.string.classification)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Created on the first tap and then reused, so its listener is attached
                        // once.
                        if (pop == null) {
                            pop = new StudyColletionPopupWindow(StudyCollectionAct.this, list);
                            pop.setListener(new StudyColletionPopupWindow.Listener() {
                                @Override
                                public void onNext(String id) {
                                    // The chosen label id becomes the filter used by the next
                                    // requests, then the list is refreshed.
                                    l_ids = id;
                                    StudyCollectionAct.this.onRefresh();
                                }
                            });
                        }
                        // Dropped below the right title text, shifted down by 47 units scaled to
                        // screen width.
                        pop.showAsDropDown(titleBar.getRightTextView(), 0, AutoUtils.getWidthSize(47));
                    }
                }
        );
    }

    @Override
    public void getListData() {
        // Page size is fixed at 10; the page number comes from the list base class.
        ParamsString params = new ParamsString("getCollectList");

        params.add("su_id", user.id);
        params.add("l_id", l_ids);
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "" + 10);
        params.add("keyword", keyword);

        sendBeanPost(AppUrl.getHomeUrl(), DataGetCollectList.class, params, getResources().getString(R.string.loading),
                this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_collection;
    }

    @Override
    public void onSucceed(int i, DataGetCollectList dataGetCollectList) {
        if (dataGetCollectList.isSuccess()) {
            setListData(dataGetCollectList.getData().getCollect_list());
        } else {
            // On a failed result the server message is shown and the list helper is told the load
            // failed.
            MyToast.showError(dataGetCollectList.msg);
            getRecyclerViewHelper().onFailed();
        }
    }

    /**
     * 设置搜索按钮点击事件
     */
    private void setSearchClick() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also lets the Enter key trigger a search; the non-short-circuit | gives
                // the same result as || here.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) | (actionId == EditorInfo.IME_NULL)) {//搜索键
                    String string = et_search.getText().toString().trim();
                    // A blank search is still consumed (returns true) but sends nothing, so the
                    // previous keyword and list stay.
                    if (!string.isEmpty()) {
                        // Resetting to page 1 makes search results start from the first page
                        // instead of the page last loaded.
                        setCurrentPage(1);
                        keyword = string;
                        getListData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.my_collection);
    }

    /**
     * 取消收藏
     *
     * @param ev_id
     * @param pos
     */
    private void onAddCollect(String ev_id, final int pos) {
        // The cancel goes through the addCollect call with the video id and user id; pos is
        // captured so the matching row can be removed when it succeeds.
        ParamsString params = new ParamsString("addCollect");
        params.add("ev_id", ev_id);
        params.add("su_id", user.id);

        sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, getResources().getString(R.string.loading),
                new HttpCallBack<BaseBean>() {

                    @Override
                    public void onSucceed(int i, BaseBean baseBean) {
                        if (baseBean.isSuccess()) {
                            adapter.getData().remove(pos);
                            // The whole list is redrawn after the row is removed from the
                            // adapter's data.
                            adapter.notifyDataSetChanged();
                        } else {
                            MyToast.showError(baseBean.msg);
                        }
                    }
                });
    }

    /**
     * 获取课程标签列表
     */
    private void onGetLabelList() {
        ParamsString params = new ParamsString("getLabelList");

        sendBeanPost(AppUrl.getHomeUrl(), DataGetLabelList.class, params, new HttpCallBack<DataGetLabelList>() {
            @Override
            public void onSucceed(int i, DataGetLabelList dataGetLabelList) {
                if (dataGetLabelList.isSuccess()) {
                    // Each server label is copied into a new bean with is_select false, so only
                    // the preset entry starts selected.
                    for (int j = 0; j < dataGetLabelList.getData().getLabel_list().size(); j++) {
                        DataGetLabelList.DataBean.LabelListBean labelList = new DataGetLabelList.DataBean.LabelListBean();
                        labelList.setL_name(dataGetLabelList.getData().getLabel_list().get(j).getL_name());
                        labelList.setL_id(dataGetLabelList.getData().getLabel_list().get(j).getL_id());
                        labelList.setIs_select(false);

                        list.add(labelList);
                    }
                }
            }
        });
    }
}
