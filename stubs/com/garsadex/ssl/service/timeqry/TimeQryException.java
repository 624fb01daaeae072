// Stand-in for the VPN client SDK's heartbeat exception (com.garsadex.ssl.service.timeqry).
package com.garsadex.ssl.service.timeqry;

public class TimeQryException extends Exception {
    public TimeQryException(String msg) {
        super(msg);
    }
}
