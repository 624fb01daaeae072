/*
 * Hosts two FmOfficeQuery tabs in a ViewPager, with status "1" first and "2" second, and keeps
 * them in step with a RadioGroup. A title bar icon opens a ChoseView popup. The public filter
 * fields are read by both fragments on every request; ChoseBack stores new values and reset clears
 * them, and each then makes both tabs reload from page 1. The sync listeners rely on the fragment
 * order in data matching the radio button order.
 */
package com.yq008.partyschool.base.ui.worker.office.quey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityOfficeQueryBinding;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请
 */
public class OfficeQuery extends AbBackBindingActivity<ActivityOfficeQueryBinding>
        implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, ChoseView.ChoseBackListener {
    private Viewpager_Adapter adapter;
    private List<Fragment> data = new ArrayList<>();
    /**
     * There is no name field here, so the name value from the popup is not kept.
     */
    public String type,title,starttime,endtime;
    private ChoseView choseView;
    private FmOfficeQuery fmOfficeQuery1,fmOfficeQuery2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        choseView=new ChoseView(this, true,false);
        // Registration routes the popup's ChoseBack and reset calls to this activity.
        choseView.setListener(this);

        adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        binding.viewpager.setAdapter(adapter);
        // setData appends, so index 0 has status "1" and index 1 has status "2", the reverse of
        // Wait_Office.
        fmOfficeQuery1=setData("1");
        fmOfficeQuery2=setData("2");
        // The adapter received the list while it was still empty, so it is notified after both
        // fragments are added.
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        // Attaching the listener after the first button is checked keeps that initial selection
        // from moving the pager.
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(this);
    }
    private FmOfficeQuery setData(String status) {
        FmOfficeQuery fmOfficeQuery = new FmOfficeQuery();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fmOfficeQuery.setArguments(bundle);
        data.add(fmOfficeQuery);
        return fmOfficeQuery;
    }

    @Override
    public int setContentView() {
        return R.layout.activity_office_query;
    }


    @Override
    public String setTitle() {
        return "我的申请";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swiping checks the radio button at the new page's index, which triggers onCheckedChanged and
     * sets the same page again.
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
        // Moves the pager to the index of the checked button; all children must be RadioButtons
        // for the cast.
        for (int n = 0; n < group.getChildCount(); n++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(n);
            if (radioButton.isChecked()) {
                binding.viewpager.setCurrentItem(n);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The stored title goes in the third slot and an empty string in the second, so the popup
        // opens with the current filters.
        choseView.setData(type,"",title,starttime,endtime,true,false);
        choseView.showPopupWindow();
    }

    @Override
    public void ChoseBack(String type, String title, String name, String starttime, String endtime) {
        this.starttime=starttime;
        this.endtime=endtime;
        this.type=type;
        this.title=title;
        fmOfficeQuery1.change();
        fmOfficeQuery2.change();
    }

    @Override
    public void reset() {
        // Clearing all four fields makes the next requests send no filter values.
        this.type=null;
        this.title=null;
        this.starttime=null;
        this.endtime=null;
        // Both tabs restart from page 1 with the cleared filter.
        fmOfficeQuery1.change();
        fmOfficeQuery2.change();
    }
}
