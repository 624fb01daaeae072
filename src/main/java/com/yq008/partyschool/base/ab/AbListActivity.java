/*
 * Base activity for list screens. In onCreate it optionally adds a back arrow, loads the current
 * user from UserHelper and narrows it to a student or a worker, installs a shared empty-list
 * layout, and then overlays a watermark if the subclass asks for one. The back key either closes
 * the screen or, when no back arrow is shown, needs a second press within two seconds to exit the
 * app. Subclasses also get a login gate that shows a dialog, builders for thin gray dividers,
 * no-op HTTP callbacks and a fire-and-forget office status update.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.AppListAct;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

public abstract class AbListActivity<RQT, ADT, AD extends RecyclerAdapter<ADT>> extends AppListAct<RQT, ADT, AD> implements HttpListener<RQT> {
    /**
     * After onCreate, user holds whatever UserHelper returns; student is set when that object is a
     * Student, and worker receives the cast in every other case.
     */
    public User user;
    public Student student;
    public Worker worker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAddBackButton()) {
            addBackButton();
        }
        // The user is loaded before addWatermark runs, because the watermark reads user.name and
        // user.phone.
        user = UserHelper.getInstance().get();
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }
        // Every list screen shows R.layout.empty_view when its adapter has no items.
        getRecyclerViewHelper().setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });
        addWatermark();
    }

    protected void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    /**
     * Time of the back press that last showed the toast. Because it starts at 0, the first press
     * always lands in the toast branch.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAddBackButton()) {
                closeActivity();
            } else {
                // Example: a press at t=10000 shows the toast and sets firstTime=10000. A press at
                // 11500 gives 1500 ≤ 2000 and exits the app, while a press at 12500 gives 2500 and
                // shows the toast again with a new firstTime.
                if ((System.currentTimeMillis() - firstTime) > 2000) {
                    Toast.show("再按一次返回后台");
                    firstTime = System.currentTimeMillis();
                } else {
                    AppActivityManager.getInstance().AppExit(this);
                }
            }
            // The back key is consumed in both branches, so the default finish never runs; any
            // other key returns false without calling super.
            return true;
        }
        return false;
    }

    private void addWatermark() {
        TextView textView = new TextView(this);
        View view = findViewById(android.R.id.content);
        // android.R.id.content is the window's content frame, and adding the TextView at index
        // getChildCount() puts it last so it draws above the page.
        if (view instanceof ViewGroup && isAddWatermark()) {
            ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.addView(textView, viewGroup.getChildCount());

            // Layout params are edited only after addView, because the parent assigns default
            // params during addView and getLayoutParams() has nothing to edit before that.
            textView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            textView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            List<String> content = new ArrayList<>();
            // Null name or phone values become empty strings, so WaterMarkBg always receives two
            // entries in the order name, phone.
            content.add(user.name == null ? "" : user.name);
            content.add(user.phone == null ? "" : user.phone);

            textView.setBackgroundDrawable(new WaterMarkBg(this, content, -30, 13));
        }

    }

    /**
     * Defaults to off; subclasses return true to get the watermark overlay.
     */
    protected boolean isAddWatermark() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.blue_bg;
    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    /**
     * Returns false and opens a cancel/login dialog when the user is not logged in, so callers
     * should stop their action on false; confirming the dialog opens LoginIndexAct.
     */
    public boolean isLogin() {
        if (!user.isLogin) {
            getMyDialog().showCancleAndSure("需要登录才能使用，是否立即登录", "取消", "登录", new DialogClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(LoginIndexAct.class);
                }
            });
            return false;
        }
        return true;
    }

    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft40() {
        return getHorizontalDividerItemMarginLeft(40);
    }

    /**
     * Builds a divider one scaled pixel thick in gray_line, with a left margin of left scaled by
     * AutoUtils.getWidthSizeBigger and a right margin of 0.
     */
    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft(int left) {
        return new HorizontalDividerItemDecoration.Builder(this)
                .size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(this, R.color.gray_line))
                .margin(AutoUtils.getWidthSizeBigger(left), 0).build();
    }

    /**
     * Returning true also makes the back key close the screen directly; override to return false
     * for the double-press exit.
     */
    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Left empty so subclasses only override the HTTP callbacks they need.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailed(int responseCode, Exception exception, Response<RQT> response) {

    }

    /**
     * Posts the updateOfficalSatus action with p_id and id to the office URL; the null last
     * argument means no callback is passed for the response.
     */
    public void updateOfficeStatus(String p_id, String id) {
        ParamsString string = new ParamsString("updateOfficalSatus");
        string.add("p_id", p_id);
        string.add("id", id);
        sendBeanPost(AppUrl.getOfficeUrl(), MyJsonObject.class, string, null);
    }
}
