/*
 * Checked exception whose three constructors forward nothing, a message, or a message and a cause.
 */
package com.yq008.basepro.http.error;

/**
 * 请求超时。
 */
public class TimeoutError extends Exception {

    public TimeoutError() {
        super();
    }

    public TimeoutError(String message) {
        super(message);
    }

    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
