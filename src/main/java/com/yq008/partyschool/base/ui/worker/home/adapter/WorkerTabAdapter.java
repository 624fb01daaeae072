/*
 * Builds the worker's bottom-tab set by filling the inherited fragments and pageTitles lists in
 * display order: messages, contacts, workbench, an optional circle tab, then personal center. Two
 * MBoolean flags choose the variants. isOffice picks which contacts fragment is used, and
 * isShowPartyCircle adds or omits the fourth tab. Titles are appended in the same order, so index
 * i in both lists describes the same tab.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.support.v4.app.FragmentManager;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.ui.TabMainAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsWorkerListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.TabContactsFragment;
import com.yq008.partyschool.base.ui.worker.home.TabHomeFragment2;
import com.yq008.partyschool.base.ui.worker.home.TabMsgFragment;
import com.yq008.partyschool.base.ui.worker.my.TabMyFragment;

public class WorkerTabAdapter extends TabMainAdapter {


    public WorkerTabAdapter(FragmentManager fm) {
        // Delegates to the two-argument constructor with a null tab strip.
        this(fm,null);
    }

    public WorkerTabAdapter(FragmentManager fm, GradientTabStrip gradientTabStrip) {
        super(fm,gradientTabStrip);
        // The messages fragment is handed this adapter as a reference.
        fragments.add(new TabBean(new TabMsgFragment(this), "消息", R.mipmap.tab_home_normal, R.mipmap.tab_home_selected));
        if(MBoolean.isOffice){
            fragments.add(new TabBean(new ContactsWorkerListFragment(), "通讯录", R.mipmap.tab_contact_normal, R.mipmap.tab_contact_selected));
        } else {
            fragments.add(new TabBean(new TabContactsFragment(), "通讯录", R.mipmap.tab_contact_normal, R.mipmap.tab_contact_selected));
        }
        fragments.add(new TabBean(new TabHomeFragment2(), "工作台",  R.mipmap.tab_work_normal, R.mipmap.tab_work_select));
        if(MBoolean.isShowPartyCircle){
            fragments.add(new TabBean(new TabPartyCircleFragment(), "党校圈", R.mipmap.tab_party_circle_normal, R.mipmap.tab_party_circle_selected));
        }
        fragments.add(new TabBean(new TabMyFragment(), "个人中心",  R.mipmap.tab_my_normal, R.mipmap.tab_my_selected));


        pageTitles.add("移动智慧党校");
        pageTitles.add("通讯录");
        pageTitles.add("工作台");
        // Checks the same flag as the fragment list above, so both lists stay the same length:
        // five entries when the flag is set and four otherwise.
        if(MBoolean.isShowPartyCircle){
            pageTitles.add("党校圈");
        }
        pageTitles.add("个人中心");
    }

}
