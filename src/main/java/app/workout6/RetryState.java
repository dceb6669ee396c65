/*
 * Singleton event without state; equals accepts any RetryState, and the fixed hash keeps equal
 * objects hashing alike in sets and maps.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class RetryState extends ExploreEvents {
    public static final RetryState instance = new RetryState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RetryState);
    }

    @Override
    public final int hashCode() {
        return 2055210684;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
