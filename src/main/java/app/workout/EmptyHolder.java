/*
 * Provides one shared INSTANCE of a com.bumptech.glide.d_2 subclass that adds no members of its
 * own.
 */
package app.workout;

public final class EmptyHolder extends com.bumptech.glide.d_2 {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
