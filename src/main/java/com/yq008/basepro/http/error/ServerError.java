/*
 * Plain checked exception: the constructors hand their message and cause unchanged to Exception.
 */
package com.yq008.basepro.http.error;

/**
 * 服务器出错。
 */
public class ServerError extends Exception {

    public ServerError() {
        super();
    }

    public ServerError(String message) {
        super(message);
    }

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }
}
