/*
 * Lists party-school news split into category tabs, with paging. onCreate sets up the divider,
 * adapter and empty text, enables load-more and item clicks, then calls getType. That reply builds
 * one tab per category, stores the first category in psc_id, attaches the tab listener and
 * triggers the first refresh. getListData is the loader the base list activity calls: it sends
 * psc_id, the current page and a page size of 10. psc_id is the state shared by getType, the tab
 * listener and getListData.
 */
package com.yq008.partyschool.base.ui.student.home.dynamic;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsList;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsType;
import com.yq008.partyschool.base.databinding.StudentHomeYbDynamicListBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.adapter.HomeYbDynamicAdapter;

import java.util.ArrayList;

public class HomeYbDynamicListAct extends AbListBindingAct<StudentHomeYbDynamicListBinding, DataDynamicNewsList,
        DataDynamicNewsList.DataBean, HomeYbDynamicAdapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置分割线
        initListView(
                new HorizontalDividerItemDecoration.Builder(this).color(getResources()
                                .getColor(R.color.gray_f2))
                        .size(AutoUtils.getHeightSize(3)).build(),
                new HomeYbDynamicAdapter(),
                "暂无数据");
        // With load-more enabled, getListData reads getCurrentPage() on each call to request the
        // matching page.
        setLoadMoreEnable();
        setOnItemClickListener(
                new OnItemClickListener<DataDynamicNewsList.DataBean, HomeYbDynamicAdapter>() {
                    @Override
                    public void onItemClick(HomeYbDynamicAdapter adapter, View v,
                                            DataDynamicNewsList.DataBean item, int position) {
                        // Opens the item in WebAct. The URL's path segment depends on the
                        // inherited student field, Teacher when it is null and Student otherwise,
                        // and the URL ends with the item's pt_id.
                        WebAct.actionStart(HomeYbDynamicListAct.this, item.pt_name,
                                "http://school.example/index.php/" + (student == null ? "Teacher"
                                        : "Student") + "/H5/schoolNew/pt_id/" + item.pt_id);
                    }
                });
        getType();
    }
    /**
     * The selected category id. It stays null until getType's reply arrives and is sent with every
     * list request.
     */
    String psc_id;
    private void getType() {
        sendBeanPost(DataDynamicNewsType.class, new ParamsString(API.Method.getNewsType),
                new HttpCallBack<DataDynamicNewsType>() {
                    @Override
                    public void onSucceed(int what, DataDynamicNewsType bean) {
                        // More than four categories switch the tabs to scrollable. For example, 5
                        // tabs scroll, while 4 share the width in fixed mode.
                        if (bean.data.size() > 4) {
                            binding.tabList.setTabMode(TabLayout.MODE_SCROLLABLE);
                        } else {
                            binding.tabList.setTabMode(TabLayout.MODE_FIXED);
                        }
                        for (DataDynamicNewsType.DataBean datum : bean.data) {
                            binding.tabList
                                    .addTab(binding.tabList.newTab().setText(datum.psc_name).setTag(datum.psc_id));
                        }
                        // With no categories, psc_id keeps its prior value (null on first load),
                        // yet the refresh below still runs.
                        if (bean.data.size() != 0) {
                            psc_id = bean.data.get(0).psc_id;
                        }
                        // The listener is attached only after the tabs exist. TabLayout selects
                        // the first tab added to an empty layout, so a listener present at that
                        // point would fire onTabSelected and start an extra refresh on top of the
                        // explicit one below.
                        initTabLayout();
                        onRefresh();
                    }
                });
    }

    private void initTabLayout() {
        binding.tabList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag set in getType holds the category id, so switching tabs reloads the list
                // for that category.
                psc_id = (String) tab.getTag();
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_yb_dynamic_list;
    }

    @Override
    public String setTitle() {
        return "党校动态";
    }

    @Override
    public void getListData() {
        sendBeanPost(DataDynamicNewsList.class, new ParamsString(API.Method.getNewsList)
                        .add(API.Params.psc_id, psc_id)
                        .add(API.Params.page_no, getCurrentPage() + "")
                        .add(API.Params.page_size, "10"),
                new HttpCallBack<DataDynamicNewsList>() {
                    @Override
                    public void onSucceed(int what, DataDynamicNewsList bean) {
                        // On failure, the error message is shown as a toast, the list is cleared
                        // with an empty page, and the refresh indicator is dismissed.
                        if (bean.isSuccess()) {
                            setListData(bean.data);
                        } else {
                            MyToast.showError(bean.msg);
                            setListData(new ArrayList<>());
                            dimissOnRefresh();
                        }
                    }
                });
    }
}
