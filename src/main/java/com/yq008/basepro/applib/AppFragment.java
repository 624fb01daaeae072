/*
 * Base Fragment. Its title bar is built in onCreate, placed above the inflated setContentView()
 * layout in onCreateView, and checked again in onViewCreated, so custom vertical roots also get it
 * and nested pages don't show two bars. Navigation and all network requests go through the host
 * AppActivity captured in onAttach, so the host must be an AppActivity. openFragmentForResult,
 * setResult and closeFragment form a result channel between Fragments. The request code is stored
 * on the opened Fragment and survives recreation through the saved state, and the target Fragment
 * receives the result when the opened one closes.
 */
package com.yq008.basepro.applib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.util.ExtraHelper;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.rxjava.RxManager;
import com.yq008.basepro.widget.TitleBar;

/**
 * Fragment基类：自己的标题栏、页面跳转、Fragment结果回传、Rx订阅管理；网络请求交给宿主页面。
 */
public abstract class AppFragment extends Fragment {
    public AppActivity activity;
    public TitleBar titleBar;
    private RxManager rxManager;
    /**
     * Returned from the root's touch listener. While it is true, touches stop at this Fragment's
     * root.
     */
    private boolean isOnTouch = true;
    private static final String STATE_REQUEST_CODE = "AppFragment:requestCode";
    /**
     * A value of -1 means the Fragment was not opened for a result, so closeFragment reports
     * nothing.
     */
    private int requestCode = -1;
    /**
     * Stays 0 if setResult is never called, and resultData then stays null.
     */
    private int resultCode = 0;
    private Bundle resultData;

    public abstract int setContentView();

    /**
     * @return 标题，为空时不显示标题栏
     */
    protected abstract String setTitle();

    public boolean isBase() {
        return true;
    }

    public Class Children() {
        return null;
    }

    public boolean isAddBackButton() {
        return false;
    }

    /**
     * @return 标题栏颜色资源id，0为默认颜色
     */
    public int getTitleBarColor() {
        return 0;
    }

    /**
     * 用openFragmentForResult打开的Fragment关闭时回调
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For any other kind of host, activity stays null, and every method that delegates to it
        // needs a non-null activity.
        if (context instanceof AppActivity) {
            activity = (AppActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the request code written in onSaveInstanceState, so a recreated Fragment still
        // reports its result.
        if (savedInstanceState != null) {
            requestCode = savedInstanceState.getInt(STATE_REQUEST_CODE, -1);
        }
        // The bar is created once per Fragment instance, not once per view. It therefore outlives
        // view recreation and has to be detached before it is reused.
        titleBar = new TitleBar(getContext());
        if (getTitleBarColor() != 0) {
            titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), getTitleBarColor()));
        } else {
            titleBar.setBackgroundColor(0xFF1E88E5);
        }
        String title = setTitle();
        titleBar.setTitle(title);
        titleBar.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * 默认把标题栏和setContentView()的布局竖向排列
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent. A Fragment returning from the back stack builds a new
        // view while the bar may still sit in the old one, so removing it first avoids the
        // exception addView would throw.
        detachTitleBar();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The root is passed only to supply layout params (attach is false). The content then gets
        // height 0 and weight 1 so it fills the space under the title bar.
        View content = inflater.inflate(setContentView(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 子类自己创建的竖向布局：标题栏放在最上面
        if (titleBar.getParent() != view && view instanceof LinearLayout
                && ((LinearLayout) view).getOrientation() == LinearLayout.VERTICAL) {
            // The bar may still belong to the root built by onCreateView or to an earlier view, so
            // it is detached before it is inserted at index 0.
            detachTitleBar();
            ((LinearLayout) view).addView(titleBar, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // 页面或外层Fragment已显示标题栏时，不再叠一个自己的
        if (titleBarShownAbove(view)) {
            // Triggered when any ancestor directly contains another visible TitleBar, such as the
            // host page's bar or an enclosing AppFragment's bar.
            titleBar.setVisibility(View.GONE);
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 默认吃掉触摸，避免点到下层的Fragment
                return isOnTouch;
            }
        });
    }

    private boolean titleBarShownAbove(View view) {
        // Walks every ancestor up to the view root and scans each ancestor's direct children. If
        // the view has no parent yet, the loop ends at once and the result is false. For example,
        // a Fragment shown in the page's content area finds the page's visible bar in the wrapper
        // AppActivity placed around that area.
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup g = (ViewGroup) p;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                if (child instanceof TitleBar && child != titleBar && child.getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    private void detachTitleBar() {
        if (titleBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) titleBar.getParent()).removeView(titleBar);
        }
    }

    /**
     * @param isOnTouch 根布局是否消费触摸事件
     */
    public void setIsOnTouch(boolean isOnTouch) {
        this.isOnTouch = isOnTouch;
    }

    public void addBackButton(int drawableRes) {
        titleBar.setLeftImageResource(drawableRes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the back stack has entries, the click closes this Fragment and reports any
                // pending result. Otherwise it finishes the host page.
                if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                    closeFragment();
                } else if (activity != null) {
                    activity.closeActivity();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Returns null before onCreateView and after the view is destroyed.
        return getView() == null ? null : (T) getView().findViewById(id);
    }

    public void openActivity(Class<?> cls) {
        openActivity(new Intent(getContext(), cls));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void openActivity(Class<?> cls, Object... keyValuePairs) {
        Intent intent = new Intent(getContext(), cls);
        ExtraHelper.putExtras(intent, keyValuePairs);
        openActivity(intent);
    }

    public void openActivityForResult(int requestCode, Class<?> cls, Object... keyValuePairs) {
        Intent intent = new Intent(getContext(), cls);
        ExtraHelper.putExtras(intent, keyValuePairs);
        startActivityForResult(intent, requestCode);
    }

    public void openFragment(Class<? extends Fragment> cls, Object... keyValuePairs) {
        openFragment(ExtraHelper.newFragment(cls, keyValuePairs));
    }

    public void openFragment(Fragment fragment) {
        activity.openFragment(fragment);
    }

    /**
     * 打开一个Fragment，它setResult后closeFragment时回调本Fragment的onFragmentResult
     */
    public void openFragmentForResult(int requestCode, Class<? extends Fragment> cls, Object... keyValuePairs) {
        Fragment f = ExtraHelper.newFragment(cls, keyValuePairs);
        // Only AppFragment instances get the request code. Other Fragment types still get the
        // target, but nothing here reports a result for them.
        if (f instanceof AppFragment) {
            ((AppFragment) f).requestCode = requestCode;
        }
        // closeFragment later finds the opener through the target Fragment. For example, A calls
        // openFragmentForResult(7, B.class), B calls setResult(1, data) and then closeFragment(),
        // and A.onFragmentResult(7, 1, data) runs.
        f.setTargetFragment(this, requestCode);
        openFragment(f);
    }

    public void setResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /**
     * 关闭本Fragment，并把结果交给打开它的Fragment
     */
    public void closeFragment() {
        if (getFragmentManager() == null) return;
        // popBackStack only queues the pop. onFragmentResult therefore runs on the target before
        // this Fragment is actually removed, while the target is still hidden.
        getFragmentManager().popBackStack();
        Fragment target = getTargetFragment();
        // Needs both a request code and an AppFragment target. A plain openFragment leaves
        // requestCode at -1.
        if (requestCode != -1 && target instanceof AppFragment) {
            ((AppFragment) target).onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    public RxManager getRxManager() {
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    /**
     * The request methods forward their arguments unchanged to the host AppActivity, so they need
     * a host AppActivity.
     */
    public <T> void sendBeanPost(Class<T> clazz, ParamsString params, HttpListener<T> l) {
        activity.sendBeanPost(clazz, params, l);
    }

    public <T> void sendBeanPost(Class<T> clazz, ParamsString params, String loadingMsg, HttpListener<T> l) {
        activity.sendBeanPost(clazz, params, loadingMsg, l);
    }

    public <T> void sendBeanPost(String url, Class<T> clazz, ParamsString params, HttpListener<T> l) {
        activity.sendBeanPost(url, clazz, params, l);
    }

    public <T> void sendBeanPost(String url, Class<T> clazz, ParamsString params, String loadingMsg, HttpListener<T> l) {
        activity.sendBeanPost(url, clazz, params, loadingMsg, l);
    }

    public void sendJsonObjectPost(ParamsString params, HttpListener<MyJsonObject> l) {
        activity.sendJsonObjectPost(params, l);
    }

    public void sendJsonObjectPost(ParamsString params, String loadingMsg, HttpListener<MyJsonObject> l) {
        activity.sendJsonObjectPost(params, loadingMsg, l);
    }

    public void sendJsonObjectPost(String url, ParamsString params, HttpListener<MyJsonObject> l) {
        activity.sendJsonObjectPost(url, params, l);
    }

    public void sendJsonObjectPost(String url, ParamsString params, String loadingMsg, HttpListener<MyJsonObject> l) {
        activity.sendJsonObjectPost(url, params, loadingMsg, l);
    }

    public void sendStringPost(ParamsString params, HttpListener<String> l) {
        activity.sendStringPost(params, l);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the request code is saved here. After recreation, the result code and data start
        // again from their defaults.
        outState.putInt(STATE_REQUEST_CODE, requestCode);
    }

    @Override
    public void onDestroy() {
        // Clears subscriptions only if getRxManager was ever called.
        if (rxManager != null) {
            rxManager.clear();
        }
        super.onDestroy();
    }
}
