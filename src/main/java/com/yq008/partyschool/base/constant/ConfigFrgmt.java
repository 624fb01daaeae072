/*
 * Holds a non-final Class reference to LoginInformationEntry2Frgmt, which other code can look up
 * or replace.
 */
package com.yq008.partyschool.base.constant;

import com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt;

public class ConfigFrgmt {
    public static Class loginInformationEntry2Fragment = LoginInformationEntry2Frgmt.class;
}
