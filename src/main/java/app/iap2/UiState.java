/*
 * Member-less abstract base for the boolean, int, empty, error and idle states.
 */
package app.iap2;

public abstract class UiState {
}
