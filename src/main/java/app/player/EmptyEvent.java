/*
 * Has no fields; code uses the one shared static instance.
 */
package app.player;

import store.PreferenceStore;

public final class EmptyEvent extends PreferenceStore {
    public static final EmptyEvent instance = new EmptyEvent();
}
