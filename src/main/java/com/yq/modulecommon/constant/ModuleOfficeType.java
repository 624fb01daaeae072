package com.yq.modulecommon.constant;

/**
 * Office approval type codes.
 */
public class ModuleOfficeType {
    /**
     * Distinct integer codes; values must stay unique because they are compared directly.
     */
    public static final int HY_APPROVE=1;
    public static final int JD_APPROVE =2;
}
