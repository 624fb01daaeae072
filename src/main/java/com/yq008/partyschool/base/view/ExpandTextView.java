/*
 * Stacks a content TextView over a toggle TextView. setText posts updateState until after layout,
 * setExpand applies it at once, and updateState alone sets the line limit and decides whether the
 * toggle shows and with which label. The expanded state survives setText, so a reused view keeps
 * the previous text's state unless setExpand is called.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that is cut to a few lines with a "全文" button under it; the button expands it fully
 * and then reads "收起". Texts that fit within the lines show no button. Links in the text can
 * be tapped.
 */
public class ExpandTextView extends LinearLayout {

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    /**
     * Lines shown while collapsed.
     */
    public static final int MAX_LINES = 6;

    private final TextView contentText;
    private final TextView textPlus;
    /**
     * False at start, so a new view shows its text collapsed.
     */
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setTextColor(Color.parseColor("#333333"));
        // LinkMovementMethod routes taps to link spans in the text; without it links would only be
        // drawn.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        textPlus = new TextView(context);
        textPlus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textPlus.setTextColor(Color.parseColor("#576B95"));
        textPlus.setText("全文");
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped before the listener is told, so statusChange receives the
                // new value.
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(final CharSequence content) {
        contentText.setText(content);
        // The line count is known only after the text is laid out.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                updateState();
            }
        });
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Works on the current layout directly, unlike setText, which waits for the next layout.
        updateState();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    private void updateState() {
        contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : MAX_LINES);
        // When the count is above 6, the toggle reads "全文" while collapsed and "收起" while
        // expanded; at 6 lines or fewer it is hidden in both states.
        if (contentText.getLineCount() > MAX_LINES) {
            textPlus.setText(isExpand ? "收起" : "全文");
            textPlus.setVisibility(VISIBLE);
        } else {
            textPlus.setVisibility(GONE);
        }
    }
}
