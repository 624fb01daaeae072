/*
 * Shows one dialog instance with one of two layouts. showEatingUpdate sets meals for the days
 * collected by EatingIndexAct. showEatingCancle shows a single booked day, where the user can
 * change its meals or delete the booking. Each method replaces the content only when the dialog is
 * not already showing, and it skips show() when the host is finishing. Confirming either way goes
 * through updateEating, which posts setStudentMeal; deleting posts delStudentMeal. After a
 * successful response the dialog dismisses itself and calls the listener, which reloads the
 * calendars.
 */
package com.yq008.partyschool.base.ui.student.home.eating.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_eating.EatingDay;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

/**
 * 点餐弹窗
 */

public class EatingDialog extends Dialog {

    /**
     * The host supplies the resources, the user and student ids, and sendBeanPost for the
     * requests.
     */
    AbListActivity act;
    OnEattingTimeChangeListener listener;

    public EatingDialog(AbListActivity act, OnEattingTimeChangeListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener = listener;
    }

    /**
     * 打开点餐设置更新窗口
     */
    public void showEatingUpdate(final ArrayList<String> eatingDayList, final JSONArray eatingDays) {
        // A call made while the dialog is already showing is ignored, so the current content and
        // handlers stay.
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_eating);

            TextView tv_day = findViewById(R.id.tv_day);
            TextView tv_date = findViewById(R.id.tv_date);
            final CheckBox cb_breakfast = findViewById(R.id.cb_breakfast);
            final CheckBox cb_lunch = findViewById(R.id.cb_lunch);
            final CheckBox cb_dinner = findViewById(R.id.cb_dinner);

            tv_day.setText(String.format(act.getResources().getString(R.string.select_day_count), eatingDays.length()));

            String selectDateText;
            // The range text uses the first and last display strings, with the last index taken
            // from eatingDays. This relies on both lists having the same length and order, as
            // EatingIndexAct builds them.
            if (eatingDays.length()>0) {
                selectDateText = String.format(Locale.CHINA,"%s-%s", eatingDayList.get(0), eatingDayList.get(eatingDays.length()-1));
            } else {
                selectDateText = String.format(Locale.CHINA, "%s", eatingDayList.isEmpty() ? "" : eatingDayList.get(0));
            }
            tv_date.setText(selectDateText);

            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The JSON array of yyyy-MM-dd strings is sent as its string form in
                    // meal_eatday.
                    updateEating(cb_breakfast,cb_lunch,cb_dinner,eatingDays.toString());
                }
            });
            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            if (!act.isFinishing()) {
                show();
            }
        }
    }

    /**
     * 打开点餐设置取消窗口
     * @param day 选中的时间对象
     */
    public void showEatingCancle(final EatingDay day) {
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_eating_cancle);

            TextView tv_day = findViewById(R.id.tv_day);
            final CheckBox cb_breakfast = findViewById(R.id.cb_breakfast);
            final CheckBox cb_lunch = findViewById(R.id.cb_lunch);
            final CheckBox cb_dinner = findViewById(R.id.cb_dinner);

            // The booked meals are pre-checked. Unbooked meals keep the checked state defined in
            // the freshly set layout.
            if (day.hasBreakfast) {
                cb_breakfast.setChecked(true);
            }
            if (day.hasLunch) {
                cb_lunch.setChecked(true);
            }
            if (day.hasDinner) {
                cb_dinner.setChecked(true);
            }

            final DateHelper dateHelper = new DateHelper();

            tv_day.setText(String.format(act.getResources().getString(R.string.has_been_set), dateHelper.format(day.eatingDayTimestamp,"yyyy.M.dd")));

            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this day is sent, wrapped in a one-element JSON array so that
                    // setStudentMeal receives the same format as the multi-day update.
                    updateEating(cb_breakfast,cb_lunch,cb_dinner,new JSONArray().put(dateHelper.format(day.eatingDayTimestamp,"yyyy-MM-dd")).toString());
                }
            });
            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In this layout the cancel button deletes the day's booking rather than just
                    // closing the dialog.
                    ParamsString params = new ParamsString("delStudentMeal");
                    params.add("meal_eatday", dateHelper.format(day.eatingDayTimestamp,"yyyy-MM-dd"));
                    params.add("s_id", act.user.id);
                    act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
                        @Override
                        public void onSucceed(BaseBean responseData) {
                            // If the request is not successful, the dialog stays open and nothing
                            // is reloaded.
                            if (responseData.isSuccess()) {
                                dismiss();
                                listener.onEattingTimeChange();
                            }
                        }
                    });
                }
            });

            if (!act.isFinishing()) {
                show();
            }
        }
    }

    /**
     * 点餐设置更新
     */
    private void updateEating(CheckBox cb_breakfast, CheckBox cb_lunch, CheckBox cb_dinner, String date) {
        // Meals are encoded as 0 for breakfast, 1 for lunch and 2 for dinner, each followed by a
        // comma. For example, breakfast and dinner give "0,2,", trailing comma included.
        String eattingTime = "";

        if (cb_breakfast.isChecked()) {
            eattingTime+="0,";
        }
        if (cb_lunch.isChecked()) {
            eattingTime+="1,";
        }
        if (cb_dinner.isChecked()) {
            eattingTime+="2,";
        }

        // With no meal checked, no request is sent and the dialog stays open.
        if (eattingTime.equals("")) {
            MyToast.showError("请选择用餐时间");
        } else {
            ParamsString params = new ParamsString("setStudentMeal");
            params.add("meal_eatday", date);
            params.add("c_id", act.student.classId);
            params.add("s_id", act.user.id);
            params.add("meal_eattime", eattingTime);
            act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean responseData) {
                    if (responseData.isSuccess()) {
                        dismiss();
                        listener.onEattingTimeChange();
                    }
                }
            });
        }
    }

    /**
     * 监听用餐时间更新接口
     */
    public interface OnEattingTimeChangeListener {
        /**
         * EatingIndexAct implements this to fetch the bookings again after a successful change.
         */
        void onEattingTimeChange();
    }
}
