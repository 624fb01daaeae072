package com.yq008.partyschool.base.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ui.student.home.adapters.StudentTabAdapter;
import com.yq008.partyschool.base.ui.worker.home.adapter.WorkerTabAdapter;

/**
 * 登录后的主页：按角色（学员/教职工）显示底部标签和各标签页，标题随页面切换。
 */
public class TabMainIndexAct extends AbActivity {
    private static final String PARTY_CIRCLE = "党校圈";

    public GradientTabStrip gts_tabs;
    public ViewPager vp_main;
    public TabMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gts_tabs = findView(R.id.gts_tabs);
        vp_main = findView(R.id.vp_main);
        if (worker != null) {
            adapter = new WorkerTabAdapter(getSupportFragmentManager(), gts_tabs);
        } else {
            adapter = new StudentTabAdapter(getSupportFragmentManager(), gts_tabs);
        }
        vp_main.setOffscreenPageLimit(adapter.getCount());
        vp_main.setAdapter(adapter);
        gts_tabs.setAdapter(adapter);
        gts_tabs.bindViewPager(vp_main);
        vp_main.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPageTitle(adapter.getPageTitleText(position));
            }
        });
        setPageTitle(adapter.getPageTitleText(0));
    }

    /**
     * 去掉党校圈标签上的新动态提示
     */
    public void removePartyCircleHint() {
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (PARTY_CIRCLE.equals(String.valueOf(adapter.getPageTitle(i)))) {
                adapter.removeTag(i);
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tab_main_index;
    }

    /**
     * 标题在标签页确定后按页面设置
     */
    @Override
    public String setTitle() {
        return null;
    }
}
