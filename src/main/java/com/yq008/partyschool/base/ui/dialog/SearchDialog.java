/*
 * Runs a full-screen PopupWindow that collects a start date, an end date and a class name for a
 * search. Tapping either date field records which one is being edited in type and opens a shared
 * PopupDateSelector preset to now. Its onSelect callback fills that field and its millisecond
 * value. Confirm passes both dates as second strings, plus the trimmed name, to the listener, then
 * clears all input and dismisses. A tap on the background view dismisses without searching.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.Date;

public class SearchDialog extends PopupWindow implements View.OnClickListener, PopupDateSelector.OnSelectListener {

    private Context context;
    private Activity activity;
    private TextView tvStartTime, tvEndTime;
    private EditText etClassName;
    private Button btnConfirm;

    private SearchListenerClick listener;
    private PopupDateSelector timeSelector;

    private final int START_TIME = 1;
    private final int END_TIME = 2;

    AutoFrameLayout parent;

    /**
     * 0 means no date was chosen, in which case the getters return "0".
     */
    private long startTime = 0L;
    private long endTime = 0L;
    /**
     * Set to START_TIME or END_TIME while a date field is being edited. -1 makes onSelect ignore
     * the pick.
     */
    int type = -1;


    public SearchDialog(Context context) {
        super(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        initView();
    }

    private void initView() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_search, null);

        // The window is made focusable, outside-touchable and given a background drawable,
        // together letting it take input and be dismissed by a touch outside.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        etClassName = (EditText) view.findViewById(R.id.et_class_name);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        parent = (AutoFrameLayout) view.findViewById(R.id.parent);

        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        parent.setOnClickListener(this);

        // One selector serves both date fields. type tells onSelect which field to fill.
        timeSelector = new PopupDateSelector(activity);
        timeSelector.setOnselectListener(this);
        timeSelector.setTv_title("请选择时间");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            type = 1;
            // Each opening presets the wheels to the current time, not to the field's earlier
            // pick.
            timeSelector.setSelectData(System.currentTimeMillis());
            timeSelector.showPopupWindow();
        } else if (id == R.id.tv_end_time) {
            type = 2;
            timeSelector.setSelectData(System.currentTimeMillis());
            timeSelector.showPopupWindow();
        } else if (id == R.id.parent) {
            if (isShowing()) {
                dismiss();
            }
        } else if (id == R.id.btn_confirm) {
            if (listener != null) {
                // The listener receives the values before the reset below clears them.
                listener.onClick(getStartTimeMillisencond(), getEndTimeMillisencond(), etClassName.getText().toString().trim());
            }
            tvEndTime.setText("");
            tvStartTime.setText("");
            etClassName.setText("");
            type = -1;
            startTime = 0L;
            endTime = 0L;
            dismiss();
        }
    }

    /**
     * Returns whole seconds as a string, by integer division: 1,700,000,123,456 ms gives
     * "1700000123".
     */
    public String getStartTimeMillisencond() {
        return "" + startTime / 1000;
    }

    public String getEndTimeMillisencond() {
        return "" + endTime / 1000;
    }

    public void setListener(SearchListenerClick listener) {
        this.listener = listener;
    }

    @Override
    public void onSelect(Date date) {
        // Only the field that opened the selector is updated. The other keeps its earlier value.
        if (type == START_TIME) {
            tvStartTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd"));
            startTime = date.getTime();
        } else if (type == END_TIME) {
            tvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd"));
            endTime = date.getTime();
        }
    }

    public interface SearchListenerClick {
        void onClick(String startTime, String endTime, String className);
    }
}
