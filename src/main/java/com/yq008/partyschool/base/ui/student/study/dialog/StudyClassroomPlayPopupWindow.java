/*
 * A confirmation popup whose message is a caller-supplied string with the study_finish_go_next
 * resource text appended, offering sure and cancel buttons. Cancel only dismisses. Sure calls the
 * registered listener's onSure, if there is one, and then dismisses. Any dismissal resets the
 * activity's background alpha to 1, so dimming the caller applied before showing is undone.
 */
package com.yq008.partyschool.base.ui.student.study.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

public class StudyClassroomPlayPopupWindow extends PopupWindow implements View.OnClickListener {


    private AppActivity act;

    private TextView tv_sure;
    private TextView tv_cancel;
    private TextView tv_content;
    private BtnOnclickListener listener;

    public StudyClassroomPlayPopupWindow(Context context) {
        // The context must be an AppActivity, or this cast throws a ClassCastException.
        act = (AppActivity) context;
        ViewGroup layout_content = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pop_student_study_classroom_play, null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout_content);
        tv_sure = (TextView) layout_content.findViewById(R.id.tv_sure);
        tv_cancel = (TextView) layout_content.findViewById(R.id.tv_cancel);
        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_content = (TextView) layout_content.findViewById(R.id.tv_content);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, together with being focusable and outside-touchable, lets a touch
        // outside the popup close it.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal by any route, whether a button, an outside touch or back, restores
                // full opacity here.
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The listener is optional; with none set, sure simply dismisses the popup.
            if (listener!=null){
                listener.onSure();
            }

            // onSure runs before dismiss, so the callback sees the popup still showing and the
            // background still dimmed.
            dismiss();
        }
    }

    public void setBtnClickListener(BtnOnclickListener listener){
        // This replaces any earlier listener; passing null clears it.
        if (this.listener!=null){
            this.listener = null;
        }
        this.listener = listener;
    }
    public void setText( String time_txt) {
        // No separator is added, so "05:00" becomes "05:00" directly followed by the resource
        // text.
        tv_content.setText(time_txt+act.getResources().getString(R.string.study_finish_go_next));
    }

    public interface  BtnOnclickListener{
        void onSure();
    }
}
