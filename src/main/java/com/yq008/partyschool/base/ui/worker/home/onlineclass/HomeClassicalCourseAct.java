/*
 * Shows a searchable, filterable, paged list of featured course videos and opens the player for
 * the one tapped. Filter state is kept in three fields: l_id (label), order (sort) and keyword
 * (search text). The tab clicks, the label popup, the keyboard search action and clearing the
 * search box each change one of these fields and call onRefresh. getListData sends all three with
 * every request, and onSucceed hands a successful page to the list base class. The label list
 * begins with a local default entry, and getLabelList appends the server's labels to it in the
 * background.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyColletionPopupWindow;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeFineCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeClassicalCourseAct extends AbListActivity<DataGetExcellentVideoList, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, HomeFineCourseAdapter> implements View.OnClickListener {
    /**
     * Typed text is only used when the keyboard search action fires; see setSearchClick.
     */
    private EditText et_search;
    private TextView tv_group;
    private TextView tv_rank;
    private TextView tv_hot;
    private TextView tv_new;
    /**
     * Created on the first tap of tv_group and reused after that, so the listener that writes l_id
     * is set only once.
     */
    private StudyColletionPopupWindow pop;
    /**
     * "0" matches the id of the default label added in init, so the first request uses the default
     * filter.
     */
    private String l_id = "0";
    /**
     * Sort key sent as "order"; "1" is set by the tv_hot tab and "2" by the tv_new tab.
     */
    private String order = "1";
    private String keyword = "";
    /**
     * Backs the label popup: index 0 is the selected default entry, and the server labels follow
     * it.
     */
    private List<DataGetLabelList.DataBean.LabelListBean> list;

    public static void actionStart(Context ctx) {
        Intent intent = new Intent(ctx, HomeClassicalCourseAct.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Views must be looked up after the custom title layout is set, because tv_group, the sort
     * tabs and et_search are found by id once that layout is in place.
     */
    private void init() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_classical_course);
        tv_group = findView(R.id.tv_group);
        tv_rank = findView(R.id.tv_rank);
        tv_hot = findView(R.id.tv_hot);
        tv_new = findView(R.id.tv_new);
        et_search = findView(R.id.et_search);

        tv_group.setOnClickListener(this);
        tv_rank.setOnClickListener(this);
        tv_hot.setOnClickListener(this);
        tv_new.setOnClickListener(this);

        initListView(new HomeFineCourseAdapter(), getResources().getString(R.string.no_data));

        // The default label is built locally and marked selected, so the popup always has at least
        // this one entry, even if the label request fails.
        list = new ArrayList<>();
        DataGetLabelList.DataBean.LabelListBean item = new DataGetLabelList.DataBean.LabelListBean();
        item.setIs_select(true);
        item.setL_id("0");
        item.setL_name("全部课程");
        list.add(item);

        // Both requests start at once. Labels arriving later are appended to this same list, which
        // the popup is given when it is first opened.
        getLabelList();
        getListData();

        setSearchClick();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when the box becomes empty: keyword goes back to "" and the list
                // reloads unfiltered. Non-empty text waits for the search key.
                if(s.length() == 0)
                {
                    keyword = s.toString();
                    onRefresh();
                }
            }
        });

        setOnItemClickListener(new OnItemClickListener<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean, HomeFineCourseAdapter>() {
            @Override
            public void onItemClick(HomeFineCourseAdapter homeFineCourseAdapter, View view, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean data, int position) {
                // Copies the tapped course and each of its parts into the player model, one Video
                // per part, in server order. A course with no parts gives an empty videos list.
                HomeOnlineClassVideoPlayModel model = new HomeOnlineClassVideoPlayModel();
                model.videos = new ArrayList<>();
                model.hit_count = data.getHit_count();
                model.id = data.getEv_id();
                model.title = data.getEv_title();
                for(DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean item : data.getExcellentVideoPart()){
                    HomeOnlineClassVideoPlayModel.Video v = new HomeOnlineClassVideoPlayModel.Video();
                    v.id = item.getEvp_id();
                    v.hit_count = item.getEvp_hit_count();
                    v.path = item.getEvp_path();
                    v.pic = item.getEvp_pic();
                    v.title = item.getEvp_title();
                    model.videos.add(v);
                }
                // Passes "1" here, where HomeOnlineClassAct passes "0" for its own list.
                HomeOnlineClassVideoPlayAct.actionStart(activity, "1", model);
            }
        });
    }

    @Override
    public void getListData() {
        // Requests pages of 10. For example, when getCurrentPage() returns 2, page_no is sent as
        // "2". The current l_id, order and keyword are read on each call, so a refresh always
        // sends the latest filter.
        ParamsString params = new ParamsString("getExcellentVideoList");
        params.add("page_no", "" + getCurrentPage());
        params.add("su_id", worker.id);
        params.add("page_size", "10");
        params.add("l_id", l_id);
        params.add("order", order);
        params.add("keyword", keyword);
        sendBeanPost(AppUrl.getHomeUrl(), DataGetExcellentVideoList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataGetExcellentVideoList data) {
        // A response without success is ignored, so the list keeps what it already showed.
        if (data.isSuccess()) {
            setListData(data.getData().getExcellent_video_list());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_classical_course;
    }

    @Override
    public String setTitle() {
        return getString(R.string.on_demand_courses);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the rank tab leaves this screen; the other ids change filter state.
        if (id == R.id.tv_rank) {
            HomeCourseRankAct.actionStart(this);
        } else if (id == R.id.tv_group) {
            if (pop == null) {
                pop = new StudyColletionPopupWindow(this, list);
                pop.setListener(new StudyColletionPopupWindow.Listener() {
                    @Override
                    public void onNext(String id) {
                        l_id = id;
                        onRefresh();
                    }
                });
            }
            pop.showAsDropDown(tv_group, 0, 0);
        } else if (id == R.id.tv_hot) {

            // Tapping the tab that is already active does nothing, which avoids a repeat request.
            // A switch recolours both tabs so that only the active one is blue.
            if (!order.equals("1")) {
                order = "1";
                tv_hot.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                tv_new.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                onRefresh();
            }
        } else if (id == R.id.tv_new) {

            if (!order.equals("2")) {
                order = "2";
                tv_hot.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
                tv_new.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                onRefresh();
            }
        }
    }

    /**
     * 点击软键盘的搜索事件
     */
    private void setSearchClick() {
        //设置键盘上的搜素键的点击事件
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // IME_NULL is also accepted, so an Enter key that does not report the search
                // action still runs the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {

                    // Trimmed, so a query of only spaces is sent as an empty keyword.
                    String search = et_search.getText().toString().trim();
                    keyword = search;
                    onRefresh();

                    // Returning true consumes the action; any other action returns false and gets
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The request has no loading text, and only the success path is handled, so on failure the
     * list keeps just the default entry.
     */
    private void getLabelList() {
        ParamsString params = new ParamsString("getLabelList");
        sendBeanPost(AppUrl.getHomeUrl(), DataGetLabelList.class, params, new HttpCallBack<DataGetLabelList>() {
            @Override
            public void onSucceed(int requestCode, DataGetLabelList data) {
                if (data.isSuccess()) {
                    // Each server label is copied into a new unselected item, which keeps the
                    // default entry at index 0 as the only selected one.
                    for (int i = 0; i < data.getData().getLabel_list().size(); i++) {
                        DataGetLabelList.DataBean.LabelListBean item = new DataGetLabelList.DataBean.LabelListBean();
                        item.setL_name(data.getData().getLabel_list().get(i).getL_name());
                        item.setL_id(data.getData().getLabel_list().get(i).getL_id());
                        item.setIs_select(false);
                        list.add(item);
                    }
                }
            }
        });
    }
}
