/*
 * Names the module office, the same text as ModuleConfig.ModuleOffice.GROUP.
 */
package com.yq.moduleoffice.base.constant;

public class Config {

    public static final String MODULE_NAME = "office";
}
