/*
 * Shows a meal registration window with breakfast, lunch and supper checkboxes and, on confirm,
 * posts the choices for today as a mealRecord request. The constructors take the meal availability
 * data and one of two fragment types, inflate the layout at a scaled width, and call initView.
 * initView wires the buttons, colors part of each checkbox label and hides meals marked "0".
 * onCheckedChanged keeps the confirm button enabled only while at least one box is checked. On
 * confirm the listener is told first, then updateEating posts the request. A successful response
 * closes the window and opens the eating index screen. The activity background is dimmed while the
 * window is showing.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.InflaterHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.common.DataIntegral;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * ctx must be an AppActivity because of the cast; the window uses it to post requests, read
 * resources and open the next screen.
 */
public class EatingPopupWindow extends PopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private TextView tv_title;
    private Button btn_sure, btn_cancel;
    private AppActivity act;
    private EatingListener listener;
    /**
     * Only one of fragment and bindFragment is set, depending on which constructor was used;
     * updateEating reads whichever one is non-null.
     */
    private AbListFragment fragment;
    private AbListBindingFragment bindFragment;
    private CheckBox cb_breakfast, cb_lunch, cb_dinner;
    private DataIntegral.DataBean.Meal meal;

    public EatingPopupWindow(Context ctx, DataIntegral.DataBean.Meal meal, AbListFragment fragment) {
        this.act = (AppActivity) ctx;
        this.fragment = fragment;
        this.meal = meal;
        ViewGroup v = (ViewGroup) InflaterHelper.getInstance().inflate(R.layout.pop_eating, null);
        // AutoUtils scales 780 to the screen; the height wraps the layout.
        setWidth(AutoUtils.getWidthSize(780));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(v);
        initView(v);
    }

    public EatingPopupWindow(Context ctx, DataIntegral.DataBean.Meal meal, AbListBindingFragment bindFragment) {
        this.act = (AppActivity) ctx;
        this.bindFragment = bindFragment;
        this.meal = meal;
        ViewGroup v = (ViewGroup) InflaterHelper.getInstance().inflate(R.layout.pop_eating, null);
        setWidth(AutoUtils.getWidthSize(780));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(v);
        initView(v);
    }

    private void initView(ViewGroup v) {
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        btn_sure = (Button) v.findViewById(R.id.btn_sure);
        btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
        cb_lunch = (CheckBox) v.findViewById(R.id.cb_lunch);
        cb_dinner = (CheckBox) v.findViewById(R.id.cb_dinner);
        cb_breakfast = (CheckBox) v.findViewById(R.id.cb_breakfast);

        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        cb_breakfast.setOnCheckedChangeListener(this);
        cb_lunch.setOnCheckedChangeListener(this);
        cb_dinner.setOnCheckedChangeListener(this);
        setBackgroundDrawable(new BitmapDrawable());
        // Restores the background after the 0.5 dimming from showAtCenter, however the window
        // closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
        // Colors each label from index 2 to its end, so the first two characters keep the default
        // color; breakfast is green, lunch blue and supper orange.
        cb_breakfast.setText(setTextColor(cb_breakfast.getText().toString(), 0xff00ff00, 2, cb_breakfast.length()));
        cb_lunch.setText(setTextColor(cb_lunch.getText().toString(), 0xff0000ff, 2, cb_lunch.length()));
        cb_dinner.setText(setTextColor(cb_dinner.getText().toString(), Color.parseColor("#FD9857"), 2, cb_dinner.length()));
        // A value of "0" means the meal is not offered, so its box is hidden and cannot be
        // checked; equals is called on the field, so the field must be non-null.
        if (meal.ms_breakfast.equals("0")) {
            cb_breakfast.setVisibility(View.GONE);
        }
        if (meal.ms_lunch.equals("0")) {
            cb_lunch.setVisibility(View.GONE);
        }
        if (meal.ms_supper.equals("0")) {
            cb_dinner.setVisibility(View.GONE);
        }
    }

    public EatingPopupWindow showAtCenter() {
        // The focused view serves only as an anchor for the window token; Gravity.CENTER with zero
        // offsets centers the window on screen.
        if (act.getCurrentFocus() != null) {
            showAtLocation(act.getCurrentFocus(), Gravity.CENTER, 0, 0);
        } else {
            showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
        }
        OtherTools.backgroundAlpha(act, 0.5f);
        return this;
    }

    public EatingPopupWindow setTitle(String title) {
        tv_title.setText(title);
        return this;
    }


    public void setListener(EatingListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sure) {
            if (listener != null) {
                listener.sure();
            }
            // The window is not closed here; it stays open until the request succeeds.
            updateEating();
        } else if (id == R.id.btn_cancel) {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        }
    }

    /**
     * The span covers start up to end, excluding end; start 2 and end 5 on a five-character label
     * colors the last three characters. end must not exceed the text length.
     */
    public SpannableStringBuilder setTextColor(String text, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan what = new ForegroundColorSpan(color);
        builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 提交用餐数据
     */
    private void updateEating() {
        // Today's date in year-month-day form, taken from the device clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String eattingTime = format.format(calendar.getTime());
        ParamsString params = new ParamsString("mealRecord");
        // Each meal is always sent as "1" or "0", so the server gets all three flags even for
        // unchecked boxes.
        if (cb_lunch.isChecked()) {
            params.add("afternoon", "1");
        } else {
            params.add("afternoon", "0");
        }
        if (cb_dinner.isChecked()) {
            params.add("night", "1");
        } else {
            params.add("night", "0");
        }

        if (cb_breakfast.isChecked()) {
            params.add("mooning", "1");
        } else {
            params.add("mooning", "0");
        }
        params.add("meal_eatday", eattingTime);
        // The fragment given to the constructor supplies the class and the student.
        params.add("c_id", fragment != null ? fragment.student.classId : bindFragment.student.classId);
        params.add("s_id", fragment != null ? fragment.user.id : bindFragment.user.id);
        act.sendBeanPost(BaseBean.class, params , act.getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean responseData) {
                // A failed response leaves the window open for another try; nothing is shown here.
                if (responseData.isSuccess()) {
                    EatingPopupWindow.this.dismiss();
                    act.openActivity(EatingIndexAct.class);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking any box enables confirm, and the second test disables it again once the last
        // box is unchecked.
        if (isChecked) {
            btn_sure.setEnabled(true);
            btn_sure.setTextColor(act.getResources().getColor(R.color.text_blue));
        }
        if (!cb_lunch.isChecked() && !cb_breakfast.isChecked() && !cb_dinner.isChecked()) {
            btn_sure.setEnabled(false);
            btn_sure.setTextColor(act.getResources().getColor(R.color.text_gray9));
        }
    }


    /**
     * Package-private; sure runs before the request is sent, and cancel runs before the window
     * closes.
     */
    interface EatingListener {
        //确定
        void sure();
        //取消
        void cancel();
    }
}
