/*
 * Wraps ARouter navigation behind static helpers. Every overload ends in one of two methods: a
 * plain build-and-navigate by path, or a build that attaches key/value extras first. The group
 * forms only build the path, so group "a" with path "b" gives "/a/b". The greenChannel flag
 * selects ARouter's green-channel postcard, which skips interceptors.
 */
package com.yq008.partyschool.base.utils;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yq008.basepro.applib.widget.dialog.MyToast;

public class ARouterUtils {
    private static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static void inject(Object object) {
        getInstance().inject(object);
    }

    /**
     * With both (String, String) and (String, Object...) present, a call with two strings picks
     * the group form. A call like ("/a/b", "k", "v") goes to the varargs form.
     */
    public static void startActivity(String path) {
        startActivity(path, false);
    }

    /**
     * 跳转 Activity
     */
    public static void startActivity(String group, String path) {
        startActivity("/" + group + "/" + path, false);
    }

    public static void startActivity(final String group, final String path, final boolean greenChannel) {
        startActivity("/" + group + "/" + path, greenChannel);
    }

    public static void startActivity(String path, boolean greenChannel) {
        if (greenChannel) {
            getInstance().build(path).greenChannel().navigation();
        } else {
            getInstance().build(path).navigation();
        }
    }

    public static void startActivity(String path, Object... params) {
        startActivity(path, false, params);
    }

    // params are key/value pairs: key at even index, value at the following odd index
    public static void startActivity(String path, boolean greenChannel, Object... params) {
        // This is a shallow copy, so the array is new but its elements are shared.
        Object[] p = params.clone();
        Postcard postcard;
        if (greenChannel) {
            postcard = getInstance().build(path).greenChannel();
        } else {
            postcard = getInstance().build(path);
        }
        // An odd count means a key without a value, and only the error toast runs. For example,
        // ("id", 5, "name") has length 3 and does not navigate. An empty list is even, so
        // navigation goes ahead with no extras.
        if (p.length % 2 == 0) {
            for (int i = 0; i < p.length; i += 2) {
                // Each even-index element must be a String, otherwise the cast throws.
                assembleParams(postcard, (String) p[i], p[i + 1]);
            }
            postcard.navigation();
        } else {
            MyToast.showError("参数缺失");
        }
    }

    /**
     * Values of any other type, including null, match no branch and are left off the postcard.
     */
    private static void assembleParams(Postcard postcard, String key, Object value) {
        if (value instanceof String) {
            postcard.withString(key, (String) value);
        } else if (value instanceof Integer) {
            postcard.withInt(key, (int) value);
        } else if (value instanceof Boolean) {
            postcard.withBoolean(key, (boolean) value);
        } else if (value instanceof Bundle) {
            postcard.withBundle(key, (Bundle) value);
        }
    }
}
