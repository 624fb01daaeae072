// Stand-in for the VPN client SDK's tunnel service manager (com.garsadex.ssl.l3vpn.service); no tunnel is opened.
package com.garsadex.ssl.l3vpn.service;

public class SvpnServiceManager {
    private static final SvpnServiceManager instance = new SvpnServiceManager();
    private volatile boolean running;

    public static SvpnServiceManager getInstance() {
        return instance;
    }

    public void start() throws Exception {
        running = true;
    }

    public void stopThread() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
