/*
 * Shows a dialog with a title and one text field, and passes the trimmed text to a caller-supplied
 * callback when the confirm button is pressed. The constructors inflate the layout and size the
 * window. setTitle and setListener return the dialog so calls can be chained. onClick closes the
 * dialog after either button is pressed.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * 公共的输入内容对话框
 */
public class CommonAddContentDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private TextView tvTitle;
    private EditText editText;
    private Button btnConfirm;
    private Button btnCancel;

    /**
     * Optional; when it is null, confirming still clears and closes the dialog, but the text is
     * dropped.
     */
    private OnClickListener listener;

    public CommonAddContentDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran);
    }

    public CommonAddContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }



    private void initView() {
        setContentView(R.layout.dialog_common_add_content);
        // The width is 65% of the screen width, truncated to an int, so 1080 px gives 702 px; the
        // height wraps the layout.
        onWindowAttributesChanged(initParams());

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        editText = (EditText) findViewById(R.id.et_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }


    public CommonAddContentDialog setListener(OnClickListener Listener) {
        this.listener = Listener;
        return this;
    }

    public CommonAddContentDialog setTitle(String title) {
        tvTitle.setText(title);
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
        // Only the confirm button can reach the callback; the cancel button falls through to the
        // reset below.
        if (id != R.id.btn_cancel && id == R.id.btn_confirm) {
            String content = editText.getText().toString().trim();
            // Input of only whitespace trims to empty and is not passed on; "  ab " reaches the
            // callback as "ab".
            if (listener != null && !content.isEmpty()) {
                listener.onClickConfirm(content);
            }
        }

        // The field is cleared on every click, so a reused instance opens with an empty field.
        editText.setText("");
        dismiss();

    }


    public interface OnClickListener {
        void onClickConfirm(String content);
    }

}
