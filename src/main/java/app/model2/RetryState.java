/*
 * Immutable State carrying a count and an enabled flag, both fixed at construction.
 */
package app.model2;

public final class RetryState extends State {
    public final int count;
    public final boolean enabled;

    public RetryState(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}
