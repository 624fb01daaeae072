/*
 * Shows a dialog with one student-name field. The confirm button passes the trimmed text to the
 * listener, if one is set, and always dismisses the dialog.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;

public class SearchStudentDialog extends Dialog implements View.OnClickListener {

    private EditText etStudentName;
    private Button btnConfirm;

    private SearchListenerClick listenerClick;

    public SearchStudentDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran);
    }

    public SearchStudentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_search_student);
        etStudentName = (EditText) findViewById(R.id.et_student_name);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);

        // Applied after setContentView so the window exists.
        onWindowAttributesChanged(initDialogParams());
    }

    private WindowManager.LayoutParams initDialogParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 85% of the screen width reported by AutoLayoutConifg. For example, 1080 * 0.85
        // = 918 pixels; height wraps the content.
        params.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    public void setListenerClick(SearchListenerClick listenerClick) {
        this.listenerClick = listenerClick;
    }

    /**
     * Only the confirm button registers this handler, so every click here is a confirm.
     */
    @Override
    public void onClick(View v) {
        if (listenerClick != null) {
            listenerClick.onClick(etStudentName.getText().toString().trim());
        }
        dismiss();
    }

    public interface SearchListenerClick {
        void onClick(String studentName);
    }


}
