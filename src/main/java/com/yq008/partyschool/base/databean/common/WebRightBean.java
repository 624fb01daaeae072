package com.yq008.partyschool.base.databean.common;

/**
 * Title-bar button asked for by a web page: its title, the JavaScript function to call and,
 * for timed buttons, the time in milliseconds.
 */
public class WebRightBean {

    private String title;
    private String method;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
