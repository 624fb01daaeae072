/*
 * Plain getter and setter holder with no checks; each field is null until set, and time and params
 * stay as text, so the delay must be parsed by whoever schedules the call.
 */
package com.yq008.partyschool.base.databean.common;

/**
 * Timer asked for by a web page: after time milliseconds the JavaScript function method is
 * called with params.
 */
public class WebTimerBean {

    private String time;
    private String method;
    private String params;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
