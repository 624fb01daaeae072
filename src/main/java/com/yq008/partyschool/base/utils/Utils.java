/*
 * Static helpers that turn server-relative paths into absolute URLs with the configured domain,
 * and check form input while showing an error toast.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;

public class Utils {

    /**
     * Null becomes an empty string; values starting with "http", including https, pass through
     * unchanged, and all others get the domain prefixed.
     */
    public static String getHeadUrl(String url) {
        if (url != null){
            if (!url.startsWith("http")){
                url = ConfigUrl.getDomain() + url;
            }
        }else {
            url = "";
        }
        return url;
    }

    public static boolean isEmpty(String key, String tip){
        if (key.isEmpty()){
            MyToast.showError(tip);
            return true;
        }
        return false;
    }

    public static String getImageUrl(String path){
        if (!path.startsWith("http")) {
            String domain = ConfigUrl.getDomain();
            path = domain + path;
        }
        return path;
    }

}
