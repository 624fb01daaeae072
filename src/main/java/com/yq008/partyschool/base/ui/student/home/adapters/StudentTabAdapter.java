/*
 * Builds the student main screen's bottom tabs and their page titles. Each tab pairs a fragment
 * with a label and normal and selected icons. Two flags in MBoolean choose the home fragment
 * variant and whether the party-circle tab appears. The title list is filled in the same order and
 * under the same flag as the tabs.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import android.support.v4.app.FragmentManager;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.ui.TabMainAdapter;
import com.yq008.partyschool.base.ui.student.contact.TabContactsFragment;
import com.yq008.partyschool.base.ui.student.home.TabHomeFragment;
import com.yq008.partyschool.base.ui.student.home.TabHomeFragment2;
import com.yq008.partyschool.base.ui.student.my.TabMyFragment;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.student.study.TabStudyFragment;

public class StudentTabAdapter extends TabMainAdapter {

    public StudentTabAdapter(FragmentManager fm) {
        // Passing null for the strip lets callers build the adapter without a gradient tab strip.
        this(fm, null);
    }

    public StudentTabAdapter(FragmentManager fm, GradientTabStrip gradientTabStrip) {
        super(fm, gradientTabStrip);

        // The vertical layout flag swaps in the second home fragment. Label and icons stay the
        // same.
        if(MBoolean.isVertical){
            fragments.add(new TabBean(new TabHomeFragment2(), "首页", R.mipmap.tab_home_normal, R.mipmap.tab_home_selected));
        }else {
            fragments.add(new TabBean(new TabHomeFragment(), "首页", R.mipmap.tab_home_normal, R.mipmap.tab_home_selected));
        }
        fragments.add(new TabBean(new TabContactsFragment(), "通讯录", R.mipmap.tab_contact_normal, R.mipmap.tab_contact_selected));
        // The party-circle tab is added only when its flag is set, giving five tabs instead of
        // four.
        if (MBoolean.isShowPartyCircle) {
        fragments.add(new TabBean(new TabPartyCircleFragment(), "党校圈", R.mipmap.tab_party_circle_normal, R.mipmap.tab_party_circle_selected));}
        fragments.add(new TabBean(new TabStudyFragment(), "在线学习", R.mipmap.tab_study_normal, R.mipmap.tab_study_selected));
        fragments.add(new TabBean(new TabMyFragment(), "个人中心", R.mipmap.tab_my_normal, R.mipmap.tab_my_selected));


        // The first page title differs from its tab label. The party-circle title is guarded by
        // the same flag as its tab, so both lists have five entries with the flag on and four with
        // it off.
        pageTitles.add("移动智慧党校");
        pageTitles.add("通讯录");
        if (MBoolean.isShowPartyCircle) {
            pageTitles.add("党校圈");
        }
        pageTitles.add("在线学习");
        pageTitles.add("个人中心");
    }
}
