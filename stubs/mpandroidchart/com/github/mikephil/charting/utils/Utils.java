/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.utils;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** The number with the given decimals, digits grouped by thousands when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(digitCount, RoundingMode.HALF_UP);
        if (!separateThousands) return value.toPlainString();
        java.text.DecimalFormat format = new java.text.DecimalFormat(digitCount > 0
                ? "#,##0." + "0".repeat(digitCount) : "#,##0");
        return format.format(value);
    }
}
