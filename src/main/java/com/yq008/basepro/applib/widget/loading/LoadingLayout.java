/*
 * Wraps the children declared in XML and switches what is visible according to an ILoadingLayout
 * status code. Success shows the content children; Loading, Empty, Error and No_Network each show
 * an overlay. An overlay is created hidden on first use and is afterwards only shown or hidden by
 * showStatus, which runs after inflation and on every setStatus. The text and image setters store
 * their value and update an overlay only if it already exists. The stored values are applied again
 * whenever that overlay is shown. The error and no-network overlays pass taps, on themselves or on
 * their reload text, to the OnReloadListener.
 */
package com.yq008.basepro.applib.widget.loading;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载状态布局：包住布局里写的内容，按状态显示内容、加载中（ProgressView）、空数据、
 * 加载失败或无网络；失败和无网络时点击重试视图回调OnReloadListener。
 */
public class LoadingLayout extends FrameLayout implements ILoadingLayout {
    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";
    private static final String DEFAULT_ERROR_TEXT = "加载失败";
    private static final String DEFAULT_NO_NETWORK_TEXT = "无网络连接，请检查网络";
    private static final String RELOAD_TEXT = "点击重新加载";

    /**
     * Snapshot of the children present after inflation. Overlays added later never join it, so
     * toggling the content never hides them.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private StateView emptyView;
    private StateView errorView;
    private StateView noNetworkView;

    /**
     * Starts at Success so the content shows until a status is set.
     */
    private int status = Success;
    private String emptyText = DEFAULT_EMPTY_TEXT;
    private String errorText = DEFAULT_ERROR_TEXT;
    private String noNetworkText = DEFAULT_NO_NETWORK_TEXT;
    /**
     * Drawable resource ids; 0 means no image and hides the ImageView of that overlay.
     */
    private int emptyImage;
    private int errorImage;
    private int noNetworkImage;
    private OnReloadListener onReloadListener;

    /**
     * 空数据、失败、无网络共用的图片加文字视图
     */
    private class StateView extends LinearLayout {
        /**
         * The class is inner rather than static, so its click handler reads the layout's
         * onReloadListener at tap time and a listener set after the overlay was built is still
         * used.
         */
        final ImageView image;
        final TextView text;
        final TextView reload;

        StateView(Context context, boolean withReload) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            image = new ImageView(context);
            addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            text = new TextView(context);
            text.setTextColor(0xFF999999);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textLp.topMargin = dp(10);
            addView(text, textLp);
            // The reload text is always created; for the empty state it is only hidden, so all
            // three states share one structure.
            reload = new TextView(context);
            reload.setText(RELOAD_TEXT);
            reload.setTextColor(0xFF1E88E5);
            reload.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LayoutParams reloadLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            reloadLp.topMargin = dp(10);
            addView(reload, reloadLp);
            if (withReload) {
                // The same handler goes on the whole overlay and on the reload text, so a tap
                // anywhere on it triggers a reload.
                OnClickListener click = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onReloadListener != null) {
                            onReloadListener.onReload(v);
                        }
                    }
                };
                setOnClickListener(click);
                reload.setOnClickListener(click);
            } else {
                reload.setVisibility(GONE);
            }
        }

        void set(String msg, int imageRes) {
            text.setText(msg);
            // Example: set with imageRes 0 shows only the text and removes the image from the
            // layout.
            if (imageRes != 0) {
                image.setImageResource(imageRes);
                image.setVisibility(VISIBLE);
            } else {
                image.setVisibility(GONE);
            }
        }
    }

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Runs after the XML children are in place; only these become content.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        // Applies the current status to the newly inflated children.
        showStatus();
    }

    private View getLoadingView() {
        if (loadingView == null) {
            FrameLayout box = new FrameLayout(getContext());
            // Clickable, so the overlay consumes taps instead of passing them to views behind this
            // layout.
            box.setClickable(true);
            box.addView(new ProgressView(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            box.setVisibility(GONE);
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loadingView = box;
        }
        return loadingView;
    }

    private StateView newStateView(boolean withReload) {
        StateView v = new StateView(getContext(), withReload);
        // Hidden when created; showStatus sets the right visibility right after.
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return v;
    }

    private StateView getEmptyView() {
        if (emptyView == null) {
            emptyView = newStateView(false);
        }
        return emptyView;
    }

    private StateView getErrorView() {
        if (errorView == null) {
            errorView = newStateView(true);
        }
        return errorView;
    }

    private StateView getNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = newStateView(true);
        }
        return noNetworkView;
    }

    /**
     * Only the overlay of the current status is created, and the others are hidden only if they
     * exist, so an unused state never adds a view. A status matching none of the codes hides both
     * the content and all overlays. Example: going from Loading to Empty hides the loading box,
     * creates the empty view with emptyText and emptyImage, and keeps the content hidden.
     */
    private void showStatus() {
        boolean content = status == Success;
        for (View v : contentViews) {
            v.setVisibility(content ? VISIBLE : GONE);
        }
        if (status == Loading) {
            getLoadingView().setVisibility(VISIBLE);
        } else if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (status == Empty) {
            // The stored text and image are applied here. This matters on first creation, because
            // earlier setters had no view to update.
            getEmptyView().set(emptyText, emptyImage);
            emptyView.setVisibility(VISIBLE);
        } else if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (status == Error) {
            getErrorView().set(errorText, errorImage);
            errorView.setVisibility(VISIBLE);
        } else if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (status == No_Network) {
            getNoNetworkView().set(noNetworkText, noNetworkImage);
            noNetworkView.setVisibility(VISIBLE);
        } else if (noNetworkView != null) {
            noNetworkView.setVisibility(GONE);
        }
    }

    @Override
    public ILoadingLayout setStatus(int status) {
        this.status = status;
        showStatus();
        return this;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public ILoadingLayout setErrorText(String errorText) {
        // Null restores the default text instead of showing nothing; the same holds for the empty
        // and no-network setters.
        this.errorText = errorText == null ? DEFAULT_ERROR_TEXT : errorText;
        if (errorView != null) {
            errorView.set(this.errorText, errorImage);
        }
        return this;
    }

    @Override
    public ILoadingLayout setEmptyText(String emptyText) {
        this.emptyText = emptyText == null ? DEFAULT_EMPTY_TEXT : emptyText;
        if (emptyView != null) {
            emptyView.set(this.emptyText, emptyImage);
        }
        return this;
    }

    @Override
    public ILoadingLayout setNoNetworkText(String noNetworkText) {
        this.noNetworkText = noNetworkText == null ? DEFAULT_NO_NETWORK_TEXT : noNetworkText;
        if (noNetworkView != null) {
            noNetworkView.set(this.noNetworkText, noNetworkImage);
        }
        return this;
    }

    @Override
    public ILoadingLayout setOnReloadListener(OnReloadListener onReloadListener) {
        // Read at tap time by the overlays, so it can be set before or after they exist.
        this.onReloadListener = onReloadListener;
        return this;
    }

    @Override
    public ILoadingLayout setErrorImage(@DrawableRes int resId) {
        // 0 hides the image on the error overlay.
        this.errorImage = resId;
        if (errorView != null) {
            errorView.set(errorText, errorImage);
        }
        return this;
    }

    @Override
    public ILoadingLayout setEmptyImage(@DrawableRes int resId) {
        this.emptyImage = resId;
        if (emptyView != null) {
            emptyView.set(emptyText, emptyImage);
        }
        return this;
    }

    @Override
    public ILoadingLayout setNoNetworkImage(@DrawableRes int resId) {
        this.noNetworkImage = resId;
        if (noNetworkView != null) {
            noNetworkView.set(noNetworkText, noNetworkImage);
        }
        return this;
    }
}
