/*
 * Callback receiving one boolean each time a network change is reported.
 */
package com.yq008.basepro.applib.listener;

public interface AppNetListener {
    void onNetChangeListener(boolean isAva);
}
