/*
 * Holds one shared instance of a class that has no state or behaviour of its own.
 */
package app.http2;

public final class Singleton {
    public static final Singleton instance = new Singleton();
}
