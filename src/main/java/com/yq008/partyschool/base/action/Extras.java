/*
 * Holds public static string fields that are not final, so any code can reassign them at runtime.
 * Most hold key names, and two hold numeric strings.
 */
package com.yq008.partyschool.base.action;

public class Extras {
    public static String page_title = "page_title";
    public static String data = "data";
    public static String isOnlyShowYT = "showYT";
    public static String xwStatus = "1";
    public static String xwType = "10";
    public static String showContent = "showContent";
}
