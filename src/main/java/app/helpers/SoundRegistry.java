/*
 * Declares DEFAULT_ID, a shared sound id constant equal to 0.
 */
package app.helpers;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SoundRegistry {
    public static final int DEFAULT_ID = 0;

    static {
        new ConcurrentHashMap<>();
    }
}
