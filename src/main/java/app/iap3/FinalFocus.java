/*
 * Stateless singleton FocusEvent: every FinalFocus equals every other, with a fixed hash code and
 * fixed text.
 */
package app.iap3;

import com.bumptech.glide.c_2;

public final class FinalFocus implements FocusEvent {
    public static final FinalFocus INSTANCE = new FinalFocus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalFocus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which ignores all state.
        return 911118592;
    }

    @Override
    public final String toString() {
        return c_2.o("", "");
    }
}
