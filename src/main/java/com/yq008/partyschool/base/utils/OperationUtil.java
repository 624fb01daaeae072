/*
 * Divides doubles through BigDecimal, so a ratio comes back rounded half-up to a fixed number of
 * places without binary fraction noise.
 */
package com.yq008.partyschool.base.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for the ratios of the progress bars and reports.
 */
public class OperationUtil {

    /**
     * v1 / v2 rounded half-up to scale decimal places, for example div(3, 10, 2) gives 0.3.
     *
     * @throws IllegalAccessException when scale is negative or v2 is 0
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        if (v2 == 0) {
            throw new IllegalAccessException("除数不能为0");
        }
        // Building from Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1
        // instead of the long binary value that new BigDecimal(0.1) would hold.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
