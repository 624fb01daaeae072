// Stand-in for the VPN client SDK's configuration (com.garsadex.ssl.service.setting); holds no VPN server.
package com.garsadex.ssl.service.setting;

public class SystemConfiguration {
    private static final SystemConfiguration instance = new SystemConfiguration();
    private VpnInfo vpnInfo;
    private String authCipher = "";

    public static SystemConfiguration getInstance() {
        return instance;
    }

    /**
     * @return VPN服务器地址，未配置时为null
     */
    public VpnInfo getVpnInfo() {
        return vpnInfo;
    }

    public void setVpnInfo(VpnInfo vpnInfo) {
        this.vpnInfo = vpnInfo;
    }

    public String getAuthCipher() {
        return authCipher;
    }

    public static class VpnInfo {
        private final String host;
        private final int port;

        public VpnInfo(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }
}
