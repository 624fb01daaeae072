/*
 * Shows a dialog, 80% of the screen wide, with a title, a tappable type field, a text field and
 * two buttons. Tapping the type field opens a popup list of the names in the DataBean list, and
 * the picked name is written back into that field. The right button passes the trimmed texts of
 * both fields to the listener, and the left button just notifies it. Either button dismisses the
 * dialog only when a listener is set. The views are looked up in the constructor, so the chained
 * setters work at any time before show().
 */
package com.yq008.partyschool.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataResourcesDialogList;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private Button btnUpDateLeft, btnUpDateRight;
    private TextView tvTitle, tv_show_list, et_point_name;
    private OnUpDataOnClickListener listener;
    List<DataResourcesDialogList.DataBean> list;
    private Activity act;

    public ChooseTypeDialog(@NonNull Context context) {
        this(context, null, R.style.dialog_untran, null);
    }

    public ChooseTypeDialog(@NonNull Context context, Activity act, List<DataResourcesDialogList.DataBean> list) {
        this(context, act, R.style.dialog_untran, list);
    }

    /**
     * Every other constructor ends here. The activity and list are used only when the type list
     * popup is opened.
     */
    public ChooseTypeDialog(@NonNull Context context, Activity act, int themeResId, List<DataResourcesDialogList.DataBean> list) {
        super(context, themeResId);
        this.mContext = context;
        this.list = list;
        this.act = act;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_jiaoxueziliao_serach);
        onWindowAttributesChanged(initParams());
        btnUpDateLeft = (Button) findViewById(R.id.btn_update_left);
        btnUpDateRight = (Button) findViewById(R.id.btn_update_right);
        tv_show_list = (TextView) findViewById(R.id.tv_show_list);
        et_point_name = (TextView) findViewById(R.id.et_point_name);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_show_list.setOnClickListener(this);
        btnUpDateLeft.setOnClickListener(this);
        btnUpDateRight.setOnClickListener(this);

    }


    /**
     * Only the width and height of the window's own attributes are changed. For example, a
     * 1080-pixel-wide display gives 1080 * 0.8 = 864 pixels, truncated to int.
     */
    private WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) (manager.getDefaultDisplay().getWidth() * 0.8);
        return params;
    }

    /**
     * Empty override, so the dialog adds no keyboard shortcut groups of its own.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
    }

    /**
     * Clicks are routed by view id. All three clickable views share this one handler.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_update_left) {
            // With no listener set, the button does nothing and the dialog stays open.
            if (listener != null) {
                listener.onClickLeft();
                dismiss();
            }
        } else if (id == R.id.btn_update_right) {
            if (listener != null) {
                // The arguments are the picked type name first and the entered point name second,
                // both trimmed.
                listener.onClickRight(tv_show_list.getText().toString().trim(), et_point_name.getText().toString().trim());
                dismiss();
            }
        } else if (id == R.id.tv_show_list) {
            showTypeListView();
        }
    }

    /**
     * Labels are built in the same order as the list, so a popup position is also an index into
     * listString.
     */
    private void showTypeListView() {
        final TopMiddlePopup pop = TopMiddlePopup.getInstance(this.getContext());
        final ArrayList<String> listString = new ArrayList<>();
        for (DataResourcesDialogList.DataBean bean : list) {
            listString.add(bean.name);
        }

        // The size values and the final argument are handed to TopMiddlePopup unchanged, anchored
        // to the given activity.
        pop.setPopupWindow(act, 600, 400, listString, new OnItemClickListener() {
            @Override
            public void onItemClick(Object adapter, View view, Object item, int position) {
                // The popup closes itself after a pick, but the dialog stays open.
                tv_show_list.setText(listString.get(position));
                pop.dismiss();
            }
        }, 5);
        pop.show(tv_show_list);
    }

    public ChooseTypeDialog setListener(OnUpDataOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ChooseTypeDialog setTitle(String text) {
        this.tvTitle.setText(text);
        return this;
    }

    public ChooseTypeDialog setBtnLeftText(String text) {
        this.btnUpDateLeft.setText(text);
        return this;
    }

    public ChooseTypeDialog setBtnRightText(String text) {
        this.btnUpDateRight.setText(text);
        return this;
    }

    /**
     * One flag controls both back-key cancelling and cancelling on an outside touch.
     */
    public ChooseTypeDialog setIsCancelOut(boolean isCancelOut) {
        this.setCancelable(isCancelOut);
        this.setCanceledOnTouchOutside(isCancelOut);
        return this;
    }

    /**
     * Implemented by callers. onClickRight receives the type text and the point name text, in that
     * order.
     */
    public interface OnUpDataOnClickListener {
        void onClickLeft();

        void onClickRight(String s1, String s2);
    }


}
