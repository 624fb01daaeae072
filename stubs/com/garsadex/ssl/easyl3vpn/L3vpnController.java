// Stand-in for the VPN client SDK's L3VPN controller (com.garsadex.ssl.easyl3vpn); passes its messages to the VPN delegate.
package com.garsadex.ssl.easyl3vpn;

import com.garsadex.ssl.GarsadexAuth;

public class L3vpnController {
    private static final L3vpnController instance = new L3vpnController();

    public static L3vpnController getInstance() {
        return instance;
    }

    /**
     * 需要重新登录（如服务端要求关闭），结果码交给VPN回调
     */
    public void sendReloginMessage(int result) {
        GarsadexAuth.getInstance().report(result, 0);
    }

    /**
     * 会话已更新，结果码交给VPN回调
     */
    public void sendNewSession(int result) {
        GarsadexAuth.getInstance().report(result, 0);
    }
}
