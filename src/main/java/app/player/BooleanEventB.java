/*
 * Carries one final boolean, fixed at construction and never reassigned.
 */
package app.player;

import store.PreferenceStore;

public final class BooleanEventB extends PreferenceStore {
    public final boolean enabled;

    public BooleanEventB(boolean enabled) {
        this.enabled = enabled;
    }
}
