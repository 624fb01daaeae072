/*
 * Plain getter and setter holder with no checks; every field stays null until set, and time is
 * kept as text, so whoever runs the countdown must convert it.
 */
package com.yq008.partyschool.base.databean.common;

/**
 * Title-bar button asked for by a web page: its title, the JavaScript function to call and,
 * for a countdown, the time to count down from.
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
