/*
 * Two no-argument callbacks, onReady and onCancel, for an implementer to supply.
 */
package app.dialog3;

public interface ActionCallbacks {

    void onReady();

    void onCancel();
}
