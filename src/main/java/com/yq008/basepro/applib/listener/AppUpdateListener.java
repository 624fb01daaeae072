/*
 * Callback receiving a file URL plus a flag telling whether an update applies.
 */
package com.yq008.basepro.applib.listener;

public interface AppUpdateListener {
    void updateListener(String fileUrl, boolean isUpdate);
}
