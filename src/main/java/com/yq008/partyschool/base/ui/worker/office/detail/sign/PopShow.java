/*
 * A PopupWindow built from pop_yt_dialog with two text options, shown below the given anchor view.
 * Tapping tv_publishText calls the listener's Start(), and tapping tv_publishPic calls End(). Taps
 * are ignored while no listener is set. The constructor builds the content right away, so show()
 * can be called as soon as it returns.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

public class PopShow extends PopupWindow implements View.OnClickListener {

    private View parentView;
    private PopShowLinsner popShowLinsner;
    AppActivity act;
    private TextView tv_publishPic;
    private TextView tv_publishText;

    public PopShow(AppActivity act, View parentView) {
        this.act = act;
        this.parentView = parentView;
        initDialog();
    }

    public void initDialog() {
        ViewGroup v= (ViewGroup) LayoutInflater.from(act).inflate(R.layout.pop_yt_dialog, null);

        setContentView(v);
        // The width is 320 design units scaled by AutoUtils; the height wraps the two options.
        setWidth(AutoUtils.getWidthSize(320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, touchable outside, and a background drawable together let an outside tap or
        // the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        tv_publishText = (TextView) v.findViewById(R.id.tv_publishText);
        tv_publishText.setOnClickListener(this);
        tv_publishPic = (TextView) v.findViewById(R.id.tv_publishPic);
        tv_publishPic.setOnClickListener(this);
    }

    public void show() {
        // The x offset of 188 scaled units moves the popup left of the anchor's left edge, and y 0
        // places it right under the anchor.
        showAsDropDown(parentView,AutoUtils.getWidthSize(-188), 0);
    }

    public void setPopShowLinsner(PopShowLinsner popShowLinsner) {
        this.popShowLinsner = popShowLinsner;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The popup does not dismiss itself here, so the listener decides
        // whether to close it.
        int id = v.getId();
        if (id == R.id.tv_publishText) {
            if (popShowLinsner != null){
                popShowLinsner.Start();
            }
        } else if (id == R.id.tv_publishPic) {
            if (popShowLinsner != null){
                popShowLinsner.End();
            }
        }
    }

    public interface PopShowLinsner{
        void Start();
        void End();
    }

}
