/*
 * Provides one shared INSTANCE of a com.facebook.appevents.h_2 subclass with no state of its own.
 */
package app.workout;

public final class NoOpHolder extends com.facebook.appevents.h_2 {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
