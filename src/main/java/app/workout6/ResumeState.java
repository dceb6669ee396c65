/*
 * Field-less singleton event: any ResumeState equals any other and all return one constant hash,
 * so the shared instance can be compared by value.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class ResumeState extends ExploreEvents {
    public static final ResumeState instance = new ResumeState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ResumeState);
    }

    @Override
    public final int hashCode() {
        return -212248694;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
