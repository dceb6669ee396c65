/*
 * Marker with no fields, exposed as one shared static instance.
 */
package app.player;

import store.PreferenceStore;

public final class SingletonEventB extends PreferenceStore {
    public static final SingletonEventB instance = new SingletonEventB();
}
