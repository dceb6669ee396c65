/*
 * Declares two no-argument callbacks, onShow and onDismiss, that return nothing.
 */
package app.player;

public interface PlayerListener {
    void onShow();

    void onDismiss();
}
