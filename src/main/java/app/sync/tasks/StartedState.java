/*
 * Stateless HomeEvent singleton. Equality is by type only, and hashCode returns the same fixed
 * value for every instance.
 */
package app.sync.tasks;

import app.events.HomeEvent;

public final class StartedState implements HomeEvent {
    public static final StartedState INSTANCE = new StartedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any StartedState instance equals INSTANCE.
        return obj instanceof StartedState;
    }

    @Override
    public final int hashCode() {
        return -1521312958;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
