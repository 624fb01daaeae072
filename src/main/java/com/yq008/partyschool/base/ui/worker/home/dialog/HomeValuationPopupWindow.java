/*
 * Builds a small popup that offers two text choices and reports which one was tapped. The first
 * label reports "0" to the registered listener and the second reports "1", and either tap then
 * closes the window. A listener must be set through setListener before either option is tapped,
 * because both click handlers call it directly.
 */
package com.yq008.partyschool.base.ui.worker.home.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

public class HomeValuationPopupWindow extends PopupWindow {

    private TextView tvDefault;
    private TextView tvNiceRatio;
    private HomeValuationPopupWindow.Listener listener;

    public HomeValuationPopupWindow(Context ctx) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(ctx)
                .inflate(R.layout.pop_tea_homeevaluation, null);
        // Both sizes wrap the inflated content, so the popup is only as large as its two labels
        // need.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(v);
        tvDefault = (TextView) v.findViewById(R.id.tv_default);
        tvNiceRatio = (TextView) v.findViewById(R.id.tv_niceRatio);

        tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNext("0");
                dismiss();
            }
        });
        tvNiceRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNext("1");
                dismiss();
            }
        });

        // Being focusable and outside-touchable, together with a non-null background drawable,
        // lets a touch outside the popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }


    /**
     * The first argument labels the option that reports "0", and the second labels the one that
     * reports "1".
     */
    public void setText(String onetext, String twotext) {
        tvDefault.setText(onetext);
        tvNiceRatio.setText(twotext);
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onNext(String data);
    }

}
