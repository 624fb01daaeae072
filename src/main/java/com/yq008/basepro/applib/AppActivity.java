/*
 * Base page that screens extend. onCreate registers the page with AppActivityManager, sets the
 * subclass layout, wraps the content area with a title bar, runs AutoUtils on the layout root and
 * applies the status bar color, in that order. The navigation helpers build Intents or Fragments
 * from key/value pairs through ExtraHelper. Fragments are stacked in one container, so the title
 * bar's back button can pop them before it finishes the page. RxManager and the prompt dialog are
 * created on first use and released in onDestroy, which also unregisters the page.
 */
package com.yq008.basepro.applib;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.util.ExtraHelper;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.rxjava.RxManager;
import com.yq008.basepro.widget.TitleBar;

/**
 * 页面基类：标题栏、页面跳转、Fragment切换、Rx订阅管理、对话框和网络请求。
 */
public abstract class AppActivity extends AbHttpActivity {
    /**
     * 就是this，方便内部类和子类使用
     */
    public AppActivity activity;
    /**
     * 为-1时onCreate不再设置布局（子类已经设置，如数据绑定）
     */
    protected int layoutId;
    public TitleBar titleBar;
    private RxManager rxManager;
    private MyDialog myDialog;

    /**
     * @return 页面布局id
     */
    public abstract int setContentView();

    /**
     * @return 页面标题，为null时不显示标题栏
     */
    public abstract String setTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AppActivityManager.getInstance().addActivity(this);
        // layoutId is read before anything assigns it here. A subclass that sets it to -1 before
        // calling super.onCreate skips this block, so setContentView() is never called for it.
        // Otherwise the returned id replaces layoutId, and an id of 0 leaves the page without a
        // layout.
        if (layoutId != -1) {
            layoutId = setContentView();
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        }
        // Runs after the layout is set so it can move the content view once that view is
        // populated. It wraps the content view itself rather than its children.
        initTitleBar();
        View content = findViewById(android.R.id.content);
        // Only the first child of the content area goes through AutoUtils. When no layout was set
        // (layoutId -1 or 0), the area is empty and this step is skipped.
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            AutoUtils.auto(((ViewGroup) content).getChildAt(0));
        }
        applyStatusBarColor();
    }

    /**
     * 标题栏放在内容区上方，不改动内容区本身（数据绑定依赖内容区的子控件）
     */
    private void initTitleBar() {
        titleBar = new TitleBar(this);
        View content = findViewById(android.R.id.content);
        // The content view is removed and replaced at the same index by a vertical LinearLayout.
        // That layout holds the title bar (wrap height) above the content (height 0, weight 1, so
        // it fills the rest), and it reuses the content's old layout params.
        if (content != null && content.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) content.getParent();
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeViewAt(index);
            LinearLayout wrapper = new LinearLayout(this);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            wrapper.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            parent.addView(wrapper, index, lp);
        }
        // A non-zero getTitleBarColor() is a color resource id, resolved through ContextCompat. A
        // value of 0 falls back to the fixed ARGB value below.
        if (getTitleBarColor() != 0) {
            titleBar.setBackgroundColor(ContextCompat.getColor(this, getTitleBarColor()));
        } else {
            titleBar.setBackgroundColor(0xFF1E88E5);
        }
        // A null or empty title hides the bar through setPageTitle.
        setPageTitle(setTitle());
    }

    private void applyStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar color.
        if (getStatusBarColor() != 0 && Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
    }

    /**
     * 设置标题，为空时隐藏标题栏
     */
    public void setPageTitle(String title) {
        // Guards against calls made before onCreate has built the title bar.
        if (titleBar == null) return;
        titleBar.setTitle(title);
        titleBar.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * @param titleTextColor 标题文字颜色资源id
     */
    public void setPageTitle(String title, int titleTextColor) {
        setPageTitle(title);
        // A text color of 0 keeps the title bar's current text color.
        if (titleBar != null && titleTextColor != 0) {
            titleBar.setTitleTextColor(ContextCompat.getColor(this, titleTextColor));
        }
    }

    public boolean isAddBackButton() {
        return false;
    }

    public boolean isCloseActivity() {
        return true;
    }

    /**
     * 返回按钮被点击
     */
    public void BackButtonListener(View buttonBack) {
    }

    /**
     * @return 状态栏颜色资源id，0为不设置
     */
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * @return 标题栏颜色资源id，0为默认颜色
     */
    public int getTitleBarColor() {
        return 0;
    }

    /**
     * 在标题栏左侧放返回按钮
     */
    public void addBackButton(int drawableRes) {
        if (titleBar == null) return;
        titleBar.setLeftImageResource(drawableRes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BackButtonListener runs first on every click. If a Fragment was popped, the
                // click counts as handled. Only when nothing was popped does isCloseActivity()
                // decide whether the page finishes.
                BackButtonListener(v);
                if (!onBackStackFragment() && isCloseActivity()) {
                    closeActivity();
                }
            }
        });
    }

    /**
     * 有Fragment回退栈时弹出一个
     *
     * @return 是否处理了返回
     */
    public boolean onBackStackFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    public void closeActivity() {
        finish();
    }

    public void openActivity(Class<?> cls) {
        openActivity(new Intent(this, cls));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * @param keyValuePairs 键、值交替，值按实际类型放入Intent
     */
    public void openActivity(Class<?> cls, Object... keyValuePairs) {
        Intent intent = new Intent(this, cls);
        ExtraHelper.putExtras(intent, keyValuePairs);
        openActivity(intent);
    }

    public void openActivityForResult(int requestCode, Class<?> cls, Object... keyValuePairs) {
        Intent intent = new Intent(this, cls);
        ExtraHelper.putExtras(intent, keyValuePairs);
        startActivityForResult(intent, requestCode);
    }

    public void openActivityForResult(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    public void openFragment(Class<? extends Fragment> cls, Object... keyValuePairs) {
        openFragment(ExtraHelper.newFragment(cls, keyValuePairs));
    }

    /**
     * 在页面的Fragment容器中打开；容器已有Fragment时隐藏它并加入回退栈
     */
    public void openFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        int containerId = getFragmentContainerId();
        Fragment current = fm.findFragmentById(containerId);
        FragmentTransaction ft = fm.beginTransaction();
        // The first Fragment in an empty container is added without a back stack entry, so the
        // back button closes the page rather than removing it. Each later Fragment hides the
        // current one and records an entry named after its class, so popping that entry removes it
        // and shows the hidden one again.
        if (current != null) {
            ft.hide(current);
            ft.add(containerId, fragment);
            ft.addToBackStack(fragment.getClass().getName());
        } else {
            ft.add(containerId, fragment);
        }
        // commitAllowingStateLoss lets the call succeed even after onSaveInstanceState, but the
        // transaction can then be lost when the page is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Fragment容器：布局中的framelayout，没有时用内容区
     */
    public int getFragmentContainerId() {
        // The id is looked up in the current layout on every call. A page without R.id.framelayout
        // stacks Fragments directly in the window's content area.
        if (findViewById(R.id.framelayout) != null) {
            return R.id.framelayout;
        }
        return android.R.id.content;
    }

    /**
     * 显示或隐藏软键盘
     */
    public void showKeyboard(boolean show) {
        if (show) {
            AppHelper.getInstance().showSoftInput();
        } else {
            AppHelper.getInstance().hideSoftInput(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public RxManager getRxManager() {
        // Created on first use. onDestroy clears it only if it was created.
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    /**
     * 提示用的对话框（和加载框分开，避免请求结束时被关掉）
     */
    public MyDialog getMyDialog() {
        if (myDialog == null) {
            myDialog = new MyDialog(this);
        }
        return myDialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared and a showing dialog is dismissed before the page is removed
        // from AppActivityManager and super.onDestroy runs.
        if (rxManager != null) {
            rxManager.clear();
        }
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
