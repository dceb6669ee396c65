/*
 * Empty abstract base for the flag and state events in this package.
 */
package app.iap3;

public abstract class UiEvent {
}
