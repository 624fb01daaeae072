/*
 * Hosts the student information-entry screen. On creation it registers itself as the fragment back
 * listener and opens LoginInformationEntry1Fragment. Its public fields hold the entry values. When
 * a fragment is popped it resets the tvInfoEntry label colour, and activity results with RESULT_OK
 * are passed on to the second fragment in the support manager's list.
 */
package com.yq008.partyschool.base.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryBinding;
import com.yq008.partyschool.base.listenter.FragmentBackListener;

/**
 * Describe: 信息录入
 */
public class LoginInformationEntryAct extends AbBackBindingActivity<StudentLoginInformationEntryBinding> implements FragmentBackListener {
    /**
     * Public entry values; each is null until something assigns it.
     */
    public String stu_name;
    public String stu_id_number;
    public String stu_sex;
    public String stu_ethnic;
    public String stu_unit;
    public String stu_job;
    public String stu_head;
    public String stu_id;
    public String phone;
    public String password;
    public String stu_partisan;
    public String stu_education;
    public String stu_school_name;
    public String stu_other;
    public String stu_school;
    public String stu_school_id;
    public String stu_worktime;
    public String stu_jointime;
    public String stu_birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFragmentBackListener(this);
        openFragment(LoginInformationEntry1Fragment.class);
    }

    @Override
    public int setContentView() {
        return R.layout.student_login_information_entry;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.student_input_info);
    }

    /**
     * Runs on every pop whatever nowFragmentSize is, setting the label back to text_black3.
     */
    @Override
    public void onFragmentPop(int nowFragmentSize) {
        binding.tvInfoEntry.setTextColor(ContextCompat.getColor(this, R.color.text_black3));
    }

    /**
     * Resets only the first eight personal fields; phone, password and the party, education,
     * school and date fields keep their values.
     */
    public void clearData() {
        stu_name = null;
        stu_id_number = null;
        stu_sex = null;
        stu_ethnic = null;
        stu_unit = null;
        stu_job = null;
        stu_head = null;
        stu_id = null;
    }

    /**
     * Results other than RESULT_OK are dropped entirely, super call included; OK results are
     * forwarded to the fragment at index 1 of getFragments(), so that list must hold at least two
     * entries or get(1) throws IndexOutOfBoundsException.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            ((Fragment) getSupportFragmentManager().getFragments().get(1)).onActivityResult(requestCode, resultCode, data);
        }
    }
}
