/*
 * Empty abstract UiEffect base that IdleState and LoadingState extend.
 */
package app.prefs3;

import app.flow.UiEffect;

public abstract class UiState implements UiEffect {
}
