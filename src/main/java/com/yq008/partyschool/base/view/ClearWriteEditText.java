/*
 * One clear icon is kept and moved in and out of the right compound drawable slot: the focus
 * listener and the text watcher both call setClearIconVisible, and onTouchEvent treats a release
 * over the icon's area as a clear. Since setText("") fires onTextChanged, a clear hides the icon
 * again by that same path.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * An EditText with a clear button at its right end: the button shows while the field has the
 * focus and holds text, and a tap on it empties the field. setShakeAnimation() shakes the
 * field sideways to point at a wrong entry.
 */
public class ClearWriteEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Held here even while hidden, because hiding takes it out of the compound drawables.
     */
    private Drawable clearDrawable;
    /**
     * Mirrors the focus, so text changes made while the field is not being edited leave the icon
     * hidden.
     */
    private boolean focused;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right slot (left, top, right, bottom), so a right drawable set in XML
        // becomes the clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the bounds as they are set, so the icon needs them;
            // a 20 px text gives a 28 px square.
            int size = (int) (getTextSize() * 1.4f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        // The field is its own focus listener; another one set through setOnFocusChangeListener
        // replaces it, and the icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is showing, so while it is hidden its area acts
        // as plain text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // A touch between the button's left edge and the right padding hits the button.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // setText from code reaches this too; the focus test keeps such updates from showing the
        // icon on a field the user is not in.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Shakes the field five times within a second.
     */
    public void setShakeAnimation() {
        Animation shake = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator(5) runs five sine cycles over the 1000 ms, swinging between +10 and
        // -10 px and ending back at 0.
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(1000);
        startAnimation(shake);
    }
}
