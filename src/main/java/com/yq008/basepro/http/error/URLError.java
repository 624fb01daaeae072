/*
 * Checked exception; all three constructors just forward their arguments unchanged to Exception.
 */
package com.yq008.basepro.http.error;

/**
 * URL错误。
 */
public class URLError extends Exception {

    public URLError() {
        super();
    }

    public URLError(String message) {
        super(message);
    }

    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
