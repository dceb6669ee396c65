/*
 * DismissAction calls onConfirm for index 0, close otherwise, then dismisses.
 */
package app.dialog3;

public interface ConfirmCloseListener {
    void onConfirm();
    void close();
}
