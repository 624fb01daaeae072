/*
 * Checked exception adding nothing to Exception; the constructors forward an optional message and
 * cause.
 */
package com.yq008.basepro.http.error;

/**
 * 未发现指定服务器。
 */
public class UnKnownHostError extends Exception {

    public UnKnownHostError() {
        super();
    }

    public UnKnownHostError(String message) {
        super(message);
    }

    public UnKnownHostError(String message, Throwable cause) {
        super(message, cause);
    }
}
