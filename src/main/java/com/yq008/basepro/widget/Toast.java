/*
 * Shows a short platform toast with the application context from any thread: directly when already
 * on the main looper, otherwise by posting to a Handler bound to it; a null message or a missing
 * context shows nothing.
 */
package com.yq008.basepro.widget;

import android.os.Handler;
import android.os.Looper;

import com.yq008.basepro.App;

/**
 * 简单提示，可在任意线程调用，总在主线程显示。
 */
public class Toast {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (App.getContext() == null || msg == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.widget.Toast.makeText(App.getContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    android.widget.Toast.makeText(App.getContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
