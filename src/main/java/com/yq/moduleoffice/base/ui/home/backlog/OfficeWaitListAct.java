/*
 * Shows office items on two tabs, untreated and treated, using a ViewPager kept in step with a
 * RadioGroup. The route extras title, type, kind and HOME set the screen title and the filters
 * given to both fragments. currentFragment tracks the visible page. Filters picked in the
 * ChoseView popup or the search dialog go only to that page, through notifyData. Injection must
 * run first in onCreate, and the listeners are attached only after the first radio button has been
 * checked.
 */
package com.yq.moduleoffice.base.ui.home.backlog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databinding.OfficeWaitListActBinding;
import com.yq.moduleoffice.base.ui.dialog.SearchOfficeDialog;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 办公管理--代办列表
 */
@Route(path = "/office/OfficeWaitList")
public class OfficeWaitListAct extends AbBackBindingActivity<OfficeWaitListActBinding>
        implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener,
        SearchOfficeDialog.SearchListenerClick, ChoseView.ChoseBackListener {


    /**
     * Index 0 holds the untreated page and index 1 the treated page. This order must match the
     * order of the radio buttons, because both listeners map child index to page index.
     */
    private List<Fragment> data = new ArrayList<>();
    /**
     * Only the visible page gets new filters, so the other page keeps whatever filters it had
     * before.
     */
    private OfficeWaitListFragment currentFragment;
    private Viewpager_Adapter adapter;
    @Autowired
    public String title;//标题
    @Autowired
    public int type;//类型
    @Autowired
    public String kind;//种类
    //跳转来源
    @Autowired
    public String HOME;




    private ChoseView choseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so that title, type, kind and HOME are set before anything else in onCreate
        // uses them.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);

        // Built after super.onCreate, using activity and the HOME value from the route.
        choseView = new ChoseView(activity,true,false,HOME);
        choseView.setListener(this);
        binding.setAct(this);
        initView();
        initListener();
    }

    private void initView() {
        // Both pages get the routed type and kind; type is 0 if the extra was absent.
        data.add(OfficeWaitListFragment.newInstance(OfficeWaitListFragment.UNTREATED, type, kind));
        data.add(OfficeWaitListFragment.newInstance(OfficeWaitListFragment.TREATED, type, kind));
        // Starts on page 0 to match the radio button checked below.
        currentFragment = (OfficeWaitListFragment) data.get(0);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        RadioButton radioButton = (RadioButton) binding.radio.getChildAt(0);
        // This check happens before initListener registers onCheckedChanged, so it does not fire
        // the listener.
        radioButton.setChecked(true);
    }

    private void initListener() {
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        // The right title-bar icon opens the ChoseView popup, whose result arrives in ChoseBack.
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseView.showPopupWindow();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.office_wait_list_act;
    }

    @Override
    public String setTitle() {
        // Falls back to the default title when the extra is null or empty.
        return title != null && !"".equals(title) ? title : "待办事项";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        RadioButton radioButton = (RadioButton) binding.radio.getChildAt(position);
        // Checking the button fires onCheckedChanged, which calls setCurrentItem with this same
        // index.
        radioButton.setChecked(true);
        currentFragment = (OfficeWaitListFragment) data.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Assumes every child of the group is a RadioButton and that child i maps to page i.
        for (int i = 0, count = group.getChildCount(); i < count; i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            if (radioButton.isChecked()) {
                binding.viewpager.setCurrentItem(i);
            }
        }

    }


    private SearchOfficeDialog dialog;


    private void showSearchDialog() {
        // The dialog is created once and reused, so later calls show the same instance.
        if (dialog == null) {
            dialog = new SearchOfficeDialog(this).setListener(this);
            dialog.show(getWindow().getDecorView());
        } else {
            dialog.show(getWindow().getDecorView());
        }
    }


    @Override
    public void onClick(String beginTime, String endTime, String title) {
        // Passing "99" clears the type filter: notifyData stores 99, and getListData then sends an
        // empty type.
        currentFragment.notifyData(beginTime, endTime, title,"99");
    }

    @Override
    public void ChoseBack(String type, String title, String name, String starttime, String endtime) {
        // When opened from the home list, the popup's type is ignored and the routed type is kept.
        // Otherwise the popup's string is used; an empty one becomes 99 (no filter), and a
        // non-numeric one makes notifyData throw NumberFormatException.
        if (HOME != null && !"".equals(HOME)) {
            currentFragment.notifyData(starttime, endtime, title, this.type + "");
        } else {
            currentFragment.notifyData(starttime, endtime, title, type);
        }
    }

    @Override
    public void reset() {
        // Drops the title, date and picked type filters and reloads from page 1 with the type
        // the list was opened with.
        if (currentFragment != null) {
            currentFragment.notifyData(null, null, null, type + "");
        }
    }
}
