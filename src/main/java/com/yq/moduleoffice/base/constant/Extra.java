/*
 * Key strings, each equal to its own field name; the fields are not final.
 */
package com.yq.moduleoffice.base.constant;

public class Extra {
    public static String isReturnId = "isReturnId";
    public static String selectedId = "selectedId";
}
