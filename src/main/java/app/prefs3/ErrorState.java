/*
 * Stateless BaseState singleton shared through INSTANCE.
 */
package app.prefs3;

import app.helpers.BaseState;

public final class ErrorState extends BaseState {
    public static final ErrorState INSTANCE = new ErrorState();
}
