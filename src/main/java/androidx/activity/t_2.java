/*
 * Static one-line wrappers around platform calls that all exist only from Android API level 29
 * onward.
 */
package androidx.activity;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.view.Window;
import android.view.WindowInsets;

public abstract class t_2 {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    /**
     * Stops the system from adding a contrast scrim behind a transparent status bar.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Lets the Google Play services package post notifications on this app's behalf.
     */
    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Passing null removes any notification delegate set earlier.
     */
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate((String)null);
    }
}
