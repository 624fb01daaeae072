/*
 * Declares an empty class with no fields, methods or state.
 */
package com.yq008.partyschool.base.utils;

public class UserDataHelper {
}
