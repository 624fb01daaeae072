/*
 * Defines string constants used as action and key names across the app. Every field is public
 * static final with a literal value, so javac copies each value into the classes that use it, and
 * a changed value only reaches callers that are recompiled. The class has no methods or state.
 */
package com.yq008.partyschool.base.action;

public class Action {
    public static final String SELECT_PERSON = "SELECT_PERSON";
    public static final String SELECT_PEOPLE = "SELECT_PEOPLE";
    public static final String SELECT_GROUP = "SELECT_GROUP";
    public static final String REFERSH_MY_CONTACTS_GROUP = "REFERSH_MY_CONTACTS_GROUP";
    public static final String DXNAME = "DXNAME";
    /**
     * The field name and the value are spelled differently, so code that compares raw strings must
     * use the value, QINGJIA.
     */
    public static final String QINNGJIA = "QINGJIA";
    public static final String METHOD = "METHOD";
    public static final String StudyTasks = "StudyTasks";
    public static final String ID = "ID";
    public static final String PARTYCICLECHANGE = "PARTYCICLECHANGE";
    public static final String REFRESH_STYLE_COMMENTS = "REFRESH_STYLE_COMMENTS";
    public static final String ClassName = "ClassName";
    public static final String ON_COMMENTS_REFERSH = "ON_COMMENTS_REFERSH";
    public static final String ON_USER_SELECT_CLASS = "ON_USER_SELECT_CLASS";
    public static final String ON_CHECKED = "ON_CHECKED";
    public static final String REFRESH_ONLINE_CLASS_LIST = "REFRESH_ONLINE_CLASS_LIST";
    /**
     * Unlike the upper-case values around it, this value is camel case.
     */
    public static final String ON_CLOSE_ACTIVITY = "onCloseActivity";
    public static final String THE_NUMBER_OF_COMMENTS_ON_TEACHING_EVALUATION = "THE_NUMBER_OF_COMMENTS_ON_TEACHING_EVALUATION";
    public static final String REFRESH_PARTY_CIRCLE_TIP = "PARTY_CIRCLE_TIP";
    public static final String ON_USER_INFO_CHANGE = "ON_USER_INFO_CHANGE";
    public static final String ON_USER_LOGIN_OUT = "ON_USER_LOGIN_OUT";
    public static final String REFRESH_ASSISTANT_MESSAGE = "REFRESH_ASSISTANT_MESSAGE";
    public static final String REFRESH_CONVERSATION_ASSISTANT_MESSAGE = "REFRESH_CONVERSATION_ASSISTANT_MESSAGE";
}
