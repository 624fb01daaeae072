// Stand-in for the Android-PickerView library: the bottom dialog both pickers share (cancel/submit bar over the wheels).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen: a bar with the cancel and submit texts, below it a row of
 * Android {@link NumberPicker} wheels. Submit hands the choice to {@link #onSubmit(View)} with the
 * view given to {@code show(View)} (null for {@code show()}).
 */
public abstract class BasePickerView {
    protected final Context context;
    /** The builder's settings as they were when the picker was built. */
    final Settings<?> settings;

    protected Dialog dialog;
    protected LinearLayout wheels;
    private View clickView;

    protected BasePickerView(Settings<?> builder) {
        this.context = builder.context;
        this.settings = builder.copy();
    }

    /** Fills {@link #wheels} with the pickers; called each time the dialog is shown. */
    protected abstract void addWheels();

    /** The user pressed submit; {@code clickView} is the view the picker was shown for. */
    protected abstract void onSubmit(View clickView);

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(settings.titleBgColor);
        TextView cancel = barText(settings.cancelText, settings.cancelColor);
        // The title always stays empty here; the library's builders set it with setTitleText.
        TextView title = barText("", settings.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(settings.submitText, settings.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(settings.bgColor);
        addWheels();
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmit(clickView);
                dismiss();
            }
        });

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(settings.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.subCalSize);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** A wheel with the content text size; {@code label} follows it as text when labels are centred. */
    protected NumberPicker addWheel(String label) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the content text size never reaches the wheel items here. The library's own
        // WheelView applies it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, settings.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (settings.centerLabel && label != null && !label.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.contentTextSize);
            wheels.addView(text);
        }
        return picker;
    }

    /** The builders' shared settings. */
    @SuppressWarnings("unchecked")
    abstract static class Settings<B extends Settings<B>> implements Cloneable {
        final Context context;
        String submitText = "确定";
        String cancelText = "取消";
        int subCalSize = 17;
        int titleColor = Color.BLACK;
        int submitColor = Color.BLUE;
        int cancelColor = Color.BLUE;
        int titleBgColor = Color.parseColor("#F5F5F5");
        int bgColor = Color.WHITE;
        int contentTextSize = 18;
        boolean centerLabel = true;
        boolean outSideCancelable = true;

        Settings(Context context) {
            this.context = context;
        }

        public B setSubmitText(String text) {
            submitText = text;
            return (B) this;
        }

        public B setCancelText(String text) {
            cancelText = text;
            return (B) this;
        }

        /** Text size (sp) of the submit and cancel texts. */
        public B setSubCalSize(int size) {
            subCalSize = size;
            return (B) this;
        }

        public B setTitleColor(int color) {
            titleColor = color;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelColor = color;
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            titleBgColor = color;
            return (B) this;
        }

        public B setBgColor(int color) {
            bgColor = color;
            return (B) this;
        }

        public B setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return (B) this;
        }

        /** True: each label stands once beside its wheel; false: every wheel item carries it. */
        public B isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return (B) this;
        }

        Settings<?> copy() {
            try {
                return (Settings<?>) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
