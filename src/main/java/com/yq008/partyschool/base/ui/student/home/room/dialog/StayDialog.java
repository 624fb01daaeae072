/*
 * One dialog window serves two flows for the student's stay days and switches its content view on
 * each call. showEatingUpdate shows how many days were picked and their range, and its confirm
 * button posts the picked days as setStudentStay. showEatingCancle shows an already set day with
 * its room and posts delStudentStay for it. When the server reports success, either request
 * dismisses the dialog and calls the listener so the owner can reload. Each show method does
 * nothing while the dialog is already showing, and skips show() when the activity is finishing.
 */
package com.yq008.partyschool.base.ui.student.home.room.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_room.StayDay;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

public class StayDialog extends Dialog {

    /**
     * Supplies resources, the logged-in user and student, and the HTTP helper that both requests
     * use.
     */
    AbListActivity act;
    OnStayTimeChangeListener listener;

    /**
     * Called only after a successful set or delete request, once the dialog has been dismissed.
     */
    public interface OnStayTimeChangeListener {
        public void onStayTimeChange();
    }

    public StayDialog(AbListActivity act, OnStayTimeChangeListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener = listener;
    }

    /**
     * stayDayList holds display labels and stayDays the JSON sent to the server. Label positions
     * are read from the JSON's length, so both must be in the same order and stayDayList needs at
     * least as many entries.
     */
    public void showEatingUpdate(final ArrayList<String> stayDayList, final JSONArray stayDays) {
        // Guards against a second call replacing the content view and listeners of a visible
        // dialog.
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_stay);
            TextView tv_day = (TextView) findViewById(R.id.tv_day);
            TextView tv_date = (TextView) findViewById(R.id.tv_date);
            tv_day.setText(String.format(act.getResources().getString(R.string.select_day_count), stayDays.length()));
            String dateText;
            if (stayDays.length() > 0) {
                // The range spans the first label and the label at the last JSON position; with
                // three days, labels 0 and 2 are joined by a hyphen.
                dateText = String.format(Locale.CHINA, "%s-%s", stayDayList.get(0), stayDayList.get(stayDays.length() - 1));
            } else {
                // With no days selected the first label alone is shown, or none when stayDayList
                // is empty.
                dateText = String.format(Locale.CHINA, "%s", stayDayList.isEmpty() ? "" : stayDayList.get(0));
            }
            tv_date.setText(dateText);

            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole JSON array text goes in the single stay_orderday field.
                    updateEating(stayDays.toString());

                }
            });
            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // A dialog shown for an activity that is finishing cannot attach its window, so show
            // is skipped.
            if (!act.isFinishing())
                show();
        }
    }

    /**
     * Shows the set day and its room; in this layout btn_sure only closes, while btn_cancle sends
     * the delete request.
     */
    public void showEatingCancle(final StayDay day) {
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_stay_cancle);
            TextView tv_day = (TextView) findViewById(R.id.tv_day);
            TextView tv_roomNum = (TextView) findViewById(R.id.tv_roomNum);
            final DateHelper dateHelper = new DateHelper();
            // Displayed with an unpadded month and a two-digit day, whereas the delete request
            // below uses yyyy-MM-dd.
            tv_day.setText(String.format(act.getResources().getString(R.string.has_been_set), dateHelper.format(day.dayTimestamp, "yyyy.M.dd")));
            tv_roomNum.setText(String.format(act.getResources().getString(R.string.room_num), day.roomNum));


            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParamsString params = new ParamsString("delStudentStay");
                    params.add("stay_orderday", dateHelper.format(day.dayTimestamp, "yyyy-MM-dd"));
                    params.add("s_id", act.user.id);
                    act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
                        @Override
                        public void onSucceed(BaseBean responseData) {
                            // On a failed result the dialog stays open and the listener is not
                            // called.
                            if (responseData.isSuccess()) {
                                dismiss();
                                listener.onStayTimeChange();
                            }
                        }
                    });
                }
            });
            if (!act.isFinishing())
                show();
        }
    }


    /**
     * Posts the chosen days for the student's class and user; as with the delete request, only a
     * successful response closes the dialog and notifies the listener.
     */
    private void updateEating(String date) {
        ParamsString params = new ParamsString("setStudentStay");
        params.add("stay_orderday", date);
        params.add("c_id", act.student.classId);
        params.add("s_id", act.user.id);
        act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean responseData) {
                if (responseData.isSuccess()) {
                    dismiss();
                    listener.onStayTimeChange();
                }
            }
        });
    }
}
