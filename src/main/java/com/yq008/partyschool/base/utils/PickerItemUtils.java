/*
 * Builds and shows option and date-time pickers from the pickerview library with a shared look:
 * confirm and cancel texts, white buttons on a blue title bar and a white background. with stores
 * the context in a static field and returns a fresh instance. Every show method reads that static
 * context, so with must run before any picker is shown. Each call builds a new picker, and nothing
 * is cached between calls.
 */
package com.yq008.partyschool.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.R;

import java.util.Calendar;
import java.util.List;

/**
 * Describe: 弹出框选择器
 */

public class PickerItemUtils {
    /**
     * Static and overwritten by every with call, so all instances use whichever context was passed
     * last.
     */
    private static Context mContext;
    private static PickerItemUtils utils;

    private PickerItemUtils() {

    }

    /**
     * 传入上下文
     */
    public static PickerItemUtils with(Context context) {
        mContext = context;
        utils = new PickerItemUtils();
        return utils;
    }

    /**
     * 展示item选择器
     *
     * @param string 数据
     * @param view
     * @param listener
     */
    public void showItemPicker(List<String> string, View view, OnOptionsSelectListener listener) {
        // A picker is built only when a context has been stored; otherwise the method returns
        // without showing anything.
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
        } else {
            // Preselects the first item, index 0, and lets a tap outside the picker cancel it; the
            // list is shown anchored to the given view.
            OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, listener).setSubmitText("确定").setCancelText("取消").setSubCalSize(14).setTitleColor(Color.BLACK).setSubmitColor(Color.WHITE).setCancelColor(Color.WHITE).setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg)).setBgColor(Color.WHITE).setContentTextSize(16).isCenterLabel(false)//是否只显示中心label
                    .setSelectOptions(0).setOutSideCancelable(true).build();
            pickerView.setPicker(string);
            pickerView.show(view);
        }

    }

    /**
     * 展示时间选择器
     *
     * @param y  是否显示年
     * @param M  是否显示月
     * @param d  是否显示日
     * @param H  是否显示时
     * @param m  是否显示分
     * @param s  是否显示秒
     * @param listener
     */
    public void showTimePicker(boolean y, boolean M, boolean d, boolean H, boolean m, boolean s, OnTimeSelectListener listener) {
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
        } else {
            // The type array turns columns on in the order year, month, day, hour, minute, second,
            // so true, true, true, false, false, false shows a date-only picker. Labels are empty
            // strings, and the picker opens at the current time.
            TimePickerView timePickerView = new TimePickerView.Builder(mContext, listener).setType(new boolean[]{y, M, d, H, m, s})
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubCalSize(16)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.WHITE)
                    .setCancelColor(Color.WHITE)
                    .setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg))
                    .setBgColor(Color.WHITE)
                    .setLabel("", "", "", "", "", "")
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(16)
                    .setDate(Calendar.getInstance())//设置默认时间
                    .build();
            timePickerView.show();
        }
    }

    /**
     * 展示时间选择器
     *　@param listener　回调时间
     * @param view　在某个view下面弹出
     * @param s  是否显示秒
     */
    public void showTimePicker(OnTimeSelectListener listener, View view,boolean isShowHour, boolean isShowMinute,boolean s) {
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
        } else {

            // Only an AppActivity context can hide the keyboard here; with any other context the
            // picker opens and the keyboard is left as it is.
            if(mContext instanceof AppActivity){
                ((AppActivity)mContext).showKeyboard(false);
            }
            // Year, month and day are always shown, only hour, minute and second follow the flags,
            // and each column gets a Chinese unit label.
            TimePickerView timePickerView = new TimePickerView.Builder(mContext, listener).setType(new boolean[]{true, true, true, isShowHour, isShowMinute, s})
                    .setSubmitText("确定").setCancelText("取消").setSubCalSize(16).setTitleColor(Color.BLACK).setSubmitColor(Color.WHITE).setCancelColor(Color.WHITE).setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg)).setBgColor(Color.WHITE)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDividerColor(Color.DKGRAY).setContentSize(14).setDate(Calendar.getInstance())//设置默认时间
                    .build();
            timePickerView.show(view);
        }
    }

    /**
     * 展示时间选择器
     *
     */
    public void showTimePicker(OnTimeSelectListener listener) {
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
        } else {

            // Fixed to year, month and day with the current date preselected and no anchor view.
            TimePickerView timePickerView = new TimePickerView.Builder(mContext, listener).setType(new boolean[]{true, true, true, false, false, false})
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubCalSize(16)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.WHITE)
                    .setCancelColor(Color.WHITE)
                    .setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg))
                    .setBgColor(Color.WHITE)
                    .setLabel("", "", "", "", "", "")
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(16)
                    .setDate(Calendar.getInstance())//设置默认时间
                    .build();
            timePickerView.show();
        }
    }
}
