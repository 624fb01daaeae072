/*
 * Turns arbitrary objects into int, long, float, double, String or boolean by way of toString.
 * Instead of throwing, each method returns the caller's default for null, blank or unparsable
 * input.
 */
package com.yq008.partyschool.base.tools;

import android.util.Log;

/**
 * 类型转换类
 */
public class ConvertTools {

    /**
     * 安全地转换成int类型
     */
    public static int convertToInt(Object o, int def) {

        // The blank check trims, but parseInt gets the untrimmed text, so " 5" fails there;
        // Double.valueOf ignores surrounding whitespace and still yields 5.
        if (o == null || "".equals(o.toString().trim())) {
            return def;
        } else {
            try {
                return Integer.parseInt(o.toString());
            } catch (NumberFormatException e) {
                try {
                    // The decimal fallback truncates toward zero: "3.9" gives 3 and "-2.7" gives
                    // -2. Values beyond int range saturate at Integer.MAX_VALUE or MIN_VALUE.
                    return Double.valueOf(o.toString()).intValue();
                } catch (NumberFormatException e1) {
                    return def;
                }
            }
        }
    }

    /**
     * 安全地将Object类型转成long类型
     */
    public static long convertToLong(Object o, long def) {
        if (o == null || o.toString().trim().equals("")) {
            return def;
        }
        try {
            return Long.parseLong(o.toString().trim());
        } catch (NumberFormatException e) {
            try {
                // The decimal fallback goes through longValue, so "3.9" gives 3.
                return Double.valueOf(o.toString().trim()).longValue();
            } catch (NumberFormatException e1) {
                return def;
            }
        }
    }

    /**
     * 安全地将Object类型转成float类型
     */
    public static float convertToFloat(Object o, float def) {
        if (o == null || o.toString().trim().equals("")) {
            return def;
        }
        try {
            // parseFloat also accepts forms such as "1e3" or "NaN", and these are returned as
            // parsed rather than replaced by the default.
            return Float.parseFloat(o.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * 安全地将Object类型转成double类型
     */
    public static double convertToDouble(Object o, double def) {
        if (o == null || o.toString().trim().equals("")) {
            return def;
        }
        try {
            return Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * 安全地将Object类型转成String类型
     */
    public static String convertToString(Object o, String def) {
        // The string "null" also counts as empty, but only when o is itself a String; each path
        // logs at error level.
        if (o == null || "null".equals(o) || "".equals(o.toString().trim())) {
            Log.e("Tag", o + "执行默认");
            return def;
        }
        try {
            Log.e("TagRight", o + "执行right");
            return o.toString().trim();
        } catch (Exception e) {
            Log.e("TagError", o + "执行Error");
            return def;
        }
    }

    /**
     * 安全地将Object类型转成boolean类型
     */
    public static boolean convertToBoolean(Object o, boolean def) {
        if (o == null || o.toString().trim().equals("")) {
            return def;
        }
        try {
            // parseBoolean never throws: any text other than "true" in any letter case gives
            // false, so def survives only for null or blank input.
            def = Boolean.parseBoolean(o.toString().trim());
        } catch (Exception e) {
            return def;
        }
        return def;
    }

}
