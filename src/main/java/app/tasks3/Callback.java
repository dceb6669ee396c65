/*
 * Single-method listener that receives one boolean result.
 */
package app.tasks3;

public interface Callback {
    void onResult(boolean value);
}
