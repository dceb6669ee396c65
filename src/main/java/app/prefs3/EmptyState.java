/*
 * Stateless BaseState singleton shared through INSTANCE.
 */
package app.prefs3;

import app.helpers.BaseState;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE = new EmptyState();
}
