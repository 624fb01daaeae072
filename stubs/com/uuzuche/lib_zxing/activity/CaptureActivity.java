// Stand-in for the lib_zxing scanner library: the scan screen, with the camera replaced by what the run hands it.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The scanner. This device has no camera for it, so the code comes with the starting intent:
 * {@link #EXTRA_SCAN_TEXT} is taken as the text read, {@link #EXTRA_SCAN_IMAGE} names a picture
 * file whose code is decoded with zxing. Either way the screen answers RESULT_OK with
 * {@code result_type} 1 and {@code result_string}, or {@code result_type} 2 when the picture holds
 * no code. With neither extra it waits ("请将二维码放入框内") until it is closed.
 */
public class CaptureActivity extends Activity {
    public static final String EXTRA_SCAN_TEXT = "scan_text";
    public static final String EXTRA_SCAN_IMAGE = "scan_image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText("请将二维码放入框内");
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(Color.BLACK);
        // The library's scan screen shows a camera preview with a scan frame; this stub shows only
        // this hint text on black.
        setContentView(hint);

        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        String image = getIntent().getStringExtra(EXTRA_SCAN_IMAGE);
        if (text == null && image != null) {
            text = CodeUtils.decode(image);
            if (text == null) {
                finishWith(CodeUtils.RESULT_FAILED, null);
                return;
            }
        }
        if (text != null) {
            finishWith(CodeUtils.RESULT_SUCCESS, text);
        }
    }

    private void finishWith(int type, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, type);
        if (text != null) {
            bundle.putString(CodeUtils.RESULT_STRING, text);
        }
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
