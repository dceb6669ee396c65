/*
 * Handler tied to the Looper it is given; it adds no message handling of its own.
 */
package app.reminder2;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
