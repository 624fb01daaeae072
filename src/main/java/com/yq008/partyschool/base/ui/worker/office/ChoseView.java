/*
 * A filter popup for office lists. onCreatePopupView inflates the form and routes clicks from its
 * reset, cancel, confirm, type and date fields to onClick. Callers prefill it through setData.
 * Confirm passes the chosen type value plus the title, name and both date texts to the
 * ChoseBackListener, while reset clears every field and calls reset(). Start and end dates come
 * from one shared PopupDateSelector whose listener is replaced on each opening, and the picked
 * times are kept as millisecond fields that seed the next opening. When built with isgetType, it
 * fetches type options over HTTP and feeds them into a TypePopView sized to the type field.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbPopupWindow;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.worker.office.bean.Type_Bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChoseView extends AbPopupWindow implements View.OnClickListener {
    /**
     * Options for the type popup; setType rebuilds it with a leading entry whose value is empty,
     * followed by the server list.
     */
    private List<Type_Bean.Data> typedata = new ArrayList<>();
    private boolean isgetType;
    /**
     * Date pattern shared by dateToStamp and the date fields, so text written after a pick parses
     * back in setData.
     */
    private static String timetype = "yyyy-MM-dd";
    private AppActivity activity;
    private boolean isPerson;
    /**
     * Measured width of the type field, taken in onCreatePopupView; setType passes it to
     * TypePopView, so it is 0 if setType runs before the view is created.
     */
    private int popWidth;
    private PopupDateSelector timeSelector;
    private View v;
    private TextView day_start, day_end, type_et, tv_reset;
    private TextView btn_cancel, btn_sure;
    private TypePopView typePopView;
    private EditText title_et;
    /**
     * Millisecond times of the chosen dates; 0 means none chosen, which makes the picker open at
     * the current time.
     */
    private long starttime, endtime;
    private LinearLayout type__layout;
    /**
     * Value of the selected type option, set by the type popup and sent as the first argument of
     * ChoseBack; null after reset.
     */
    private String value;
    /**
     * A non-empty home hides the type row in the four-argument constructor and in
     * onCreatePopupView, and keeps setData from showing it.
     */
    private String home;
    private ChoseBackListener listener;
    private LinearLayout name_layout;
    private TextView name_ed;

    public void setListener(ChoseBackListener listener) {
        this.listener = listener;
    }

    public interface ChoseBackListener {
        void ChoseBack(String type, String title, String name, String starttime, String endtime);

        void reset();
    }

    /**
     * Visibility is only set here when the layout already exists; with isgetType true the type
     * list request starts at once.
     */
    public ChoseView(AppActivity act, boolean isgetType, boolean isPerson) {
        super(act);
        this.isgetType = isgetType;
        this.activity = act;
        this.isPerson = isPerson;
        if (v != null) {
            if (isgetType) {
                type__layout.setVisibility(View.VISIBLE);
            } else {
                type__layout.setVisibility(View.GONE);
            }
            if (isPerson) {
                name_layout.setVisibility(View.VISIBLE);
            } else {
                name_layout.setVisibility(View.GONE);
            }
        }

        if (isgetType) {
            getType();
        }
    }

    /**
     * Runs the three-argument constructor first, so any type request has already started before
     * home is stored.
     */
    public ChoseView(AppActivity act, boolean isgetType, boolean isPerson, String home) {
        this(act, isgetType, isPerson);
        this.home = home;
        if (v != null && home != null && !"".equals(home)) {
            type__layout.setVisibility(View.GONE);
        } else {
            type__layout.setVisibility(isgetType ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Posts a typeList request to the office URL; only the success callback is handled, and it
     * passes bean.data to setType.
     */
    private void getType() {
        ParamsString url = new ParamsString("typeList");
        activity.sendBeanPost(AppUrl.getOfficeUrl(), Type_Bean.class, url, new HttpCallBack<Type_Bean>() {
            @Override
            public void onSucceed(int what, Type_Bean bean) {
                setType(bean.data);
            }
        });
    }

    /**
     * Replaces the options and creates the type popup on the first call only; later calls just
     * refresh its data. Choosing an item shows its name in the field and stores its value for
     * ChoseBack.
     */
    public void setType(List<Type_Bean.Data> data) {
        typedata.clear();
        Type_Bean.Data e = new Type_Bean().new Data();
        e.name = "全部";
        e.value = "";
        typedata.add(e);
        typedata.addAll(data);
        if (typePopView == null) {
            typePopView = new TypePopView(activity, popWidth);
            typePopView.setOnselectListener(new TypePopView.TypeViewItemClick() {
                @Override
                public void ItemClick(String type, String name) {
                    type_et.setText(name);
                    value = type;
                }
            });
        }
        typePopView.setData(typedata);
    }


    /**
     * Prefills the form from the caller's current filter; a null argument leaves that field's text
     * as it was. The isgetType and isPerson arguments are used here instead of the fields of the
     * same name.
     */
    public void setData(String type, String title, String person, String starttime, String endtime, boolean isgetType, boolean isPerson) {
        if (isgetType && (home == null || "".equals(home))) {
            type__layout.setVisibility(View.VISIBLE);
            if (type != null) {
                type_et.setText(type);
            }
            name_layout.setVerticalGravity(View.GONE);
        } else {
            type__layout.setVisibility(View.GONE);
        }
        if (isPerson) {
            name_layout.setVisibility(View.VISIBLE);
        } else {
            name_layout.setVisibility(View.VISIBLE);
            if (title != null) {
                title_et.setText(title);

            }
        }
        if (person != null) {
            name_ed.setText(person);
        }


        if (starttime != null) {
            day_start.setText(starttime);

            // The parsed time lets the picker reopen on this date; an unparsable string keeps the
            // old timestamp while its text is still shown.
            try {
                this.starttime = dateToStamp(starttime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (endtime != null) {
            day_end.setText(endtime);
            try {
                this.endtime = dateToStamp(endtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses a yyyy-MM-dd string as midnight of that day in the default time zone. An empty or
     * malformed string throws ParseException.
     */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timetype);
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.iv_close);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.recycler);
    }

    @Override
    public View onCreatePopupView() {
        // Each field is looked up once here; the other methods use them without null checks, so
        // they rely on this having run.
        v = createPopupById(R.layout.office_chose);
        tv_reset = (TextView) v.findViewById(R.id.tv_reset);
        type_et = (TextView) v.findViewById(R.id.type_et);
        title_et = (EditText) v.findViewById(R.id.title_et);
        day_start = (TextView) v.findViewById(R.id.day_start);
        day_end = (TextView) v.findViewById(R.id.day_end);
        type__layout = (LinearLayout) v.findViewById(R.id.type__layout);
        name_layout = (LinearLayout) v.findViewById(R.id.name_layout);
        name_ed = (TextView) v.findViewById(R.id.name_ed);
        btn_sure = (TextView) v.findViewById(R.id.btn_sure);
        btn_cancel = (TextView) v.findViewById(R.id.btn_cancel);

        tv_reset.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        type_et.setOnClickListener(this);
        day_start.setOnClickListener(this);
        day_end.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        // measure the type field up front so the type popup can match its width
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        type_et.measure(w, h);
        popWidth = type_et.getMeasuredWidth();
        // Only home decides the type row here; isgetType is applied by the constructors and
        // setData.
        if (home == null || "".equals(home)) {
            type__layout.setVisibility(View.VISIBLE);
        } else {
            type__layout.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onClick(View v) {

        // Each handled view id has its own branch; any other id does nothing.
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_sure) {
            if (listener != null) {
                // Sends the displayed date texts, not the stored millis, so any change made by
                // endIsDisplay reaches the listener.
                listener.ChoseBack(value, title_et.getText().toString(), name_ed.getText().toString(), day_start.getText().toString(), day_end.getText().toString());
            }
            dismiss();
        } else if (id == R.id.tv_reset) {
            // the fields and values are emptied, so the popup reopens with no filter
            value = null;
            starttime = endtime = 0;
            type_et.setText("");
            title_et.setText("");
            name_ed.setText("");
            day_start.setText("");
            day_end.setText("");
            if (listener != null) {
                listener.reset();

            }
            dismiss();
        } else if (id == R.id.type_et) {

            if (typePopView != null) {
                typePopView.showPopupWindow();
            }

        } else if (id == R.id.day_start) {

            // One selector serves both date fields; its listener and title are replaced on each
            // opening, so a pick writes to the field that was tapped.
            if (timeSelector == null) {
                timeSelector = new PopupDateSelector(activity);
            }
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    starttime = date.getTime();
                    day_start.setText(new DateHelper().format(date, timetype));
                    // With no end chosen yet, endtime is 0, the difference is negative, and both
                    // fields show the start date.
                    endIsDisplay(starttime, endtime);
                }
            });
            timeSelector.setTv_title("请选择起始时间");
            if (starttime != 0) {
                timeSelector.setSelectData(starttime);
            } else {
                timeSelector.setSelectData(System.currentTimeMillis());
            }
            timeSelector.showPopupWindow();

        } else if (id == R.id.day_end) {

            if (timeSelector == null) {
                timeSelector = new PopupDateSelector(activity);
            }
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    endtime = date.getTime();
                    day_end.setText(new DateHelper().format(date, timetype));
                    endIsDisplay(starttime, endtime);
                }
            });
            timeSelector.setTv_title("请选择终止时间");
            if (endtime != 0) {
                timeSelector.setSelectData(endtime);
            } else {
                timeSelector.setSelectData(System.currentTimeMillis());
            }
            timeSelector.showPopupWindow();

        }

    }

    // if the end is less than a day after the start, both fields show the start date
    private void endIsDisplay(long mStarttime, long mEndtime) {
        // A negative difference, that is an end before the start, also counts as under a day.
        // Example: start 1,000,000,000 ms and end 1,050,000,000 ms give 50,000,000, which is below
        // 86,400,000, so both fields show the start date. Only the text changes; starttime and
        // endtime keep the picked values.
        long value = mEndtime - mStarttime;
        if (value < 60 * 60 * 1000 * 24) {
            Date date = new Date();
            date.setTime(mStarttime);
            day_start.setText(new DateHelper().format(date, "yyyy-MM-dd"));
            day_end.setText(new DateHelper().format(date, "yyyy-MM-dd"));
        }
    }
}
