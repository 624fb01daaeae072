/*
 * A fixed-width popup shown when a study item is finished. It shows a title, a score and an
 * integral value, and has one sure button that forwards to the IntegralListener. The button does
 * not dismiss the popup, so closing it is left to the listener or the caller. It is neither
 * focusable nor outside-touchable. Dismissal restores the activity's background alpha.
 */
package com.yq008.partyschool.base.ui.student.study.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

public class StudyFinishPopupWindow extends PopupWindow {
    private Activity act;
    private IntegralListener listener;
    private TextView tv_title;
    private TextView tv_integral;
    private TextView tv_score;

    public StudyFinishPopupWindow(Context context) {
        act = (Activity) context;
        ViewGroup layout_content = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pop_student_study_finish, null);
        // The width is 780 design units, scaled by AutoUtils to the current screen.
        setWidth(AutoUtils.getWidthSize(780));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout_content);
        tv_title = (TextView) layout_content.findViewById(R.id.tv_title);
        tv_integral = (TextView) layout_content.findViewById(R.id.tv_integral);
        tv_score = (TextView) layout_content.findViewById(R.id.tv_score);
        layout_content.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is called without a null check, so setListener must be called before the
                // popup can be tapped.
                listener.onNext();
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
    }
    /**
     * The arguments are matched by position: the second goes to the score view and the third to
     * the integral view.
     */
    public void setTitleAndScoreAndIntegral(String title,String score,String integral){
        tv_title.setText(title);
        tv_score.setText(score);
        tv_integral.setText(integral);

    }
    public  void setListener(IntegralListener listener){
        this.listener = listener;
    }
    public interface IntegralListener{
        void onNext();
    }
}
