/*
 * Observable base for server answers used with data binding; isSuccess is true only for status 1,
 * so an unset status of 0 counts as failure.
 */
package com.yq008.basepro.http.extra.request;

import android.databinding.BaseObservable;

/**
 * The common part of every answer: status 1 means success, msg is the server's message. Data
 * beans extend it with their own data field.
 */
public class BaseBean extends BaseObservable {

    public int status;

    public String msg;

    public BaseBean() {
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
