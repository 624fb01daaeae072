/*
 * A drop-down popup anchored to a given view that offers a scan-code entry. The constructor
 * inflates pop_code_window and makes its tv_code text the only click target, and show() then opens
 * the popup below the anchor. A click on tv_code asks for camera permission and, once it is
 * granted, starts ScanCodeAct for a result under REQUEST_CODE. Every click is also passed to the
 * optional listener, and then the popup closes.
 */
package com.yq008.partyschool.base.ui.common;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;

import java.util.List;

public class PopCodeWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The hosting activity can compare against this value in onActivityResult to recognise the
     * result coming back from ScanCodeAct.
     */
    public static final int REQUEST_CODE = 1001;
    AppActivity act;
    private TextView tv_code;
    private OnClickCodeListener listener;
    private View parentView;

    public PopCodeWindow(AppActivity act, View parentView) {
        this.act = act;
        this.parentView = parentView;
        initDialog();
    }

    public void initDialog() {
        ViewGroup v = (ViewGroup) LayoutInflater.from(act).inflate(R.layout.pop_code_window, null);
        setContentView(v);
        setWidth(AutoUtils.getWidthSize(320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true); // 设置view能够接听事件 标配
        setOutsideTouchable(true); // 设置点击activity其它部分 popwindow dismiss
        // A background drawable is set so that outside touches can dismiss the popup, which
        // PopupWindow needs on older platform releases.
        setBackgroundDrawable(new BitmapDrawable());
        tv_code = (TextView) v.findViewById(R.id.tv_code);
        tv_code.setOnClickListener(this);
    }

    public void setListener(OnClickCodeListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Both offsets go through AutoUtils.getWidthSize, the same scaling used for the 320 width.
        // The popup is shifted 188 scaled units left and 20 down from the anchor's bottom-left
        // corner.
        showAsDropDown(parentView, AutoUtils.getWidthSize(-188), AutoUtils.getWidthSize(20));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_code) {
            // ScanCodeAct is started only from onSucceed, after the permission is granted. The
            // result is delivered to the callback's activity, which was built from act.
            new PermissionCamera(act, new PermissionCallback(act) {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    try {
                        Intent intent = new Intent(activity, ScanCodeAct.class);
                        intent.putExtra("title", "扫码登录");
                        activity.startActivityForResult(intent, REQUEST_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The listener hears every click, tv_code included. dismiss follows the permission request
        // call without waiting for its callback.
        if (listener != null)
            listener.onClick(v);
        dismiss();
    }


    public interface OnClickCodeListener {
        void onClick(View v);
    }
}
