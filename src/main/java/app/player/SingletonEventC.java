/*
 * Carries no data; callers use the single static instance.
 */
package app.player;

import store.PreferenceStore;

public final class SingletonEventC extends PreferenceStore {
    public static final SingletonEventC instance = new SingletonEventC();
}
