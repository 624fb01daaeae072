/*
 * Shows the user's own applications in a two-page pager and keeps a radio group in step with the
 * pager in both directions. The first page is built with status "1" and the second with "2". The
 * title-bar icon opens a ChoseView popup. Its callbacks pass the chosen filters, or a reset, to
 * whichever page currentFragment points at. The type field is handed to both pages at creation and
 * reused on reset.
 */
package com.yq.moduleoffice.base.ui.home.query;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databinding.OfficeHomeQueryListActBinding;
import com.yq.moduleoffice.base.ui.dialog.SearchOfficeDialog;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/office/OfficeQueryListAct")
public class OfficeQueryListAct extends AbBackBindingActivity<OfficeHomeQueryListActBinding> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener,
        SearchOfficeDialog.SearchListenerClick, ChoseView.ChoseBackListener{
    private Viewpager_Adapter adapter;
    private List<Fragment> data = new ArrayList<>();
    private SearchOfficeDialog dialog;
    private OfficeQueryListFragment currentFragment;
    private ChoseView choseView;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so any fields filled from the route are set before
        // initView passes type to the pages.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // Built before initListener, because the title-bar click handler shows this popup.
        choseView= new ChoseView(activity,true,false);
        choseView.setListener(this);
        initView();
        initListener();
    }

    private void initView() {
        // The order in data must match the radio children, with index 0 for status "1" and index 1
        // for status "2". Both onPageSelected and onCheckedChanged map positions by index.
        data.add(OfficeQueryListFragment.newInstance("1",type));
        data.add(OfficeQueryListFragment.newInstance("2",type));
        // The pager opens on position 0, so the first page starts as the target of filter
        // callbacks.
        currentFragment = (OfficeQueryListFragment) data.get(0);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);
        // The first radio button is checked next, before initListener attaches listeners, so that
        // check does not move the pager.
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    private void initListener() {
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               choseView.showPopupWindow();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_query_list_act;
    }

    @Override
    public String setTitle() {
        return "我的申请";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swiping to page 1 checks radio child 1. This fires onCheckedChanged, which calls
     * setCurrentItem(1) on the page already shown, so the two listeners do not loop.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
        // Updated here so later ChoseBack and reset calls reach the visible page rather than the
        // one first shown.
        currentFragment = (OfficeQueryListFragment) data.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Finds the checked button by its child index instead of by id. Every child must be a
        // RadioButton whose index equals its pager position.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
            if (rb.isChecked()) {
                binding.viewpager.setCurrentItem(i);
            }

        }
    }

    private void showSearchDialog() {
        // The dialog is created once, and its listener is set only then. Later calls reshow the
        // same instance.
        if (dialog == null) {
            dialog = new SearchOfficeDialog(this).setListener(this);
            dialog.show(getWindow().getDecorView());
        } else {
            dialog.show(getWindow().getDecorView());
        }
    }

    @Override
    public void onClick(String startTime, String endTime, String title) {
    }

    @Override
    public void ChoseBack(String type, String title, String name, String startTime, String endTime) {
        // The arguments are reordered to match notifyData's start, end, title, type order. The
        // page then reloads from page 1.
        currentFragment.notifyData(startTime, endTime, title, type);
    }

    @Override
    public void reset() {
        // Clears the time and title filters with nulls, which are sent as empty strings. It
        // restores this activity's type rather than the type last chosen.
        currentFragment.notifyData(null, null, null, type);
    }
}
