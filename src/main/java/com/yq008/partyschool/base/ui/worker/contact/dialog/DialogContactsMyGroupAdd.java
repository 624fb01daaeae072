/*
 * Shows a centered dialog where the user types a name for a new contact group and sends it to the
 * server with "createNewGroup". On a successful reply it notifies the caller's listener and
 * closes. Cancel closes the dialog without sending anything.
 */
package com.yq008.partyschool.base.ui.worker.contact.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ab.AbBindingAct;

public class DialogContactsMyGroupAdd extends Dialog {
    /**
     * The hosting activity sends the request and supplies the user id. It must be an AbActivity or
     * an AbBindingAct, because requestSet casts it to one of them.
     */
    private final AppActivity act;
    private EditText et_content;
    int roomId;
    DialogContactsMyGroupAdd.OnClickListener listener;

    public DialogContactsMyGroupAdd(final AppActivity act, DialogContactsMyGroupAdd.OnClickListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener = listener;
        setContentView(R.layout.dialog_tea_contacts_my_group_add);
        et_content = ((EditText) findViewById(R.id.et_content));
        initWindowParams();
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSet();
            }
        });
    }

    /**
     * The width is 75% of the screen, e.g. 810 px on a 1080 px wide screen, and the dialog is
     * centered.
     */
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.75);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    private void requestSet() {
        final String content = et_content.getText().toString().trim();
        // A blank name shows an error and sends nothing.
        if (content.length() == 0) {
            MyToast.showError("请输入分组名字");
            return;
        }
        ParamsString params = new ParamsString("createNewGroup"); //新建分组
        if(act instanceof AbActivity){
            params.add("p_id", ((AbActivity)act).user.id);//用户id
        }else{
            params.add("p_id", ((AbBindingAct)act).user.id);//用户id
        }

        params.add("g_name", content);

        act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {

            @Override
            public void onSucceed(BaseBean responseData) {
                // On a failed reply the dialog stays open with the text kept, so the user can try
                // again.
                if (!responseData.isSuccess()) {
                    return;
                }
                // The listener runs before dismiss, so the caller can reload its groups while the
                // dialog is still open.
                listener.onDialogClick();
                dismiss();
            }
        });
    }

    public interface OnClickListener {
        void onDialogClick();
    }
}
