/*
 * Logging contract exposing tags and a format-plus-arguments log call.
 */
package app.log2;

public interface Logger2 {
    String[] getTags();
    void log(String format, Object... args);
}
