/*
 * Abstract StyleBase subclass holding one constant, DEFAULT_VALUE, set to zero.
 */
package app.config;

public abstract class ThemeConstants extends StyleBase {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
