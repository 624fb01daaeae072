/*
 * Mass-texting entry screen with two tabs in a ViewPager. Position 0 is
 * ContactsSMSWorkerSelectListFragment and position 1 is ContactsSMSMyGroupSelectListFragment, in
 * the order they are added to mFragmentList. Tapping a tab label jumps the pager without
 * animation. The page-change listener recolours the labels so the selected one is blue and the
 * other gray. The title bar's right text opens ContactsAdvanceSearchAct with no extras, which puts
 * that screen in its send-SMS result mode.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaContactsSmsIndexBinding;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSMyGroupSelectListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSWorkerSelectListFragment;
import com.yq008.partyschool.base.ui.worker.home.adapter.MaterialIndexFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactsSMSIndexAct extends AbBackBindingActivity<TeaContactsSmsIndexBinding> {
    /**
     * The list order is the page index, which onPageSelected and onClick both rely on: 0 is the
     * address book and 1 is my group.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_sms_index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No group id is passed, so ContactsAdvanceSearchAct later sets SEARCH_ADVANCE_SEND_SMS.
        titleBar.setRightText(getString(R.string.advanced_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ContactsAdvanceSearchAct.class);
            }
        });

        // Gives the layout this activity so its tab labels can reach onClick.
        binding.setContactsSMSIndexAct(this);
        init();
    }

    @Override
    public String setTitle() {
        return getString(R.string.mass_texting);
    }

    private void init() {
        mFragmentList.add(new ContactsSMSWorkerSelectListFragment());
        mFragmentList.add(new ContactsSMSMyGroupSelectListFragment());
        // The adapter gets the fragment manager and the two pages built just above.
        MaterialIndexFragmentAdapter orderIndexAdapter = new MaterialIndexFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        binding.vpPager.setAdapter(orderIndexAdapter);
        binding.vpPager.setCurrentItem(0);
        binding.vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both labels are reset to gray first, so only the label for the new position ends
                // up blue.
                resetTextView();
                switch (position) {
                    case 0:
                        binding.tvAddressBook.setTextColor(ContextCompat.getColor(ContactsSMSIndexAct.this, R.color.text_blue));
                        break;
                    case 1:
                        binding.tvMyGroup.setTextColor(ContextCompat.getColor(ContactsSMSIndexAct.this, R.color.text_blue));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void resetTextView() {
        binding.tvAddressBook.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
        binding.tvMyGroup.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
    }

    /**
     * tv_addressBook shows page 0 and tv_myGroup shows page 1, both without smooth scrolling; the
     * label colours update through the page-change listener.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_addressBook) {
            binding.vpPager.setCurrentItem(0, false);
        } else if (id == R.id.tv_myGroup) {
            binding.vpPager.setCurrentItem(1, false);
        }
    }
}
