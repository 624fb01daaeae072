/*
 * Dialog subclass of MyDialog whose constructor only passes the given context up.
 */
package com.yq008.basepro.applib.widget.dialog;

import android.content.Context;

public class AppUpdateDialog extends MyDialog{
    Context ctx;
    public AppUpdateDialog(Context ctx) {
        super(ctx);
    }
}
