/*
 * Stateless singleton event; all SkipState objects are equal and share a single hash value, so a
 * new instance behaves exactly like the shared one.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class SkipState extends ExploreEvents {
    public static final SkipState instance = new SkipState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SkipState);
    }

    @Override
    public final int hashCode() {
        return -2372640;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
