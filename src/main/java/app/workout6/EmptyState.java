/*
 * Field-less singleton event; equals accepts any EmptyState, and the constant hash keeps equal
 * objects hashing alike, as the equals contract requires.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class EmptyState extends ExploreEvents {
    public static final EmptyState instance = new EmptyState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyState);
    }

    @Override
    public final int hashCode() {
        return -1762019152;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
