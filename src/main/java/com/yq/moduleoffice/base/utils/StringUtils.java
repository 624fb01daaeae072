/*
 * Returns the empty string for null and any other value unchanged.
 */
package com.yq.moduleoffice.base.utils;

public class StringUtils {
    public static String isNull(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }
}
