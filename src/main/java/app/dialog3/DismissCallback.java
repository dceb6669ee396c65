/*
 * One no-argument callback, onDismiss, for an implementer to supply.
 */
package app.dialog3;

public interface DismissCallback {
    void onDismiss();
}
