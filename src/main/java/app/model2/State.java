/*
 * Abstract base with no members for ActiveState, IdleState, ResultState and RetryState.
 */
package app.model2;

public abstract class State {
}
