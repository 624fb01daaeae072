package com.yq008.basepro.applib.vpnlaunch;

import android.os.AsyncTask;

import com.garsadex.ssl.GarsadexAuth;

/**
 * 在后台初始化到VPN服务器的连接；参数为地址（可带https://前缀）和端口。
 */
public class InitSslVpnTask extends AsyncTask<String, Void, Boolean> {

    @Override
    protected Boolean doInBackground(String... params) {
        String host = params[0].replaceFirst("^https?://", "");
        int port = Integer.parseInt(params[1]);
        return GarsadexAuth.getInstance().vpnInit(host, port);
    }
}
