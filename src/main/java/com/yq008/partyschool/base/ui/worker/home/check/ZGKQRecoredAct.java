/*
 * Shows three ZGKQRecoredFm pages in a ViewPager, one for each status 0, 1 and 2, and keeps them
 * in step with a RadioGroup of tabs. The type extra, default 1, is given to every page and also
 * picks the title. The tab buttons sit at child indices 0, 2 and 4 of the group, so child n maps
 * to page n/2 and page p maps to child 2p. setRadioText relabels those three buttons.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ZgkqapprovalBinding;
import com.yq008.partyschool.base.ui.worker.home.check.fm.ZGKQRecoredFm;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.ArrayList;
import java.util.List;

public class ZGKQRecoredAct extends AbBackBindingActivity<ZgkqapprovalBinding> implements RadioGroup.OnCheckedChangeListener
        , ViewPager.OnPageChangeListener{

    private Viewpager_Adapter adapter;
    private int type;
    private List<Fragment> fmdata=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type=getIntent().getIntExtra("type",1);
        binding.setAct(this);
        adapter=new Viewpager_Adapter(getSupportFragmentManager(),fmdata);
        binding.viewpager.setAdapter(adapter);
        binding.group.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        ((RadioButton) binding.group.getChildAt(0)).setChecked(true);
        init();
    }
    /**
     * The order of the addFm calls fixes the page order: status 0 is page 0, which matches the
     * first tab.
     */
    private void init(){
        addFm("0");
        addFm("1");
        addFm("2");
        // Pages were appended to fmdata after the adapter was created, so the adapter is notified
        // once all three are in.
        adapter.notifyDataSetChanged();
    }
    private void addFm(String status){
        ZGKQRecoredFm fm=new ZGKQRecoredFm();
        Bundle bundle=new Bundle();
        bundle.putString("status",status);
        bundle.putInt("type",type);
        fm.setArguments(bundle);
        fmdata.add(fm);
    }

    public void setRadioText(String unDeal, String pass, String unPass) {
        RadioButton btn1= (RadioButton) binding.group.getChildAt(0);
        RadioButton btn2= (RadioButton) binding.group.getChildAt(2);
        RadioButton btn3= (RadioButton) binding.group.getChildAt(4);
        btn1.setText(unDeal);
        btn2.setText(pass);
        btn3.setText(unPass);
    }

    @Override
    public int setContentView() {
        return R.layout.zgkqapproval;
    }

    @Override
    public String setTitle() {
        return getIntent().getIntExtra("type",1)==1?"请假记录":"审批管理";
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        for (int n=0;n<radioGroup.getChildCount();n++){
            View view=radioGroup.getChildAt(n);
            if (view instanceof RadioButton&&((RadioButton) view).isChecked()){
                // Children between the buttons fail the instanceof test and are skipped. For
                // example, a checked button at child 4 selects page 4/2 = 2.
                binding.viewpager.setCurrentItem(n/2);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 maps to child 2, and children that are not buttons are ignored.
        View view=binding.group.getChildAt(2*position);
        if (view instanceof RadioButton){
            ((RadioButton) view).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
