/*
 * Singleton event that adds no fields and no equality methods of its own.
 */
package app.workout6;

import app.event.ExploreEvents;

public final class DismissedState extends ExploreEvents {
    public static final DismissedState instance = new DismissedState();
}
