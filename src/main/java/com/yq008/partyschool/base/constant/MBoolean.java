/*
 * Holds app-wide feature flags as public static booleans that are not final, so a change made
 * anywhere is seen by every reader. isDeBug, isShowEatingPop and isVertical default to false, and
 * every other flag defaults to true.
 */
package com.yq008.partyschool.base.constant;

public class MBoolean {
    public static boolean isDeBug = false;
    public static boolean isShowEatingPop = false;
    public static boolean isSureId = true;
    public static boolean is_ShowID = true;
    public static boolean isfl_systemWork = true;
    public static boolean isfl_systemLogistics = true;
    public static boolean isEeatingRecord = true;

    // 在线考试模块是否显示
    public static boolean isExamination = true;

    // 自然登陆是否显示
    public static boolean NaturalLogin = true;
    public static boolean isenteringWay = true;

    // 是否显示配置公文模块
    public static boolean isOffice = true;

    // 用作精品课横竖屏切换
    public static boolean isVertical = false;
    public static boolean isGridVideo = true;

    // 是否显示党员圈
    public static boolean isShowPartyCircle = true;


    public static boolean isShowSign = true;

    public static boolean isShowAdivse = true;
    public static boolean isNewExamination = true;

}
