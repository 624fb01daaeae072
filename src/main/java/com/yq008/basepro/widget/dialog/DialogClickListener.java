/*
 * Single callback a dialog calls with the button view that was clicked.
 */
package com.yq008.basepro.widget.dialog;

import android.view.View;

/**
 * 对话框按钮点击回调
 */
public interface DialogClickListener {
    void onClick(View v);
}
