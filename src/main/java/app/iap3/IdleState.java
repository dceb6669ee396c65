/*
 * Stateless singleton UiEvent with a fixed hash code and fixed text; any two IdleState objects are
 * equal.
 */
package app.iap3;

import com.bumptech.glide.c_2;

public final class IdleState extends UiEvent {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which ignores all state.
        return -41901633;
    }

    @Override
    public final String toString() {
        return c_2.o("", "");
    }
}
