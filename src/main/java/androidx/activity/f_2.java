/*
 * ActivityCallback that ignores the activity it receives and calls ComponentActivity.c with the
 * activity captured at construction.
 */
package androidx.activity;

import callbacks.ActivityCallback;

public final class f_2 implements ActivityCallback {
    public final ComponentActivity activity;

    public f_2(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivity(ComponentActivity activity) {
        ComponentActivity.c(this.activity);
    }
}
