// Stand-in for the Hyphenate chat SDK: listener of the (local) chat connection.
package com.hyphenate;

/**
 * Told when the chat stand-in logs in (connected) or drops the session (disconnected, with the
 * reason code, e.g. {@link EMError#USER_LOGIN_ANOTHER_DEVICE}).
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
