/*
 * Stateless singleton FocusEvent: every PrimaryFocus equals every other, with a fixed hash code
 * and fixed text.
 */
package app.iap3;

import com.bumptech.glide.c_2;

public final class PrimaryFocus implements FocusEvent {
    public static final PrimaryFocus INSTANCE = new PrimaryFocus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryFocus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which ignores all state.
        return -741607842;
    }

    @Override
    public final String toString() {
        return c_2.o("", "");
    }
}
