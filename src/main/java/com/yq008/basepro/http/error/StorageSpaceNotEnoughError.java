/*
 * Checked exception with no fields of its own; the constructors pass their optional message and
 * cause to Exception.
 */
package com.yq008.basepro.http.error;

/**
 * 存储空间不足。
 */
public class StorageSpaceNotEnoughError extends Exception {

    public StorageSpaceNotEnoughError() {
        super();
    }

    public StorageSpaceNotEnoughError(String message) {
        super(message);
    }

    public StorageSpaceNotEnoughError(String message, Throwable cause) {
        super(message, cause);
    }
}
