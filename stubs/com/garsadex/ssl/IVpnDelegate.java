// Stand-in for the VPN client SDK's delegate interface (com.garsadex.ssl); the SDK is not available.
package com.garsadex.ssl;

/**
 * VPN状态回调
 */
public interface IVpnDelegate {
    void vpnCallback(int vpnResult, int authType);

    void reloginCallback(int status, int result);

    void vpnRndCodeCallback(byte[] bytes);
}
