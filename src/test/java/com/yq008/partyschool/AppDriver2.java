package com.yq008.partyschool;
public final class AppDriver2 {
    public static boolean runUntil(java.util.function.BooleanSupplier b, long ms) throws Exception { return AppDriver.runUntil(b, ms); }
}
