/*
 * Hosts a person list and a filter option page in one container and switches between them from the
 * title bar's right image or text, the back key and the back button. Each fragment is looked up by
 * tag first, so new ones are created only when a lookup fails. When the option page closes with a
 * name different from the current one, that name and its id are copied in, shown on the title bar,
 * and the list reloads. The title arrow points down while the option page shows and up otherwise.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityPersonListBinding;

/*考核鉴定人列表*/

public class Person_List_Act extends AbBackBindingActivity<ActivityPersonListBinding> implements View.OnClickListener {

    /**
     * sm_name starts as 选择项 and sm_id stays null until a different option is chosen; c_id comes
     * from the intent.
     */
    public String c_id, sm_name = "选择项", sm_id;
    private TextView tv_right;
    private FragmentManager manager;
    private FmPerson_List fmPerson_list;
    private FmOption fmOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_id = getIntent().getStringExtra("c_id");
        manager = getSupportFragmentManager();
        fmPerson_list = (FmPerson_List) manager.findFragmentByTag("fm_person_list");
        fmOption = (FmOption) manager.findFragmentByTag("fm_option");
        // If either tag lookup fails, both fragments are created and added, with the option page
        // hidden.
        if (fmPerson_list == null || fmOption == null) {
            manager.beginTransaction()
                    .add(R.id.framelayout, fmPerson_list = new FmPerson_List(), "fm_person_list")
                    .add(R.id.framelayout, fmOption = new FmOption(), "fm_option")
                    .show(fmPerson_list)
                    .hide(fmOption)
                    .commitAllowingStateLoss();
        }
        // After a restore the arrow follows the option page's actual visibility.
        titleBar.setRightImageResource1(fmOption.isAdded() && !fmOption.isHidden() ? R.mipmap.src_down : R.mipmap.src_up);
        titleBar.getRightImageView().setOnClickListener(this);
        titleBar.getRightTextstr().setOnClickListener(this);
        tv_right = titleBar.getRightTextstr();
        // At most 8 ems with a middle ellipsis keep a long option name on the title bar.
        tv_right.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tv_right.setMaxEms(8);
        setName(sm_name);
    }

    /*展示列表页面*/
    public void showFmPerson_list() {
        // Choosing the same name again skips the reload; a different one updates the title and
        // refetches the list.
        if (!sm_name.equals(fmOption.name)) {
            sm_name = fmOption.name;
            sm_id = fmOption.id;
            setName(sm_name);
            fmPerson_list.getListData();
        }
        titleBar.setRightImageResource1(R.mipmap.src_up);
        manager.beginTransaction().show(fmPerson_list).hide(fmOption).commitAllowingStateLoss();
    }

    /*展示筛选页面*/
    public void showFmOption() {
        titleBar.setRightImageResource1(R.mipmap.src_down);
        manager.beginTransaction().show(fmOption).hide(fmPerson_list).commitAllowingStateLoss();
    }

    /*设置按钮名字*/
    public void setName(String name) {
        titleBar.setRightTextstr(name);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_person__list_;
    }

    @Override
    public String setTitle() {
        return "考核鉴定";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the screen only while the option page is hidden; otherwise it returns to
            // the list. Either way the key is consumed.
            if (fmOption.isHidden()) {
                closeActivity();
            } else {
                showFmPerson_list();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The title's image and text both toggle between the two pages.
        if (fmOption.isHidden()) {
            showFmOption();
        } else {
            showFmPerson_list();
        }
    }

    /*返回键*/
    @Override
    public void BackButtonListener(View view) {
        super.BackButtonListener(view);
        // Same rule as the back key, applied after the base handler runs.
        if (fmOption.isHidden()) {
            closeActivity();
        } else {
            showFmPerson_list();
        }
    }

    @Override
    public boolean isCloseActivity() {
        return false;
    }
}
