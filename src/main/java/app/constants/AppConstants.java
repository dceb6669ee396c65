/*
 * Exposes one string constant computed by a helper call at class load; the static block repeats
 * that call and discards each result.
 */
package app.constants;

import com.bumptech.glide.c_2;

public abstract class AppConstants {
    public static final String VALUE = c_2.o("", "");

    static {
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
    }
}
