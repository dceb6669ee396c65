/*
 * Stateless singleton FocusEvent: every SecondaryFocus equals every other, with a fixed hash code
 * and fixed text.
 */
package app.iap3;

import com.bumptech.glide.c_2;

public final class SecondaryFocus implements FocusEvent {
    public static final SecondaryFocus INSTANCE = new SecondaryFocus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryFocus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which ignores all state.
        return -741607841;
    }

    @Override
    public final String toString() {
        return c_2.o("", "");
    }
}
