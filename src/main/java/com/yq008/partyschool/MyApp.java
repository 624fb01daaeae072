/*
 * Application subclass whose initData override is empty and never calls the base version.
 */
package com.yq008.partyschool;

public class MyApp extends com.yq008.partyschool.base.MyApp {
    @Override
    public void initData() {
    }
}
