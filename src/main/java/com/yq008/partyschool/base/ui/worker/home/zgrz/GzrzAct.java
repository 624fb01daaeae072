/*
 * Hosts the work-log screens: a ViewPager with three tab fragments from GzrzAdapter, tied to a
 * gradient tab strip, with the page title following the selected page. It also holds the two
 * people lists its fragments read and write, and routes person-picker results by request code,
 * people to the write page at index 0 and Launch_people to the view page at index 1. The tab-strip
 * click callbacks are accepted but do nothing.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.yq008.basepro.applib.widget.tab.BaseGradientTabStrip;
import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityGzrzBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.ArrayList;
import java.util.List;

public class GzrzAct extends AbBackBindingActivity<ActivityGzrzBinding> implements ViewPager.OnPageChangeListener, BaseGradientTabStrip.OnItemClickListener {

    private ViewPager vp_fragmentPager;
    public GradientTabStrip gts_tabs;
    /**
     * Request codes for the person picker; they must differ, since onActivityResult tells the
     * callers apart only by these values.
     */
    public int people = 10090;
    public int Launch_people = 10091;
    /**
     * people_list backs the write page; Launch_people_list backs the received-log filter, read by
     * Fm_Election_Detail.redata and replaced by its submit.
     */
    public List<LatelyPerson> people_list = new ArrayList<>();
    public List<LatelyPerson> Launch_people_list = new ArrayList<>();
    private GzrzAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        gts_tabs = findView(R.id.gts_tabs);
        vp_fragmentPager = findView(R.id.vp_fragmentPager);
        adapter = new GzrzAdapter(getSupportFragmentManager(), gts_tabs);
        vp_fragmentPager.setAdapter(adapter);
        gts_tabs.setAdapter(adapter);
        gts_tabs.invalidate();
        gts_tabs.setOnItemClickListener(this);
        vp_fragmentPager.addOnPageChangeListener(this);
        gts_tabs.bindViewPager(vp_fragmentPager);
        // A limit of 4 is above the three pages, so no page is torn down while swiping.
        vp_fragmentPager.setOffscreenPageLimit(4);
        // The title is set for page 0 here because onPageSelected only reports later page changes.
        setPageTitle(adapter.pageTitles.get(0));
    }

    public void showMySeed() {
        // Switches to page 1, then calls showMy; the cast assumes index 1 holds L_Journal.
        binding.vpFragmentPager.setCurrentItem(1);
        ((L_Journal) adapter.fragments.get(1).fragment).showMy();
    }

    @Override
    public int setContentView() {
        return R.layout.activity_gzrz;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setPageTitle(adapter.pageTitles.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onSelectedClick(int position) {

    }

    @Override
    public void onDoubleClick(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == people) {
            if (data != null) {
                // The list is replaced only when data is returned, but the write page is refreshed
                // either way, so a cancelled picker redraws the old list.
                people_list = (List<LatelyPerson>) data.getSerializableExtra("user");
            }
            Fragment fragment1 = adapter.fragments.get(0).fragment;
            if (fragment1 instanceof W_Journal) {
                ((W_Journal) fragment1).setList();
            }
        } else if (requestCode == Launch_people) {
            // A null result changes nothing; otherwise the returned list goes straight to
            // L_Journal.setList instead of being stored here.
            if (data != null) {
                Fragment fragment = adapter.fragments.get(1).fragment;
                if (fragment instanceof L_Journal) {
                    ((L_Journal) fragment).setList((List<LatelyPerson>) data.getSerializableExtra("user"));
                }
            }
        }

    }
}
