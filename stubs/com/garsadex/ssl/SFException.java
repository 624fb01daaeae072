// Stand-in for the VPN client SDK's exception (com.garsadex.ssl); the SDK is not available.
package com.garsadex.ssl;

public class SFException extends Exception {
    public SFException() {
    }

    public SFException(String msg) {
        super(msg);
    }
}
