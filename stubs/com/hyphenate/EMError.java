// Stand-in for the Hyphenate chat SDK: the error codes the chat stand-in reports.
package com.hyphenate;

/**
 * Error codes of the chat stand-in. The two connection codes are the ones the app's connection
 * listener tells apart (206 logged in on another device, 207 account removed).
 */
public class EMError {
    public static final int USER_NOT_LOGIN = 201;
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_PERMISSION_DENIED = 603;
}
