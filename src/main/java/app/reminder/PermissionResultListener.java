package app.reminder;

/**
 * Receives the yes or no outcome of a request made through PermissionCallbacks.requestPermission.
 */
public interface PermissionResultListener {
    void onPermissionResult(boolean z);
}
