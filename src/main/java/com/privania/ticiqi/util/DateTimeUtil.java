/*
 * Formats today's date with a fixed pattern and locale, for use as the stored day stamp.
 */
package com.privania.ticiqi.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** Today as yyyy-MM-dd. */
    public static String getCurrentTime_ymd() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
