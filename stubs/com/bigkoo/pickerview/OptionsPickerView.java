// Stand-in for the Android-PickerView library: a one-wheel option picker on Android's NumberPicker.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item of a list ({@link #setPicker(List)}; items show as their text). Submit reports
 * the chosen index as {@code options1} (the second and third wheel do not exist here: 0).
 */
public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final List<String> items = new ArrayList<>();
    private int selected;
    private NumberPicker wheel;

    private OptionsPickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        selected = builder.option1;
    }

    public void setPicker(List<?> options) {
        items.clear();
        if (options != null) {
            for (Object option : options) {
                // Items show as String.valueOf here; the library shows an IPickerViewData item by
                // its getPickerViewText() instead.
                items.add(String.valueOf(option));
            }
        }
        if (selected >= items.size()) {
            selected = 0;
        }
    }

    @Override
    protected void addWheels() {
        wheel = addWheel(null);
        if (items.isEmpty()) {
            return;
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.min(Math.max(selected, 0), items.size() - 1));
    }

    @Override
    protected void onSubmit(View clickView) {
        if (items.isEmpty()) {
            return;
        }
        selected = wheel.getValue();
        if (listener != null) {
            listener.onOptionsSelect(selected, 0, 0, clickView);
        }
    }

    public static class Builder extends BasePickerView.Settings<Builder> {
        private final OnOptionsSelectListener listener;
        private int option1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Text size (sp) of the wheel's items. */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        /** The index chosen when the picker opens. */
        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
