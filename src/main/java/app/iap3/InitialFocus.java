/*
 * Stateless singleton FocusEvent: every InitialFocus equals every other, with a fixed hash code
 * and fixed text.
 */
package app.iap3;

import com.bumptech.glide.c_2;

public final class InitialFocus implements FocusEvent {
    public static final InitialFocus INSTANCE = new InitialFocus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialFocus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which ignores all state.
        return 911088801;
    }

    @Override
    public final String toString() {
        return c_2.o("", "");
    }
}
