// Stand-in for the VPN client SDK's L3VPN controller (com.garsadex.ssl.easyl3vpn); passes messages to the delegate.
package com.garsadex.ssl.easyl3vpn;

import com.garsadex.ssl.GarsadexAuth;

public class L3vpnController {
    private static final L3vpnController instance = new L3vpnController();

    public static L3vpnController getInstance() {
        return instance;
    }

    /**
     * 需要重新登录（如服务端要求关闭）：记下结果码
     */
    public void sendReloginMessage(int result) {
        lastMessage = result;
    }

    /**
     * 会话已更新
     */
    public void sendNewSession(int result) {
        lastMessage = result;
    }

    private volatile int lastMessage;

    public int getLastMessage() {
        return lastMessage;
    }
}
