/*
 * Stateless singleton UiEvent with a fixed hash code and fixed text; any two NoneState objects are
 * equal.
 */
package app.iap3;

import com.bumptech.glide.c_2;

public final class NoneState extends UiEvent {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which ignores all state.
        return 680508754;
    }

    @Override
    public final String toString() {
        return c_2.o("", "");
    }
}
