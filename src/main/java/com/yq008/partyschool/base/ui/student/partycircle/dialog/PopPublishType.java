/*
 * A two-entry dropdown that starts the text or picture publishing screen. A tap builds an Intent
 * for PartyCirclePublishTextAct or PartyCirclePublishPicAct carrying the tapped label as "title",
 * PUBLISH_TEXT_TYPE or PUBLISH_PIC_TYPE as "type", and the popup's publishType. The popup then
 * closes and starts the activity for a result. In home-style mode with userType "1", the same
 * Intent is sent to the class list screen instead.
 */
package com.yq008.partyschool.base.ui.student.partycircle.dialog;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishPicAct;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct;

public class PopPublishType extends PopupWindow implements View.OnClickListener {


    private View parentView;
    private TextView tv_publishText;
    private TextView tv_publishPic;

    public static final int TYPE_PARTY_CIRCLE = 0xFF01;
    public static final int TYPE_HOME_STYLE = 0xFF02;
    public static final int PUBLISH_TEXT_TYPE = 1;
    public static final int PUBLISH_PIC_TYPE = 2;


    /**
     * Stays TYPE_PARTY_CIRCLE when the two-argument constructor is used.
     */
    private int publishType = TYPE_PARTY_CIRCLE;
    private int type;

    /**
     * Must be set through setUserType before an entry is tapped in TYPE_HOME_STYLE mode, because
     * equals is called on it there.
     */
    private String userType;

    AppActivity act;

    public PopPublishType(AppActivity act, View parentView) {
        this.act = act;
        this.parentView = parentView;
        initDialog();
    }

    public PopPublishType(AppActivity act, View parentView, int publishType) {
        this.act = act;
        this.parentView = parentView;
        this.publishType = publishType;
        initDialog();
    }

    public void initDialog() {
        ViewGroup v = (ViewGroup) LayoutInflater.from(act).inflate(R.layout.pop_party_circle_select_type, null);

        setContentView(v);
        setWidth(AutoUtils.getWidthSize(320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        tv_publishText = (TextView) v.findViewById(R.id.tv_publishText);
        tv_publishText.setOnClickListener(this);
        tv_publishPic = (TextView) v.findViewById(R.id.tv_publishPic);
        tv_publishPic.setOnClickListener(this);

    }


    public void setPub1Text(String text){
        if (tv_publishText != null)
            tv_publishText.setText(text);
    }

    public void setPub2Text(String text){
        if (tv_publishPic != null)
            tv_publishPic.setText(text);
    }

    public void setUserType(String userType)
    {
        this.userType = userType;
    }


    public void show() {
        showAsDropDown(parentView, AutoUtils.getWidthSize(-188), AutoUtils.getWidthSize(20));
    }


    @Override
    public void onClick(View v) {
        Intent i = null;
        int id = v.getId();
        if (id == R.id.tv_publishText) {
            i = new Intent(act, PartyCirclePublishTextAct.class);
            // The title extra is the current label text, so setPub1Text changes both what is shown
            // and the title the next screen receives.
            i.putExtra("title", tv_publishText.getText().toString());
            i.putExtra("type", PUBLISH_TEXT_TYPE);

        } else if (id == R.id.tv_publishPic) {
            i = new Intent(act, PartyCirclePublishPicAct.class);
            i.putExtra("title", tv_publishPic.getText().toString());
            i.putExtra("type", PUBLISH_PIC_TYPE);
        }
        i.putExtra("publishType", publishType);
        // The popup closes before the activity starts; the request code is 22 for
        // TYPE_PARTY_CIRCLE and 1 for TYPE_HOME_STYLE, and any other publishType starts nothing.
        dismiss();
        if (publishType == TYPE_PARTY_CIRCLE)
            act.openActivityForResult(22, i);
        else if (publishType == TYPE_HOME_STYLE)
        {
            if (userType.equals("1")) // 先进入班级选择界面
            {
                // setClass only changes the target; the title, type and publishType extras stay on
                // the Intent, and intentType is added to them.
                i.setClass(act, Act.MyClassListAct).putExtra("intentType", -4);
            }
            act.openActivityForResult(1, i);
        }

    }
}
