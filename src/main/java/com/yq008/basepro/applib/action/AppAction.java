/*
 * Holds two broadcast action names as public static strings, each equal to its own field name.
 */
package com.yq008.basepro.applib.action;

public class AppAction {
    /**
     * app创建后，预加载数据，完成后发送该广播
     */
    public static String ON_SERVER_INITIALIZE_FINISHED = "ON_SERVER_INITIALIZE_FINISHED";
    /**
     * 用于动画行为的广播
     */
    public static String ON_ACT_ANI = "ON_ACT_ANI";
}
