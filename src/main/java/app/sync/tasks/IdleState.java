/*
 * Stateless HomeEvent singleton. Any IdleState instance equals any other, and all of them share
 * one constant hash code.
 */
package app.sync.tasks;

import app.events.HomeEvent;

public final class IdleState implements HomeEvent {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check alone decides equality, because the class has no fields.
        return obj instanceof IdleState;
    }

    @Override
    public final int hashCode() {
        return -973236920;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
