/*
 * Shows a full-screen search popup whose two date fields share one PopupDateSelector. The type
 * field records which date field opened the selector, so onSelect knows whether to fill the start
 * or the end. Picked dates are kept in milliseconds and are only turned into seconds when the
 * confirm button hands start, end and title to the SearchListenerClick. Confirming resets the
 * fields and state before dismissing. A tap on the blank area only dismisses, so earlier choices
 * are still there the next time the popup is shown.
 */
package com.yq.moduleoffice.base.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.Date;

/**
 * 公文搜索框：开始日期、结束日期和标题，确定后把条件交给监听（时间为秒，没选为"0"），然后清空。
 */
public class SearchOfficeDialog extends PopupWindow implements View.OnClickListener, PopupDateSelector.OnSelectListener {

    private static final int START_TIME = 1;
    private static final int END_TIME = 2;

    private Activity activity;
    private TextView tvStartTime, tvEndTime;
    private EditText etTitle;
    private SearchListenerClick listener;
    private PopupDateSelector timeSelector;

    private long startTime = 0L;
    private long endTime = 0L;
    /**
     * -1 means no date field is waiting for a pick, and onSelect ignores any date that arrives
     * while type is -1.
     */
    private int type = -1;

    public SearchOfficeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_search_office, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        // With a background set, PopupWindow lets outside touches and the back key close the
        // window, as setOutsideTouchable asks.
        setBackgroundDrawable(new BitmapDrawable());

        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        etTitle = (EditText) view.findViewById(R.id.et_title);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // 点空白处关闭
        view.findViewById(R.id.v_outside).setOnClickListener(this);

        timeSelector = new PopupDateSelector(activity);
        timeSelector.setOnselectListener(this);
        timeSelector.setTv_title("请选择时间");
    }

    public SearchOfficeDialog setListener(SearchListenerClick listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 盖在parent所在窗口上显示
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            type = START_TIME;
            // Opens the selector on the date picked before, or on the current time when startTime
            // is still 0.
            timeSelector.setSelectData(startTime > 0 ? startTime : System.currentTimeMillis());
            timeSelector.showPopupWindow();
        } else if (id == R.id.tv_end_time) {
            type = END_TIME;
            timeSelector.setSelectData(endTime > 0 ? endTime : System.currentTimeMillis());
            timeSelector.showPopupWindow();
        } else if (id == R.id.v_outside) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (listener != null) {
                // Integer division turns milliseconds into whole seconds as text: 86,400,999
                // becomes "86400", and an unchosen date stays 0 and is sent as "0". The reset
                // below runs even when no listener is set.
                listener.onClick("" + startTime / 1000, "" + endTime / 1000, etTitle.getText().toString().trim());
            }
            tvStartTime.setText("");
            tvEndTime.setText("");
            etTitle.setText("");
            type = -1;
            startTime = 0L;
            endTime = 0L;
            dismiss();
        }
    }

    @Override
    public void onSelect(Date date) {
        if (type == START_TIME) {
            tvStartTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd"));
            startTime = date.getTime();
        } else if (type == END_TIME) {
            tvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd"));
            endTime = date.getTime();
        }
    }

    public interface SearchListenerClick {
        void onClick(String startTime, String endTime, String title);
    }
}
