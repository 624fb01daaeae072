/*
 * Contract for a view that switches among the five status codes below, with settable text and
 * image for the error, empty and no-network states. Setters return the layout so calls can be
 * chained.
 */
package com.yq008.basepro.http.extra.listener;

import android.support.annotation.DrawableRes;

public interface ILoadingLayout {
    int Success = 0;
    int Empty = 1;
    int Error = 2;
    int No_Network = 3;
    int Loading = 4;

    ILoadingLayout setStatus(int status);

    int getStatus();

    ILoadingLayout setErrorText(String Errortext);

    ILoadingLayout setEmptyText(String EmptyText);

    ILoadingLayout setNoNetworkText(String NoNetworkText);

    ILoadingLayout setOnReloadListener(OnReloadListener onReloadListener);

    ILoadingLayout setErrorImage(@DrawableRes int res_id);

    ILoadingLayout setEmptyImage(@DrawableRes int res_id);

    ILoadingLayout setNoNetworkImage(@DrawableRes int res_id);

}
