/*
 * Receives the view that triggered a reload.
 */
package com.yq008.basepro.http.extra.listener;

import android.view.View;

public interface OnReloadListener {
    void onReload(View v);
}
