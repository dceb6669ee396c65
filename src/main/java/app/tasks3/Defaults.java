/*
 * Holds one shared instance, created once during class initialization.
 */
package app.tasks3;

import com.bumptech.glide.c_2;

public final class Defaults {
    public static final Defaults INSTANCE;

    static {
        c_2.o("", "");
        INSTANCE = new Defaults();
    }
}
