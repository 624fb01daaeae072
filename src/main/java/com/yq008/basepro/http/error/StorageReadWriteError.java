/*
 * Checked exception carrying only what Exception carries; each constructor forwards its message
 * and cause.
 */
package com.yq008.basepro.http.error;

/**
 * 存储读写错误。
 */
public class StorageReadWriteError extends Exception {

    public StorageReadWriteError() {
        super();
    }

    public StorageReadWriteError(String message) {
        super(message);
    }

    public StorageReadWriteError(String message, Throwable cause) {
        super(message, cause);
    }
}
