/*
 * Immutable value holder: one boolean flag set once by the constructor.
 */
package app.player;

import store.PreferenceStore;

public final class BooleanEnabledEvent extends PreferenceStore {
    public final boolean enabled;

    public BooleanEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
