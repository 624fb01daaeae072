/*
 * Confirmation screen for signing in to the back end with a scanned QR code. The scanned text
 * arrives in the "result" extra. The login button posts a QRCode request that combines the current
 * user's id, type and phone with the key/value pairs parsed from that text, and the other button
 * only closes the screen. A successful reply shows its message and closes the screen; a failed one
 * shows the error and leaves it open.
 */
package com.yq008.partyschool.base.ui.common.ui;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.CommonScanCodeLoginBinding;
import com.yq008.partyschool.base.utils.SplitURLUtil;

import java.util.Map;

import org.json.JSONException;

/**
 * 扫码登录确认
 */
public class ScanCodeLoginAct extends AbBindingAct<CommonScanCodeLoginBinding> {

    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        result = getIntent().getStringExtra("result");
    }

    @Override
    public int setContentView() {
        return R.layout.common_scan_code_login;
    }

    @Override
    public String setTitle() {
        return "后台登录确认";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Handles clicks for the bound views: btn_login sends the request, tv_un_login closes the
     * screen, and any other id does nothing.
     */
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_login) {
            login();

        } else if (i == R.id.tv_un_login) {
            closeActivity();
        }
    }

    /**
     * 登录请求
     */
    private void login() {
        // SplitURLUtil.getMapArr turns the scanned text into a key/value map, and its entries are
        // added after the three user fields.
        Map<String, String> map = SplitURLUtil.getMapArr(result);
        ParamsString params = new ParamsString("QRCode");
        // user_type is "1" for a student and "2" for any other user.
        params.add("user_id", user.id)
                .add("user_type", user.isStutent() ? "1" : "2")
                .add("user_phone", user.phone);
        for (String key : map.keySet()) {
            params.add(key, map.get(key));
        }
        sendJsonObjectPost(params, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject data) {
                try {
                    // On success the message comes from getMsg(), and on failure from the msg
                    // field. A JSONException is printed and nothing is shown.
                    if (data.isSuccess()) {
                        MyToast.showOk(data.getMsg());
                        closeActivity();
                    } else {
                        MyToast.showError(data.msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
