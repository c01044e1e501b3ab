// Stand-in for ChatKit's DateFormatter (not served by any registry): formats a date with a
// SimpleDateFormat pattern.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date, String template) {
        if (date == null) return "";
        return new SimpleDateFormat(template, Locale.getDefault()).format(date);
    }
}
