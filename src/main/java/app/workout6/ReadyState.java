/*
 * Singleton event that declares no fields and no equality methods of its own.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class ReadyState extends ExploreEvents {
    public static final ReadyState instance = new ReadyState();
}
