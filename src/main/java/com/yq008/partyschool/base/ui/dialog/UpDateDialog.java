/*
 * Shows an update prompt with a title, content text, a close icon, and two button layouts: a
 * choice row with left and right buttons, and a forced row with one update button. When the bean's
 * data has b_iosmustupdate equal to "1", the close icon and choice row are hidden and the forced
 * row is shown; otherwise the layout's default visibility stays. A click on any of the four views
 * dismisses the dialog, after calling the matching listener method when a listener is set.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.CheckUpdateBean;

import java.util.List;

public class UpDateDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private Button btnUpDate, btnUpDateLeft, btnUpDateRight;
    private ImageView ivClose;
    private TextView tvTitle, tvContent;

    private OnUpDataOnClickListener listener;

    private LinearLayout mLinearLayoutForce;
    private LinearLayout mLinearLayoutChoice;
    private CheckUpdateBean bean;

    public UpDateDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran, null);
    }

    public UpDateDialog(@NonNull Context context, CheckUpdateBean bean) {
        this(context, R.style.dialog_untran, bean);
    }

    /**
     * bean may be null, as the one-argument constructor passes, which keeps the default layout.
     */
    public UpDateDialog(@NonNull Context context, int themeResId, CheckUpdateBean bean) {
        super(context, themeResId);
        this.mContext = context;
        this.bean = bean;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_common_updata);
        onWindowAttributesChanged(initParams());
        btnUpDateLeft = (Button) findViewById(R.id.btn_update_left);
        btnUpDateRight = (Button) findViewById(R.id.btn_update_right);
        btnUpDate = (Button) findViewById(R.id.btn_update);
        mLinearLayoutChoice = (LinearLayout) findViewById(R.id.ll_choice_update);
        mLinearLayoutForce = (LinearLayout) findViewById(R.id.ll_force_update);

        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        btnUpDateLeft.setOnClickListener(this);
        btnUpDateRight.setOnClickListener(this);
        btnUpDate.setOnClickListener(this);

        // Each level is checked for null, and "1".equals also handles a null flag.
        if (bean != null && bean.data != null && "1".equals(bean.data.b_iosmustupdate)) {//客户端是否必须更新  0:非必须更新  1:必须更新
            ivClose.setVisibility(View.GONE);
            mLinearLayoutForce.setVisibility(View.VISIBLE);
            mLinearLayoutChoice.setVisibility(View.GONE);
        }
    }

    /**
     * Width is 80% of the default display width, truncated to int, and height wraps the content.
     */
    private WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) (manager.getDefaultDisplay().getWidth() * 0.8);
        return params;
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_update_left) {
            if (listener != null) {
                listener.onClickLeft();
            }
        } else if (id == R.id.btn_update_right) {
            if (listener != null) {
                listener.onClickRight();
            }
        } else if (id == R.id.btn_update) {
            if (listener != null) {
                listener.onClickForce();
            }
        }
        // dismiss sits outside the branches, so the close icon, and any click with no listener
        // set, still close the dialog.
        dismiss();
    }

    public UpDateDialog setListener(OnUpDataOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public UpDateDialog setTitle(String text) {
        this.tvTitle.setText(text);
        return this;
    }

    public UpDateDialog setContent(String text) {
        this.tvContent.setText(text);
        return this;
    }

    public UpDateDialog setBtnLeftText(String text) {
        this.btnUpDateLeft.setText(text);
        return this;
    }

    public UpDateDialog setBtnRightText(String text) {
        this.btnUpDateRight.setText(text);
        return this;
    }

    /**
     * Passing false stops both the back key and outside touches from closing the dialog.
     */
    public UpDateDialog setIsCancelOut(boolean isCancelOut) {
        this.setCancelable(isCancelOut);
        this.setCanceledOnTouchOutside(isCancelOut);
        return this;
    }

    /**
     * Implemented by callers. onClickForce comes from the single button of the forced layout.
     */
    public interface OnUpDataOnClickListener {
        void onClickLeft();

        void onClickRight();

        void onClickForce();
    }


}
