/*
 * Stateless singleton event: every CancelState object equals every other and all share one fixed
 * hash, so the shared instance and any new one are interchangeable.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class CancelState extends ExploreEvents {
    public static final CancelState instance = new CancelState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CancelState);
    }

    @Override
    public final int hashCode() {
        return -845358353;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
