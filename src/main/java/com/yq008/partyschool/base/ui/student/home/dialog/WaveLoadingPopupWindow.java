/*
 * Shows a square progress popup whose side is one third of the screen width, and setWave pushes a
 * percentage into its WaveLoadingView. Unlike the comment popups, it is neither focusable nor
 * outside-touchable. On dismiss it restores full background opacity on the owning AppActivity.
 */
package com.yq008.partyschool.base.ui.student.home.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

import me.itangqi.waveloadingview.WaveLoadingView;

//波浪进度弹窗
public class WaveLoadingPopupWindow extends PopupWindow {
    private WaveLoadingView wave_loading;

    private AppActivity act;

    public WaveLoadingPopupWindow(Context context) {
        // Requires an AppActivity context; any other context fails this cast.
        act = (AppActivity) context;
        View conentView = LayoutInflater.from(context).inflate(R.layout.student_wave_loding_pop, null);
        wave_loading = (WaveLoadingView) conentView.findViewById(R.id.wave_loading);

        setHeight(AutoLayoutConifg.getInstance().getScreenWidth() / 3);
        setWidth(AutoLayoutConifg.getInstance().getScreenWidth() / 3);

        setContentView(conentView);
        setBackgroundDrawable(new BitmapDrawable());

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
    }

    /**
     * Sets both the wave level and the center label. For example, 45 fills the wave to 45 and
     * shows the text 45%.
     */
    public void setWave(int value) {
        wave_loading.setProgressValue(value);
        wave_loading.setCenterTitle(value + "%");
    }
}
