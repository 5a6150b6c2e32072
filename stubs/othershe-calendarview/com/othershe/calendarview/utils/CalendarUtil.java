/* Stand-in for othershe CalendarView (com.othershe.calendarview, not served by any registry here): only the members the app calls, written from its callers. */
package com.othershe.calendarview.utils;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {
    /** Today as {year, month, day}. */
    public static int[] getCurrentDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new int[]{now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    /** The numbers in a date text ("2024.3.5", "2024-03", "2024年3月5日" ...), or null when fewer than two. */
    public static int[] strToArray(String date) {
        if (date == null) return null;
        List<Integer> parts = new ArrayList<>();
        for (String p : date.split("[^0-9]+")) if (!p.isEmpty()) parts.add(Integer.parseInt(p));
        if (parts.size() < 2) return null;
        return new int[]{parts.get(0), parts.get(1), parts.size() > 2 ? parts.get(2) : 0};
    }
}
