/*
 * Shows a centered dialog with three sex choices and passes the chosen option's localized label to
 * the caller's listener. None of the three handlers closes the dialog, so the caller decides when
 * to dismiss it.
 */
package com.yq008.partyschool.base.ui.worker.contact.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;

public class DialogContactsSelectSex extends Dialog {
    DialogContactsSelectSex.OnClickListener listener;

    public DialogContactsSelectSex(final AppActivity act, DialogContactsSelectSex.OnClickListener listener) {
        super(act, R.style.Dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_select_sex);
        initWindowParams();
        findViewById(R.id.tv_none).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "no limit" choice is reported as the localized text of R.string.unlimited,
                // so callers compare against resource strings, not codes.
                listener.onDialogClick(act.getString(R.string.unlimited));
            }
        });
        findViewById(R.id.tv_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogClick(act.getString(R.string.man));
            }
        });
        findViewById(R.id.tv_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogClick(act.getString(R.string.woman));
            }
        });
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 70% of the screen, e.g. 756 px on a 1080 px wide screen, and the dialog is
        // centered.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.7);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    public interface OnClickListener {
        void onDialogClick(String result);
    }

}
