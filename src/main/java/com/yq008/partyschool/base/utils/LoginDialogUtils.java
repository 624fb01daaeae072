/*
 * Asks the user to pick a login role, staff or student, and hands the matching part of a JSON
 * object to a LoginDialogBack. The constructor builds and sizes the dialog. onListener attaches
 * both button listeners and the callback, so clicks do nothing before it runs. show sets fixed
 * texts and stores the JSON that a later click reads. A click does not close the dialog, and any
 * dismissal, however caused, calls dialogDismm if a callback is set.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录弹框提示
 */
public class LoginDialogUtils implements View.OnClickListener {
    public Dialog dialog;
    public TextView head_text, teacher, student;
    private float density;
    private LoginDialogBack dialogBack;
    /**
     * Set by show and read by getJsonObj, so show must run before a button click.
     */
    private JSONObject jsonObject;

    public LoginDialogUtils(Activity context) {
        dialog = new Dialog(context, R.style.all_diog);
        DisplayMetrics metric = new DisplayMetrics();//获得屏幕信息  方便适配
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        density = metric.density;//得到屏幕密度
        View view = LayoutInflater.from(context).inflate(R.layout.hint_dialog, null);
        head_text = (TextView) view.findViewById(R.id.hinttv);
        // teacher reuses the layout's btn_sure view and student its cancel view, which is why
        // onClick maps btn_sure to staff and cancel to student.
        teacher = (TextView) view.findViewById(R.id.btn_sure);
        student = (TextView) view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Leaves a 50-unit margin scaled by density: at density 2.0, pxtodp(50) gives 100, so a
        // 720-pixel display yields 620.
        lp.width = display.getWidth() - pxtodp(50);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.Dilog_anim);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogBack != null) {
                    dialogBack.dialogDismm();
                }
            }
        });
    }

    /**
     * 根据当前屏幕密度将给定的dp值换算为像素值
     *
     * @param pxValue dp值
     * @return 换算后的像素值
     */
    public int pxtodp(float pxValue) {
        // Adding 0.5 before truncation rounds to nearest: 50 at density 1.5 gives 75.5, truncated
        // to 75.
        return (int) (pxValue * density + 0.5f);

    }

    public void onListener(LoginDialogBack dialogBack) {
        teacher.setOnClickListener(this);
        student.setOnClickListener(this);
        this.dialogBack = dialogBack;
    }

    public void show(JSONObject jsonObject) {
        teacher.setText("教职工");
        student.setText("学员");
        head_text.setText("请选择登录身份");
        this.jsonObject = jsonObject;
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) { //教职工
            if (dialogBack != null) {
                try {
                    dialogBack.TeacherBack(getJsonObj("personnel"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.cancel) {   //学员
            if (dialogBack != null) {
                try {
                    dialogBack.UserBack(getJsonObj("student"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private JSONObject getJsonObj(String s) throws JSONException {
        // Returns null when the key is absent or maps to JSON null, so callbacks must accept null.
        // A key holding a non-object value makes getJSONObject throw, and onClick catches and
        // prints that exception.
        return jsonObject.isNull(s) ? null : jsonObject.getJSONObject(s);
    }

    public interface LoginDialogBack {
        void TeacherBack(JSONObject object) throws JSONException;

        void UserBack(JSONObject object) throws JSONException;

        void dialogDismm();
    }
}
