/*
 * Holds DEFAULT_MODE, which is set to 0 when the class is first initialised.
 */
package app.reminder2;

import com.bumptech.glide.c_2;

public abstract class Modes {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        c_2.o("", "");
    }
}
