/*
 * Chooses which contact-list fragment to show, based on the page title passed in
 * "EXTRA_STRING_PAGE_TITLE". The title is compared with four string resources (trainee,
 * un_personnel, group_chat, my_group), each opening its own fragment. Any other title opens the
 * class student list for "EXTRA_STRING_CLASS_ID". The group chat page also hides the title bar.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactGroupChatFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactStudentListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactUnPersonnelFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsClassStudentListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupListFragment;

public class ContactsListAct extends AbBackActivity {

    /**
     * Set by setTitle from the launch intent; onCreate compares it after super.onCreate.
     */
    String pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // equals is called on the resource string, so a null pageTitle matches no branch and falls
        // through to the class student list.
        if (getString(R.string.trainee).equals(pageTitle)) { // 培训人员
            openFragment(ContactStudentListFragment.class);
        } else if (getString(R.string.un_personnel).equals(pageTitle)) {
            openFragment(ContactUnPersonnelFragment.class);
        } else if (getString(R.string.group_chat).equals(pageTitle)) {
            openFragment(ContactGroupChatFragment.class);
            // Only the group chat page removes the title bar.
            titleBar.setVisibility(View.GONE);
        } else if (getString(R.string.my_group).equals(pageTitle)) {
            openFragment(ContactsMyGroupListFragment.class);
        } else {
            // 某个班级的学员
            openFragment(ContactsClassStudentListFragment.newInstance(
                    getIntent().getStringExtra("EXTRA_STRING_CLASS_ID")));
        }
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        // Caches the title so onCreate can pick the fragment from the same value shown in the
        // title bar.
        pageTitle = getIntent().getStringExtra("EXTRA_STRING_PAGE_TITLE");
        return pageTitle;
    }

}
