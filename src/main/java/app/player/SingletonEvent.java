/*
 * Has no fields; the static instance is the only one this class creates.
 */
package app.player;

import store.PreferenceStore;

public final class SingletonEvent extends PreferenceStore {
    public static final SingletonEvent instance = new SingletonEvent();
}
