/*
 * Static logging front end that forwards each call to one MultiHandler built with 5. A volatile
 * array of further handlers, empty at startup, is read here only by setTag.
 */
package app.log;

import java.util.ArrayList;


public abstract class Logger2 {
    public static volatile MultiHandler[] loggers;
    public static final MultiHandler logger;

    static {
        MultiHandler[] initial = new MultiHandler[0];
        new ArrayList<>();
        loggers = initial;
        logger = new MultiHandler(5);
    }

    public static void debug(String str, Object... args) {
        logger.logInfo(str, args);
    }

    public static void error(Exception e, String message, Object... args) {
        logger.logError(e, message, args);
    }

    public static void warn(String str, Object... args) {
        logger.logWarning(str, args);
    }

    public static void logThrowable(Throwable th) {
        logger.logThrowable(th);
    }

    /**
     * info maps to logVerbose and debug maps to logInfo, so the level reached differs from the
     * method name.
     */
    public static void info(String str, Object... args) {
        logger.logVerbose(str, args);
    }

    // Stores the tag in the thread-local slot of every registered logger.
    public static MultiHandler setTag(String str) {
        // While the array is empty no tag is stored, yet the shared logger is still returned.
        for (MultiHandler handler : loggers) {
            ((ThreadLocal) handler.explicitTag).set(str);
        }
        return logger;
    }

}
