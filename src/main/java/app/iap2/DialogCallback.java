/*
 * Callbacks that a dialog uses to report a cancel, confirm or dismiss.
 */
package app.iap2;

public interface DialogCallback {
    void onCancel();

    void onConfirm();

    void onDismiss();
}
