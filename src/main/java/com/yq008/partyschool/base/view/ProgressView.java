/*
 * A progress bar view built from an inflated layout in which the width of the
 * tv_tasks_un_finish_num text view shows progress. changeProgress stores the counts, computes
 * their ratio and resizes that view against this view's current width. It should be called after
 * layout, because before it getWidth() is 0 and the bar gets no useful width.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.utils.OperationUtil;

public class ProgressView extends FrameLayout {
    Context context;
    TextView tvTask; //你完成了.几件任务
    TextView tvTasks; //待完成任务
    LayoutInflater inflater;
    int currentProgress;
    int sum;
    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    public ProgressView(Context context) {
        this(context, null);//这个构造函数是用来在代码里new出来
    }

    /**
     * Always empty here, so the textSum.length() * 40 term in changeProgress subtracts nothing.
     */
    String textSum = "";

    private void initView() {
        View view = inflater.inflate(R.layout.progress_view, null);
        tvTasks = (TextView) view.findViewById(R.id.tv_tasks);
        addView(view);
        tvTask = (TextView) view.findViewById(R.id.tv_tasks_un_finish_num);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void changeProgress(int currentProgress, int sum) {
        this.currentProgress = currentProgress;
        this.sum = sum;

        // If the division throws, for example when sum is 0, rate stays 0 and the bar would be
        // empty.
        double rate = 0;
        try {
            // The last argument, 2, is passed to OperationUtil.div along with both counts as
            // doubles.
            rate = OperationUtil.div(Double.valueOf(currentProgress), Double.valueOf(sum), 2);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ArithmeticException e) {

        }
        Log.e("result-width", getWidth() + "");
        // Equal counts fill the whole width, including 0 of 0, which skips the ratio entirely.
        if (currentProgress == sum) {
            tvTask.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        } else
            tvTask.getLayoutParams().width = (int) ((getWidth() - AutoUtils.getWidthSize(13) - textSum.length() * 40) * rate);
        // requestLayout is needed because only the params object was changed, and that alone does
        // not trigger a new layout.
        tvTask.requestLayout();
    }
}
