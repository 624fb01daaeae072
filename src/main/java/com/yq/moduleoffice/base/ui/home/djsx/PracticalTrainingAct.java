/*
 * Hosts two news-list fragments in one container and switches between them with a radio group. On
 * creation it reuses fragments found by tag after a restore and adds any that are missing. It then
 * checks the first radio button so onCheckedChanged decides which fragment is visible. After that,
 * each change of selection shows one fragment and hides the other.
 */
package com.yq.moduleoffice.base.ui.home.djsx;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.djsx.fragment.FragmentAll;
import com.yq.moduleoffice.base.ui.home.djsx.fragment.FragmentFirstHeart;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.utils.ARouterUtils;

@Route(path = "/office/PracticalTrainingAct")
public class PracticalTrainingAct extends AbActivity implements RadioGroup.OnCheckedChangeListener {
     RadioGroup radio;
     FragmentAll all;
     FragmentFirstHeart first;
     FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterUtils.inject(this);
        fragmentManager=getSupportFragmentManager();
        // These tags must match the ones used in add below, or a restored activity would stack
        // duplicate fragments in the container.
        all=(FragmentAll)fragmentManager.findFragmentByTag("all");
        first=(FragmentFirstHeart)fragmentManager.findFragmentByTag("first");
        // Both fragments are added to the same container at once (or reused when restored) and
        // switched later with show and hide, so each keeps its loaded list instead of being recreated.
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        if(all==null){
            all=new FragmentAll();
            transaction.add(R.id.framelayout,all,"all");
        }
        if(first==null){
            first=new FragmentFirstHeart();
            transaction.add(R.id.framelayout,first,"first");
        }
        // commitAllowingStateLoss does not throw if the state was already saved, but the
        // transaction may then be lost.
        transaction.commitAllowingStateLoss();
        radio=(RadioGroup)findViewById(R.id.radio);
        radio.setOnCheckedChangeListener(this);
        // Until a button is checked, both added fragments are visible. Checking the first child
        // fires onCheckedChanged, and the instanceof test skips this if that child is not a
        // RadioButton.
        if(radio.getChildAt(0) instanceof RadioButton) {  //设置默认选中
            ((RadioButton)radio.getChildAt(0)).setChecked(true);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.act_shixum;
    }

    @Override
    public String setTitle() {
        return "党建活动实训";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if(i==R.id.rb_all){
        fragmentManager.beginTransaction()
                .show(all)
                .hide(first)
                .commitAllowingStateLoss();
            }else if(i==R.id.rb_first_heart){
            fragmentManager.beginTransaction()
                    .show(first)
                    .hide(all)
                    .commitAllowingStateLoss();
        }
    }


}
