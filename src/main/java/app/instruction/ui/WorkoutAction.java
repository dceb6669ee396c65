/*
 * UiEffect base that CloseAction, PauseAction and RetryAction extend.
 */
package app.instruction.ui;

import app.flow.UiEffect;

public abstract class WorkoutAction implements UiEffect {
}
