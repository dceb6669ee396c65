/*
 * Carries one int index, fixed at construction, with no range check.
 */
package app.player;

import store.PreferenceStore;

public final class IntIndexEvent extends PreferenceStore {
    public final int index;

    public IntIndexEvent(int index) {
        this.index = index;
    }
}
