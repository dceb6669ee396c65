/*
 * Formats log calls and writes them to the Android log, with one instance acting as a fan-out root
 * and the others as sinks. Each level method first checks for the root kind: the root forwards the
 * same call to each tree in Logger2.loggers, while a sink formats the text and prints it once. The
 * per-thread tag is consumed by the next write on that thread.
 */
package app.log;

import android.util.Log;

/**
 * A log tree for {@link Logger2}. The facade's own tree (kind 5) hands each message to every tree planted in
 * {@link Logger2#loggers}; a planted tree writes to the Android log under the tag set for the calling thread
 * ({@link Logger2#setTag}), or "App" when none is set.
 */
public class MultiHandler {
    public final int kind;
    /**
     * Set per thread and cleared by the first write, so a tag covers exactly one message on the
     * thread that set it.
     */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    private boolean isRoot() {
        return kind == 5;
    }

    private void write(int priority, Throwable t, String message, Object... args) {
        // String.format runs only when arguments are given, so a message such as "100%" with no
        // arguments is printed verbatim; a null message becomes empty text.
        String text = message == null ? "" : (args != null && args.length > 0 ? String.format(message, args) : message);
        // A throwable's stack trace follows the text after a newline, or stands alone when the
        // text is empty, as with logThrowable's null message.
        if (t != null) text = text.isEmpty() ? Log.getStackTraceString(t) : text + "\n" + Log.getStackTraceString(t);
        String tag = explicitTag.get();
        explicitTag.remove();
        Log.println(priority, tag != null ? tag : "App", text);
    }

    public void log(String message, Object... args) {
        logDebug(message, args);
    }

    public void logDebug(String message, Object... args) {
        if (isRoot()) { for (MultiHandler tree : Logger2.loggers) tree.logDebug(message, args); return; }
        write(Log.DEBUG, null, message, args);
    }

    public void logInfo(String message, Object... args) {
        if (isRoot()) { for (MultiHandler tree : Logger2.loggers) tree.logInfo(message, args); return; }
        write(Log.INFO, null, message, args);
    }

    public void logVerbose(String message, Object... args) {
        if (isRoot()) { for (MultiHandler tree : Logger2.loggers) tree.logVerbose(message, args); return; }
        write(Log.VERBOSE, null, message, args);
    }

    public void logWarning(String message, Object... args) {
        if (isRoot()) { for (MultiHandler tree : Logger2.loggers) tree.logWarning(message, args); return; }
        write(Log.WARN, null, message, args);
    }

    public void logError(Exception e, String message, Object... args) {
        if (isRoot()) { for (MultiHandler tree : Logger2.loggers) tree.logError(e, message, args); return; }
        write(Log.ERROR, e, message, args);
    }

    public void w(String message, Object... args) {
        logWarning(message, args);
    }

    public void e(Exception e, String message, Object... args) {
        logError(e, message, args);
    }

    public void warn(String message, Object... args) {
        logWarning(message, args);
    }

    public void error(Exception e, String message, Object... args) {
        logError(e, message, args);
    }

    public void logThrowable(Throwable t) {
        if (isRoot()) { for (MultiHandler tree : Logger2.loggers) tree.logThrowable(t); return; }
        write(Log.ERROR, t, null);
    }
}
