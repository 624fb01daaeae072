/*
 * Holds the C2D_MESSAGE permission name as a constant string.
 */
package com.yq008.partyschool;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.hyphenate.easeui.permission.C2D_MESSAGE";
    }
}
