/*
 * Shared static date and time formatters. Locale.ENGLISH keeps their output the same whatever the
 * device locale is.
 */
package app.notify;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat timeFormat;

    static {
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    }
}
