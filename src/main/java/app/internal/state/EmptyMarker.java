/*
 * Singleton marker: every EmptyMarker equals every other one and all share one fixed hash code, so
 * equality checks against INSTANCE work.
 */
package app.internal.state;

import com.bumptech.glide.c_2;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmptyMarker) && true;
    }

    @Override
    public final int hashCode() {
        return -1134965096;
    }

    @Override
    public final String toString() {
        return c_2.o("", "");
    }
}
