/*
 * Shows a points-awarded popup after an add-points request and can lead on to the meal
 * registration window. setRequestParmasAndShow posts the given parameters. On a successful
 * response it may build an EatingPopupWindow from the returned meal data. If points were added, it
 * shows the score, adds it to the cached user's total, shows itself centered and tells the
 * listener. Pressing the sure label closes this popup and then shows the meal window if one was
 * built. setFragment and setIsShowEatingWindow must be called before the request, because the
 * response handler reads them.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.InflaterHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.common.DataIntegral;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.utils.UserHelper;

public class PopIntegral extends PopupWindow {
    private TextView tv_title, tv_integral;
    private AppActivity act;
    private IntegralListener listener;
    /**
     * Built only in the response handler, when isShowEatingWindow is true and the response
     * succeeded; otherwise it stays null and the meal window is skipped.
     */
    private EatingPopupWindow popupWindow;
    private AbListFragment fragment;
    private AbListBindingFragment bindFragment;
    /**
     * When true, listener.onClick is held back from the sure click and fires only when the meal
     * window is confirmed.
     */
    private boolean isShowEatingWindow = false;

    public PopIntegral(Context ctx) {
        this.act = (AppActivity) ctx;
        ViewGroup v = (ViewGroup) InflaterHelper.getInstance().inflate(R.layout.pop_integral, null);
        setWidth(AutoUtils.getWidthSize(780));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(v);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_integral = (TextView) v.findViewById(R.id.tv_integral);
        v.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the meal window pending, the listener fires only from that window's sure
                // callback; otherwise it fires here, once.
                if (listener != null && !isShowEatingWindow) {
                    listener.onClick();
                }
                dismiss();
                if (popupWindow != null) {
                    // The listener is attached on each press, replacing any earlier one, before
                    // the meal window appears.
                    popupWindow.setListener(new EatingPopupWindow.EatingListener() {
                        @Override
                        public void sure() {
                            if (listener != null) {
                                listener.onClick();
                            }
                        }
                        @Override
                        public void cancel() {
                        }
                    });
                    popupWindow.showAtCenter();
                }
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

    public PopIntegral showAtCenter() {
        if (act.getCurrentFocus() != null) {
            showAtLocation(act.getCurrentFocus(), Gravity.CENTER, 0, 0);
        } else {
            showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
        }
        OtherTools.backgroundAlpha(act, 0.5f);
        return this;
    }

    /**
     * 设置参数并请求
     */
    public PopIntegral setRequestParmasAndShow(ParamsString params) {
        // Toasts are shown by default.
        setRequestParmasAndShow(params, true);
        return this;
    }

    public PopIntegral setFragment(final AbListFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public PopIntegral setFragment(final AbListBindingFragment bindFragment) {
        this.bindFragment = bindFragment;
        return this;
    }

    public PopIntegral setIsShowEatingWindow(boolean isShowEatingWindow) {
        this.isShowEatingWindow = isShowEatingWindow;
        return this;
    }

    public PopIntegral setRequestParmasAndShow(ParamsString params, final boolean isShowToast) {
        act.sendBeanPost(DataIntegral.class, params, act.getString(R.string.loading), new HttpCallBack<DataIntegral>() {
            @Override
            public void onSucceed(int what, DataIntegral responseData) {
                if (responseData.isSuccess()) {
                    if (isShowEatingWindow) {
                        // fragment takes precedence when both fragments were set.
                        if (fragment != null) {
                            popupWindow = new EatingPopupWindow(act, responseData.data.meal, fragment).setTitle("用餐登记");
                        } else {
                            popupWindow = new EatingPopupWindow(act, responseData.data.meal, bindFragment).setTitle("用餐登记");
                        }
                    }
                    // The meal window is built before this check, so it exists even when no points
                    // were added, but it can only be reached through this popup's sure press.
                    if (responseData.data.isAddScoreSuccess()) { //加分成功
                        tv_integral.setText(responseData.data.score + "");
                        // Adds to the cached user's running total; a total of 40 with a score of 5
                        // becomes 45.
                        UserHelper.getInstance().get().integral += responseData.data.score;
                        showAtCenter();
                        if (listener != null)
                            listener.isAddScore(true);
                    } else {  //加分不成功
                        if (listener != null)
                            listener.isAddScore(false);
                        // With isShowToast false, both the decline message and the error message
                        // are suppressed.
                        if (isShowToast)
                            MyToast.showOk(responseData.msg);

                    }
                } else {
                    if (isShowToast)
                        MyToast.showError(responseData.msg);
                }
            }
        });
        // Returns before the response arrives; the popup is shown later from the callback.
        return this;
    }

    /**
     * 设置标题
     */
    public PopIntegral setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    /**
     * 设置积分的标题及分数
     */
    public PopIntegral setTitleAndScore(String title, String score) {
        tv_title.setText(title);
        tv_integral.setText(score);
        return this;
    }

    /**
     * Set this before the request so that isAddScore is reported; without a listener the popup
     * still shows.
     */
    public void setListener(IntegralListener listener) {
        this.listener = listener;
    }

    public interface IntegralListener {
        void onClick();

        void isAddScore(boolean isAddScore);
    }
}
