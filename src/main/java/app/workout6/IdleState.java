/*
 * Field-less singleton event; any IdleState equals any other, and each one reports the same
 * constant hash, so hashed collections treat them as one key.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class IdleState extends ExploreEvents {
    public static final IdleState instance = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return 1625925714;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
