/*
 * Checked exception type; its three constructors only forward an optional message and cause to
 * Exception.
 */
package com.yq008.basepro.http.error;

/**
 * 没有发现缓存。
 */
public class NotFoundCacheError extends Exception {

    public NotFoundCacheError() {
        super();
    }

    public NotFoundCacheError(String message) {
        super(message);
    }

    public NotFoundCacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
