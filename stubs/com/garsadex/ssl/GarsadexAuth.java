// Stand-in for the VPN client SDK's entry point (com.garsadex.ssl.GarsadexAuth): keeps the settings, dials nothing.
package com.garsadex.ssl;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * VPN客户端的替身：记录参数和回调对象，不连接任何地址。
 * vpnInit/vpnLogin只报告“VPN不可用”（结果-2），应用的启动不依赖VPN。
 */
public class GarsadexAuth {
    private static final GarsadexAuth instance = new GarsadexAuth();
    private final Map<String, String> loginParams = new HashMap<>();
    private IVpnDelegate delegate;
    private int moduleUsed;
    private String error = "";

    public static GarsadexAuth getInstance() {
        return instance;
    }

    public void init(Application app, Activity activity, IVpnDelegate delegate, int authModule) throws SFException {
        this.delegate = delegate;
        this.moduleUsed = authModule;
    }

    public void setLoginParam(String key, String value) {
        loginParams.put(key, value);
    }

    public String getLoginParam(String key) {
        return loginParams.get(key);
    }

    /**
     * 初始化到VPN服务器的连接：这里不连接，回调初始化失败
     */
    public boolean vpnInit(String host, int port) {
        error = "VPN客户端不可用";
        report(-2, 0);
        return false;
    }

    public boolean vpnLogin(int authType) {
        error = "VPN客户端不可用";
        report(-2, authType);
        return false;
    }

    public String vpnGeterr() {
        return error;
    }

    public int getModuleUsed() {
        return moduleUsed;
    }

    public void setDelegate(IVpnDelegate delegate) {
        this.delegate = delegate;
    }

    public void onActivityResult(int requestCode, int resultCode) {
    }

    /**
     * 把状态报告给回调对象
     */
    public void report(int vpnResult, int authType) {
        if (delegate != null) delegate.vpnCallback(vpnResult, authType);
    }
}
