/*
 * A small dropdown menu with two text entries, inflated from pop_party_circle_select_type and
 * anchored below parentView. A tap on either entry goes to the CommonPopListener as clickFirstItem
 * or clickSecondItem, and then the popup closes. The entry labels can be replaced with setPub1Text
 * and setPub2Text. Construct it, set the listener and labels, then call show.
 */
package com.yq008.partyschool.base.ui.student.partycircle.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

public class CommonPop extends PopupWindow implements View.OnClickListener {


    private View parentView;
    private TextView tv_publishText;
    private TextView tv_publishPic;


    AppActivity act;


    private CommonPopListener listener;

    public CommonPop(AppActivity act, View parentView) {
        this.act = act;
        this.parentView = parentView;
        initDialog();
    }

    public CommonPop(AppActivity act, View parentView, int publishType) {
        this.act = act;
        this.parentView = parentView;
        initDialog();
    }

    /**
     * Builds the content view and wires both entries to this class's onClick; both constructors
     * call it, so the label setters can be used right after construction.
     */
    public void initDialog() {
        ViewGroup v = (ViewGroup) LayoutInflater.from(act).inflate(R.layout.pop_party_circle_select_type, null);

        setContentView(v);
        // The width is given in design units and scaled to the screen by AutoUtils; the height
        // wraps the two entries.
        setWidth(AutoUtils.getWidthSize(320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable and outside-touchable together let a touch outside close the popup; the
        // background drawable is set as well, since older platform versions need one for that.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        tv_publishText = (TextView) v.findViewById(R.id.tv_publishText);
        tv_publishText.setOnClickListener(this);
        tv_publishPic = (TextView) v.findViewById(R.id.tv_publishPic);
        tv_publishPic.setOnClickListener(this);

    }


    public void setPub1Text(String text) {
        if (tv_publishText != null)
            tv_publishText.setText(text);
    }

    public void setPub2Text(String text) {
        if (tv_publishPic != null)
            tv_publishPic.setText(text);
    }


    public void show() {
        // The scaled offsets move the popup left of and below the anchor view.
        showAsDropDown(parentView, AutoUtils.getWidthSize(-188), AutoUtils.getWidthSize(20));
    }


    @Override
    public void onClick(View v) {
        // The listener is optional; the popup is dismissed after any click, whether or not a
        // listener is set.
        int id = v.getId();
        if (id == R.id.tv_publishText) {
            if (listener != null)
                listener.clickFirstItem();
        } else if (id == R.id.tv_publishPic) {
            if (listener != null)
                listener.clickSecondItem();
        }
        dismiss();
    }

    public void setCommonPopListener(CommonPopListener listener) {
        this.listener = listener;
    }

    public interface CommonPopListener {
        void clickFirstItem();

        void clickSecondItem();

    }
}
