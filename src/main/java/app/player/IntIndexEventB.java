/*
 * Holds a single final int index set by the constructor, unchecked.
 */
package app.player;

import store.PreferenceStore;

public final class IntIndexEventB extends PreferenceStore {
    public final int index;

    public IntIndexEventB(int index) {
        this.index = index;
    }
}
