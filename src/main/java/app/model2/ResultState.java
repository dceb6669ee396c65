/*
 * Immutable State carrying a single enabled flag set at construction.
 */
package app.model2;

public final class ResultState extends State {
    public final boolean enabled;

    public ResultState(boolean enabled) {
        this.enabled = enabled;
    }
}
