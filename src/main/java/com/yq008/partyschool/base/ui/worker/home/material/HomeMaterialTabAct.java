/*
 * Hosts the material section as a four-page ViewPager with a row of text tabs above it. init
 * builds the teacher, course, examination and contact-information fragments in that order, so list
 * index equals page index, and hands them to MaterialIndexFragmentAdapter. Tapping a tab jumps to
 * its page without animation. Every page change first greys all tabs in resetTextView and then
 * colours the selected one blue, so the highlight follows the pager whether the user swipes or
 * taps. initView runs before init but only registers click handlers; the adapter is attached
 * afterwards.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkMaterialsBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.MaterialIndexFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料
 */

public class HomeMaterialTabAct extends AbBackBindingActivity<TeaWorkMaterialsBinding> {
    /**
     * Page indices for the pager; they match the order in which init adds the fragments.
     */
    private final int SELECT_TEACHER_FRAGMENT = 0;
    private final int SELECT_COURSE_FRAGMENT = 1;
    /**
     * Page fragments in pager order; the adapter is built from this list, so reordering the adds
     * in init changes which tab opens which page.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_materials;
    }

    @Override
    public String setTitle() {
        return getString(R.string.material_school);
    }

    private void init() {
        // Hides the tvMaterialCourseAp tab view; no fragment is added for it, and the four visible
        // tabs map to pages 0 to 3.
        binding.tvMaterialCourseAp.setVisibility(View.GONE);
        mFragmentList.add(new HomeMaterialTeacherFragment());
        mFragmentList.add(new HomeMaterialCourseFragment());
        mFragmentList.add(new HomeMaterialExaminationFragment());
        mFragmentList.add(new HomeMaterialContactInformationFragment());

        MaterialIndexFragmentAdapter orderIndexAdapter = new MaterialIndexFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        binding.vpPager.setAdapter(orderIndexAdapter);
        binding.vpPager.setCurrentItem(SELECT_TEACHER_FRAGMENT);
        // With four pages, a limit of 4 keeps every other page alive, so each fragment's view and
        // loaded data survive tab switches instead of being rebuilt.
        binding.vpPager.setOffscreenPageLimit(4);
        binding.vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Greys all tabs first so only the selected one ends up blue; the cases below must
                // stay in step with the fragment order in init.
                resetTextView();
                switch (position) {
                    case 0:
                        binding.tvMaterialTea.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                    case 1:
                        binding.tvMaterialCourse.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                    case 2:
                        binding.tvMaterialKy.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                    case 3:
                        binding.tvMaterialContact.setTextColor(ContextCompat.getColor(HomeMaterialTabAct.this, R.color.text_blue));
                        break;
                    // Positions outside 0 to 3 leave every tab grey.
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets all four tab labels to text_gray9; called only from onPageSelected before the chosen
     * tab is recoloured.
     */
    private void resetTextView() {
        binding.tvMaterialTea.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
        binding.tvMaterialCourse.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
        binding.tvMaterialKy.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
        binding.tvMaterialContact.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
    }

    private void initView() {
        binding.tvMaterialTea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false skips the scroll animation; onPageSelected still fires and recolours the
                // tabs.
                binding.vpPager.setCurrentItem(SELECT_TEACHER_FRAGMENT, false);
            }
        });
        binding.tvMaterialCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpPager.setCurrentItem(SELECT_COURSE_FRAGMENT, false);
            }
        });
        binding.tvMaterialKy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SELECT_COURSE_FRAGMENT + 1 is page 2, the examination fragment.
                binding.vpPager.setCurrentItem(SELECT_COURSE_FRAGMENT + 1, false);
            }
        });
        binding.tvMaterialContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpPager.setCurrentItem(SELECT_COURSE_FRAGMENT + 3, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
