/*
 * Stateless marker; its static instance is created once, when the class loads.
 */
package app.player;

import store.PreferenceStore;

public final class SingletonEventD extends PreferenceStore {
    public static final SingletonEventD instance = new SingletonEventD();
}
