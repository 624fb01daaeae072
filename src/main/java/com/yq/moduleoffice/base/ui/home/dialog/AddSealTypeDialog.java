/*
 * Shows a dialog that collects a line of text and passes it, trimmed, to a listener the caller
 * sets. The window is sized to 65% of the display width. The constructor stores the context before
 * initView because initParams needs it to reach the window service. Both buttons lead to onClick,
 * which clears the field and dismisses the dialog whichever button was pressed.
 */
package com.yq.moduleoffice.base.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.yq.moduleoffice.base.R;

public class AddSealTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Button btnCancel;
    private Button btnConfirm;
    private EditText editText;
    private OnClickListener listener;

    public AddSealTypeDialog(@NonNull Context context) {
        // Uses the dialog_untran theme when the caller gives none.
        this(context, R.style.dialog_untran);
    }

    public AddSealTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_add_seal_type);

        // The layout is set first so the findViewById calls below can find its views.
        this.onWindowAttributesChanged(initParams());

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        editText = (EditText) findViewById(R.id.et_content);

        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    public interface OnClickListener {
        void onClickConfirm(String s);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A display 1080 pixels wide gives a dialog 702 pixels wide, and the height follows the
        // content.
        params.width = (int) (manage.getDefaultDisplay().getWidth() * 0.65);
        return params;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // nothing to report; the dialog is simply closed
        } else if (id == R.id.btn_confirm) {
            String s = editText.getText().toString().trim();
            // Blank input or a missing listener skips the callback, but the dialog still closes.
            if (listener !=null && !s.isEmpty()) {
                listener.onClickConfirm(s);
            }
        }
        // Clearing here means the next time this instance is shown, it opens empty.
        editText.setText("");
        dismiss();
    }
}
