/*
 * Loads every teaching resource in one request and turns each returned category into a tab
 * labelled with its count. The list shows the items of the chosen category. Subclasses supply the
 * adapter, the request parameters and the video page. selectedCategory is shared by the tab
 * callback and the result handler, so a refresh keeps the chosen tab. Tapping an item's preview
 * view opens it as a video, a PDF or a web page, depending on its link.
 */
package com.yq008.partyschool.base.ui.common.ui.teachingmaterials;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.DataResourcesList;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学资料（学员和教师共用）：资料按类别分标签，每条有名称和时间，点“预览”打开：
 * 视频在播放页，PDF在PDF页，其他在网页里。
 *
 * @param <AD> 条目的适配器
 */
public abstract class TeachingMaterialsAct<AD extends RecyclerAdapter<DataResourcesList.DataBean>>
        extends AbListActivity<DataResourcesList, DataResourcesList.DataBean, AD>
        implements TabLayout.OnTabSelectedListener {

    private TabLayout tab_list;
    private List<DataResourcesList.ListData> categories = new ArrayList<>();
    private int selectedCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab_list = findView(R.id.tab_list);
        tab_list.addOnTabSelectedListener(this);
        // The list must exist before the request at the end fills it.
        initListView(newAdapter(), getResources().getString(R.string.no_data));
        setOnItemChildClickListener(new OnItemChildClickListener<DataResourcesList.DataBean, AD>() {
            @Override
            public void onItemChildClick(AD adapter, View view, DataResourcesList.DataBean item, int position) {
                if (view.getId() == R.id.tv_preview) {
                    preview(item);
                }
            }
        });
        getListData();
    }

    protected abstract AD newAdapter();

    /**
     * 请求的班级和用户参数
     */
    protected abstract void addListParams(ParamsString params);

    /**
     * @return 播放视频的页面
     */
    protected abstract Class<?> videoPlayAct();

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getResourcesList");
        addListParams(params);
        sendBeanPost(DataResourcesList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataResourcesList result) {
        // The refresh spinner stops whatever the result; a failed result leaves the current tabs
        // and list as they were.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        if (!result.isSuccess()) {
            return;
        }
        categories = result.data == null ? new ArrayList<DataResourcesList.ListData>() : result.data;
        // The tab listener is detached while the tabs are rebuilt and reselected, so those calls
        // do not run showCategory; it runs once at the end instead.
        tab_list.removeOnTabSelectedListener(this);
        tab_list.removeAllTabs();
        for (DataResourcesList.ListData category : categories) {
            // Tabs are added unselected and labelled name(num), so a category with 12 items ends
            // in (12).
            tab_list.addTab(tab_list.newTab().setText(category.name + "(" + category.num + ")"), false);
        }
        tab_list.setVisibility(categories.size() > 1 ? View.VISIBLE : View.GONE);
        // 刷新后停在原来的类别
        if (selectedCategory >= categories.size()) {
            // When the earlier tab no longer exists, for example index 3 when only 2 categories
            // come back, the first one is used.
            selectedCategory = 0;
        }
        if (categories.size() > 0) {
            tab_list.getTabAt(selectedCategory).select();
        }
        tab_list.addOnTabSelectedListener(this);
        showCategory();
    }

    private void showCategory() {
        List<DataResourcesList.DataBean> list = new ArrayList<>();
        // No categories, or a category with a null list, shows an empty list.
        if (selectedCategory < categories.size() && categories.get(selectedCategory).list != null) {
            list.addAll(categories.get(selectedCategory).list);
        }
        // The whole category is set in one go, so paging restarts at 1.
        setCurrentPage(1);
        setListData(list);
    }

    private void preview(DataResourcesList.DataBean item) {
        // Items with no link do nothing on tap.
        if (item.ed_link == null || item.ed_link.length() == 0) {
            return;
        }
        // Links that do not start with http (which also covers https) get the domain prefixed, so
        // /a.pdf becomes the domain followed by /a.pdf.
        String url = item.ed_link.startsWith("http") ? item.ed_link : AppUrl.getDomain() + item.ed_link;
        // The extension is read from the raw link in lower case, so A.MP4 counts as video.
        String lower = item.ed_link.toLowerCase();
        // Video extensions are checked first, so a video link is played even when ed_link_pdf is
        // 1.
        if (lower.endsWith(".mp4") || lower.endsWith(".flv") || lower.endsWith(".3gp")
                || lower.endsWith(".mov") || lower.endsWith(".m3u8") || lower.endsWith(".avi")) {
            openActivity(new Intent(activity, videoPlayAct()).putExtra("url", url));
        } else if ("1".equals(item.ed_link_pdf) || lower.endsWith(".pdf")) {
            ARouterUtils.startActivity("/office/OfficePdfDetail", "path", url, "title", item.ed_name);
        } else {
            WebAct.actionStart(activity, item.ed_name, url);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tap records the position, so the next result keeps that tab.
        selectedCategory = tab.getPosition();
        showCategory();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public int setContentView() {
        return R.layout.home_teaching_materials_act;
    }

    @Override
    public String setTitle() {
        return "教学资料";
    }
}
