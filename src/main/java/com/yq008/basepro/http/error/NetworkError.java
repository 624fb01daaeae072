/*
 * Checked exception with no-arg, message and message-plus-cause constructors, each passing
 * straight to Exception.
 */
package com.yq008.basepro.http.error;

/**
 * 网络不可用。
 */
public class NetworkError extends Exception {

    public NetworkError() {
        super();
    }

    public NetworkError(String message) {
        super(message);
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
