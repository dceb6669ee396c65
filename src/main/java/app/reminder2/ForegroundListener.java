/*
 * Callback that receives a flag telling whether the app is now in the foreground.
 */
package app.reminder2;

public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
