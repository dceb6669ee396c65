/*
 * Callback pair with one hook for preparation and one for release.
 */
package app.reminder2;

public interface LifecycleListener {
    void onPrepare();

    void onRelease();
}
