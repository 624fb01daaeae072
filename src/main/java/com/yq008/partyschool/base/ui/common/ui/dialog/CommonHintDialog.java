/*
 * Shows a hint dialog in one of two modes, chosen by the mustUpdate string. The normal mode has
 * left and right buttons, and the forced-update mode has a single update button. initView picks
 * which button row is visible, and the mustUpdate constructor applies that choice again once the
 * field is set. onClick routes each button to its matching listener callback. In forced mode a
 * click never closes the dialog; otherwise every button press dismisses it after the callback. The
 * setters return the dialog for chaining.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * 公共的提示对话框
 */
public class CommonHintDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private TextView tvTitle;
    private TextView tvContent;
    private Button btnRight;
    private Button btnLeft;
    private Button btnForce;

    /**
     * Only the value "1" selects forced-update mode; null or any other value keeps the normal
     * two-button mode.
     */
    private String mustUpdate;

    private OnClickListener listener;
    private LinearLayout mLinearLayoutForce;
    private LinearLayout mLinearLayoutUpdate;

    public CommonHintDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran);
    }

    public CommonHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public CommonHintDialog(@NonNull Context context, String mustUpdate) {
        this(context, R.style.dialog_untran);
        this.context = context;
        this.mustUpdate = mustUpdate;
        //initView执行时mustUpdate尚未赋值，这里按参数重新显示控件
        if ("1".equals(mustUpdate)) {
            mLinearLayoutUpdate.setVisibility(View.GONE);
            mLinearLayoutForce.setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        setContentView(R.layout.dialog_common_hint);
        // The width is 65% of the screen width and the height wraps the content; a 720 px screen
        // gives a 468 px dialog.
        onWindowAttributesChanged(initParams());

        btnForce = (Button) findViewById(R.id.btn_force);
        mLinearLayoutForce = (LinearLayout) findViewById(R.id.ll_force);
        mLinearLayoutUpdate = (LinearLayout) findViewById(R.id.ll_update);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnForce.setOnClickListener(this);

        //根据参数是否强制升级显示不同控件
        if ("1".equals(mustUpdate)) {
            mLinearLayoutUpdate.setVisibility(View.GONE);
            mLinearLayoutForce.setVisibility(View.VISIBLE);
        }else {
            mLinearLayoutUpdate.setVisibility(View.VISIBLE);
            mLinearLayoutForce.setVisibility(View.GONE);
        }

    }


    public CommonHintDialog setListener(OnClickListener Listener) {
        this.listener = Listener;
        return this;
    }

    public CommonHintDialog setTitle(String text) {
        tvTitle.setText(text);
        return this;
    }

    public CommonHintDialog setContent(String text) {
        tvContent.setText(text);
        return this;
    }

    public CommonHintDialog setBtnLeftText(String text) {
        btnLeft.setText(text);
        return this;
    }

    public CommonHintDialog setBtnRightText(String text) {
        btnRight.setText(text);
        return this;
    }

    /**
     * 设置点击外部是否失效
     *
     * @param isCancelOut 是否可取消
     */
    public CommonHintDialog setIsCancelOut(boolean isCancelOut) {
        // setCancelable governs the back key and setCanceledOnTouchOutside governs touches outside
        // the dialog, so one flag controls both ways of closing it.
        setCancelable(isCancelOut);
        setCanceledOnTouchOutside(isCancelOut);
        return this;
    }

    private WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) (manager.getDefaultDisplay().getWidth() * 0.65);
        return params;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Each button maps to exactly one callback. A null listener only skips the callback; the
        // dismiss rule below still applies.
        if (id == R.id.btn_left) {
            if (listener != null) {
                listener.onClickLeft();

            }
        } else if (id == R.id.btn_right) {
            if (listener != null) {
                listener.onClickRight();
            }
        } else if (id == R.id.btn_force) {
            //强制升级
            if (listener != null) {
                listener.onClickUpdate();

            }
        }

        //强制升级时不进行dismiss
        if (!"1".equals(mustUpdate)) {
            // In normal mode every button press closes the dialog after its callback has run.
            dismiss();
        }

    }


    /**
     * Callbacks for the three buttons; onClickUpdate fires only from the forced-update row.
     */
    public interface OnClickListener {
        void onClickRight();

        void onClickLeft();

        void onClickUpdate();
    }

}
