/*
 * Collects a meeting's technical-support requirements from text fields and yes/no radio pairs.
 * Clicking the logo, screen or sound choices shows or hides the matching detail field. On confirm,
 * every answer is encoded as a string, put on the launching intent under its ts_ key, and the
 * activity finishes with RESULT_OK. The static IS_DOWN_FINISH is set by confirming and cleared by
 * leaving through the title-bar back arrow.
 */
package com.yq.moduleoffice.base.ui.home.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

public class SafeguardsAct extends AbBackActivity implements View.OnClickListener {
    EditText et_safe_tube, et_safe_projector, et_safe_special, et_logo, et_screen, et_sound,et_other;
    RadioButton rb_course_yes, rb_course_no, rb_oneself, rb_department, rb_information,
            rb_video_yes, rb_video_no,
            rb_podium_yes, rb_podium_no,
            rb_logo_yes, rb_logo_no,
            rb_screen_yes, rb_screen_no,
            rb_sound_yes, rb_sound_no,
            rb_photo_yes, rb_photo_no,
            rb_camera_yes, rb_camera_no;
    TextView tv_finish;
    LinearLayout ll_sound, ll_logo, ll_screen;

    /**
     * Public and static, so it outlives this activity. submit sets it true, and the back-arrow
     * path in addBackButton sets it false.
     */
    public static Boolean IS_DOWN_FINISH = false;

    //提交参数
    String ts_equip_ht,
            ts_equip_ty, //投影仪
            ts_equip_kj, //是否配课件
            ts_equip_computer, //笔记本
            ts_equip_video, //是否录像
            ts_equip_require, //特殊设备要求
            ts_lectern, //讲台
            ts_logo, //logo
            ts_logo_content,
            ts_screen,
            ts_screen_content,
            ts_music, //背景音乐
            ts_music_content,
            ts_xc_photo, //会议现场拍照
            ts_xc_vidio, //会议现场录像
            ts_remark; //备注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findId must run first because initView attaches listeners to the fields it fills; in the
        // other order those fields would still be null.
        findId();
        initView();
    }

    /**
     * Only the logo, screen and sound choices get listeners because they toggle detail sections.
     * The other radio buttons are read only in submit.
     */
    private void initView() {
        rb_logo_yes.setOnClickListener(this);
        rb_logo_no.setOnClickListener(this);
        rb_screen_yes.setOnClickListener(this);
        rb_screen_no.setOnClickListener(this);
        rb_sound_yes.setOnClickListener(this);
        rb_sound_no.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_office_safeguards;
    }

    @Override
    public String setTitle() {
        return "会议技术保障单";
    }


    /**
     * Several view ids differ from the field names, e.g. rb_oneself is rb_course_oneself and
     * tv_finish is tv_sure, and onClick matches on the id.
     */
    private void findId() {
        et_safe_tube = (EditText) findViewById(R.id.et_safe_tube);
        et_safe_projector = (EditText) findViewById(R.id.et_safe_projector);

        rb_course_yes = (RadioButton) findViewById(R.id.rb_course_yes);
        rb_course_no = (RadioButton) findViewById(R.id.rb_course_no);

        rb_oneself = (RadioButton) findViewById(R.id.rb_course_oneself);
        rb_department = (RadioButton) findViewById(R.id.rb_course_department);
        rb_information = (RadioButton) findViewById(R.id.rb_course_information);

        rb_video_yes = (RadioButton) findViewById(R.id.rb_video_yes);
        rb_video_no = (RadioButton) findViewById(R.id.rb_video_no);

        et_safe_special = (EditText) findViewById(R.id.et_safe_special);

        rb_podium_yes = (RadioButton) findViewById(R.id.rb_podium_yes);
        rb_podium_no = (RadioButton) findViewById(R.id.rb_podium_no);

        rb_logo_yes = (RadioButton) findViewById(R.id.rb_logo_yes);
        rb_logo_no = (RadioButton) findViewById(R.id.rb_logo_no);
        et_logo = (EditText) findViewById(R.id.et_logo);

        rb_screen_yes = (RadioButton) findViewById(R.id.rb_screen_yes);
        rb_screen_no = (RadioButton) findViewById(R.id.rb_screen_no);
        et_screen = (EditText) findViewById(R.id.et_screen);

        rb_sound_yes = (RadioButton) findViewById(R.id.rb_sound_yes);
        rb_sound_no = (RadioButton) findViewById(R.id.rb_sound_no);
        et_sound = (EditText) findViewById(R.id.et_sound);

        rb_photo_yes = (RadioButton) findViewById(R.id.rb_photo_yes);
        rb_photo_no = (RadioButton) findViewById(R.id.rb_photo_no);

        rb_camera_yes = (RadioButton) findViewById(R.id.rb_camera_yes);
        rb_camera_no = (RadioButton) findViewById(R.id.rb_camera_no);

        tv_finish = (TextView) findViewById(R.id.tv_sure);

        ll_sound = (LinearLayout) findViewById(R.id.ll_sound);
        ll_logo = (LinearLayout) findViewById(R.id.ll_logo);
        ll_screen = (LinearLayout) findViewById(R.id.ll_screen);

        et_other=(EditText)findViewById(R.id.et_safe_other);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Choosing "no" also clears the matching text field, so the hidden field submits an empty
        // string instead of stale text.
        if (id == R.id.rb_logo_yes) {
            ll_logo.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_logo_no) {
            et_logo.setText("");
            ll_logo.setVisibility(View.GONE);
        } else if (id == R.id.rb_screen_yes) {
            ll_screen.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_screen_no) {
            et_screen.setText("");
            ll_screen.setVisibility(View.GONE);
        } else if (id == R.id.rb_sound_no) {
            et_sound.setText("");
            ll_sound.setVisibility(View.GONE);
        } else if (id == R.id.rb_sound_yes) {
            ll_sound.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_sure) {
            submit();
        }

    }

    /**
     * Reads the whole form into the ts_ fields. Each yes/no pair becomes "1" when its yes button
     * is checked and "0" otherwise, so a pair left unanswered also gives "0".
     */
    private void submit() {

        ts_equip_ht = et_safe_tube.getText().toString().trim();

        ts_equip_ty = et_safe_projector.getText().toString().trim();

        if (rb_course_yes.isChecked()) {
            ts_equip_kj = "1";
        } else {
            ts_equip_kj = "0";
        }

        if (rb_video_yes.isChecked()) {
            ts_equip_video = "1";
        } else {
            ts_equip_video = "0";
        }

        // The laptop source is a three-way choice: oneself gives "1", department "2", information
        // "3", and none checked "0".
        if (rb_oneself.isChecked()) {
            ts_equip_computer = "1";
        } else if (rb_department.isChecked()) {
            ts_equip_computer = "2";
        } else if (rb_information.isChecked()) {
            ts_equip_computer = "3";
        } else {
            ts_equip_computer = "0";
        }

        ts_equip_require = et_safe_special.getText().toString().trim();

        if (rb_podium_yes.isChecked()) {
            ts_lectern = "1";
        } else {
            ts_lectern = "0";
        }

        if (rb_logo_yes.isChecked()) {
            ts_logo = "1";
        } else {
            ts_logo = "0";
        }

        // Detail text is read whether or not its section is shown, which is why the "no" handlers
        // in onClick empty the field.
        ts_logo_content = et_logo.getText().toString().trim();

        if (rb_screen_yes.isChecked()) {
            ts_screen = "1";
        } else {
            ts_screen = "0";
        }

        ts_screen_content = et_screen.getText().toString().trim();

        if (rb_sound_yes.isChecked()) {
            ts_music = "1";
        } else {
            ts_music = "0";
        }

        ts_music_content = et_sound.getText().toString().trim();


        if (rb_photo_yes.isChecked()) {
            ts_xc_photo = "1";
        } else {
            ts_xc_photo = "0";
        }

        if (rb_camera_yes.isChecked()) {
            ts_xc_vidio = "1";
        } else {
            ts_xc_vidio = "0";
        }

        ts_remark=et_other.getText().toString().trim();


        // Values are added to the launching intent and returned with it, so the caller gets its
        // own extras back plus these sixteen ts_ keys.
        Intent intent = getIntent();
        intent.putExtra("ts_equip_ht", ts_equip_ht);
        intent.putExtra("ts_equip_ty", ts_equip_ty);
        intent.putExtra("ts_equip_kj", ts_equip_kj);
        intent.putExtra("ts_equip_computer", ts_equip_computer);
        intent.putExtra("ts_equip_video", ts_equip_video);
        intent.putExtra("ts_equip_require", ts_equip_require);
        intent.putExtra("ts_lectern", ts_lectern);
        intent.putExtra("ts_logo", ts_logo);
        intent.putExtra("ts_logo_content", ts_logo_content);
        intent.putExtra("ts_screen", ts_screen);
        intent.putExtra("ts_screen_content", ts_screen_content);
        intent.putExtra("ts_music", ts_music);
        intent.putExtra("ts_music_content", ts_music_content);
        intent.putExtra("ts_xc_photo", ts_xc_photo);
        intent.putExtra("ts_xc_vidio", ts_xc_vidio);
        intent.putExtra("ts_remark", ts_remark);
        // The flag is set before setResult and finish, so it already reads true when the result is
        // delivered.
        IS_DOWN_FINISH = true;
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Replaces the base back arrow so that closing through it clears IS_DOWN_FINISH. When
     * isCloseActivity() is false, the click goes to BackButtonListener and the flag is left
     * unchanged.
     */
    @Override
    public void addBackButton(){
        if(titleBar != null){
            titleBar.setLeftImageResource(R.mipmap.arrow_back)
                    .setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            if(isCloseActivity()){
                                IS_DOWN_FINISH = false;
                                closeActivity();
                            }else{
                                BackButtonListener(v);
                            }
                        }
                    });
        }
    }
}
