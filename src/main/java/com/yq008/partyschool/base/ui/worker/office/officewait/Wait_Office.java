/*
 * Hosts two FmOfficeWait tabs in a ViewPager, with status "2" first and "1" second, and keeps them
 * in step with a RadioGroup. The title bar icon opens a ChoseView popup. The public filter fields
 * are read by both fragments on every request; ChoseBack stores new values and reset clears them,
 * and then each tab reloads from page 1. Both sync listeners rely on the position of each fragment
 * in the data list matching the index of its radio button.
 */
package com.yq008.partyschool.base.ui.worker.office.officewait;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityWaitOfficeBinding;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Wait_Office extends AbBackBindingActivity<ActivityWaitOfficeBinding>
        implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, ChoseView.ChoseBackListener {
    private Viewpager_Adapter adapter;
    private List<Fragment> data = new ArrayList<>();
    /**
     * Read directly by FmOfficeWait.getListData; these are null until the popup returns values.
     */
    public String type,title,name,starttime,endtime;
    private ChoseView choseView;
    private FmOfficeWait fmOfficeQuery1,fmOfficeQuery2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        choseView=new ChoseView(activity, true,true);
        // Registering this activity routes the popup's ChoseBack and reset calls back here.
        choseView.setListener(this);

        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);
        // setData appends, so the call order fixes the page positions: index 0 has status "2" and
        // index 1 has status "1".
        fmOfficeQuery1=setData("2");
        fmOfficeQuery2=setData("1");
        // The adapter received the list while it was still empty, so it is notified once both
        // fragments are added.
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(this);
    }
    private FmOfficeWait setData(String status) {
        FmOfficeWait fmOfficeQuery = new FmOfficeWait();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fmOfficeQuery.setArguments(bundle);
        data.add(fmOfficeQuery);
        return fmOfficeQuery;
    }

    @Override
    public int setContentView() {
        return R.layout.activity_wait__office;
    }


    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swiping checks the radio button at the same index, which triggers onCheckedChanged and sets
     * the same page again; the RadioGroup needs at least as many children as the pager has pages.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Scans for the checked button and moves the pager to its index, for example the second
        // button gives item 1. Every child must be a RadioButton or the cast throws.
        for (int n = 0; n < group.getChildCount(); n++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(n);
            if (radioButton.isChecked()) {
                binding.viewpager.setCurrentItem(n);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The current filter values are passed in so the popup opens showing them.
        choseView.setData(type,title,name,starttime,endtime,true,false);
        choseView.showPopupWindow();
    }

    @Override
    public void ChoseBack(String type, String title, String name, String starttime, String endtime) {
        this.starttime=starttime;
        this.endtime=endtime;
        this.type=type;
        this.title=title;
        this.name=name;
        // Both tabs reload from page 1 so each reflects the new filter.
        fmOfficeQuery1.change();
        fmOfficeQuery2.change();
    }

    @Override
    public void reset() {
        // The chained assignment sets all five fields to null, so the next requests send no filter
        // values.
        type=title=name=starttime=endtime=null;
        fmOfficeQuery1.change();
        fmOfficeQuery2.change();
    }
}
