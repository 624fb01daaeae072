/*
 * Static helper that shows a short, centred toast with its own layout: a success or error icon
 * next to the message. It may be called from any thread, and calls from other threads are posted
 * to a main-looper handler. The context comes from init, or from App.getContext() when init was
 * never called.
 */
package com.yq008.basepro.applib.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.R;

/**
 * 带图标的提示：错误或成功。
 */
public class MyToast {
    /**
     * Kept as the application context, so holding it statically keeps no Activity alive.
     */
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void showError(String msg) {
        show(msg, false);
    }

    public static void showError(@StringRes int resId) {
        Context ctx = getContext();
        // The resource is resolved here; nothing happens when no context is available.
        if (ctx != null) show(ctx.getString(resId), false);
    }

    public static void showOk(String msg) {
        show(msg, true);
    }

    private static Context getContext() {
        return context != null ? context : App.getContext();
    }

    private static void show(final String msg, final boolean ok) {
        // A missing context or a null message is dropped without a toast.
        if (getContext() == null || msg == null) return;
        // Toasts are built on the main thread. Calls from any other thread are posted there, and
        // the message and flag are captured as final for the posted task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(msg, ok);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    makeAndShow(msg, ok);
                }
            });
        }
    }

    private static void makeAndShow(String msg, boolean ok) {
        Context ctx = getContext();
        // The view is inflated with a null parent because a toast view has no parent container.
        View view = LayoutInflater.from(ctx).inflate(R.layout.app_toast, null);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_toast_icon);
        // Platform drawables are used, so the layout needs no images of its own.
        icon.setImageResource(ok ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_dialog_alert);
        ((TextView) view.findViewById(R.id.tv_toast_msg)).setText(msg);
        Toast toast = new Toast(ctx);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
