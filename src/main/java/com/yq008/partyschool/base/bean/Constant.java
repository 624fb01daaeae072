/*
 * Groups public static final key strings for passing values between screens. The type word in each
 * name (STRING, BOOLEN, PARCELABLE) is only part of the name, since every value is a plain String.
 * Because the values are compile-time constants, they are copied into calling classes.
 */
package com.yq008.partyschool.base.bean;

public class Constant {
    public final static String EXTRA_STRING_PAGE_TITLE = "EXTRA_STRING_PAGE_TITLE";
    public static final String EXTRA_STRING_GROUP_ID = "EXTRA_STRING_GROUP_ID";
    public static final String EXTRA_STRING_GROUP_PHONE = "EXTRA_STRING_GROUP_PHONE";
    public static final String EXTRA_STRING_CLASS_ID = "EXTRA_STRING_CLASS_ID";

    /**
     * Here and in several later fields, the value drops the EXTRA_ prefix. For example,
     * EXTRA_STRING_SCHOOL_ID maps to "SCHOOL_ID", so a lookup must use the field and not its
     * spelled-out name.
     */
    public static final String EXTRA_STRING_SCHOOL_ID = "SCHOOL_ID";
    public static final String EXTRA_STRING_SCHOOL_NAME = "SCHOOL_NAME";

    public static final String EXTRA_BOOLEN = "EXTRA_BOOLEN";
    /**
     * The value mixes case ("STRING_Conent"), and the key is matched exactly as written.
     */
    public final static String EXTRA_STRING_CONENT = "STRING_Conent";
    public final static String EXTRA_BOOLEN_SEARCH_SEND_SMS = "SEARCH_SEND_SMS";
    public final static String EXTRA_BOOLEN_SEARCH_ADD_GROUP = "SEARCH_ADD_GROUP";
    public final static String EXTRA_BOOLEN_SEARCH_ADVANCE_ADD_GROUP = "SEARCH_ADVANCE_ADD_GROUP";
    public final static String EXTRA_BOOLEN_SEARCH_ADVANCE_SEND_SMS = "SEARCH_ADVANCE_SEND_SMS";

    public static final String EXTRA_PARCELABLE_DATA = "EXTRA_PARCELABLE_DATA";
    public static final String EXTRA_STRING_PERSON_ID = "PERSON_ID";
    public static final String EXTRA_STRING_PERSON_TYPE = "PERSON_TYPE";

    public static final String EXTRA_STRING_SEX = "EXTRA_STRING_SEX";//适配器中的男女
    public static final String EXTRA_STRING_DUTY_ID = "EXTRA_DUTY_ID";//适配器中的校领导
    public static final String EXTRA_STRING_DEPARTMENT_ID = "EXTRA_DEPARTMENT_ID";//适配器中组织结构的部门ID

    public static final String EXTRA_STRING_EXAM_ID =  "EXAM_ID";//考试id
    public final static String EXTRA_STRING_EXAM_TYPE = "EXAM_TYPE";//考试类型
}
