/*
 * Wraps a single boolean flag that only the constructor sets.
 */
package app.player;

import store.PreferenceStore;

public final class BooleanEventC extends PreferenceStore {
    public final boolean enabled;

    public BooleanEventC(boolean enabled) {
        this.enabled = enabled;
    }
}
