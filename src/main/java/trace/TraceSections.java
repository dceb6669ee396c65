/*
 * Wraps Android async trace sections; each begin and end pair must use the same name and cookie.
 */
package trace;

import android.os.Trace;

public abstract class TraceSections {

    public static void traceTailBegin(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void traceTailEnd(int cookie, String name) {
        Trace.endAsyncSection(name, cookie);
    }

}
