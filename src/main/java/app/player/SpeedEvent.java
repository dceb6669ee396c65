/*
 * Carries one float speed set at construction; no range check is applied.
 */
package app.player;

import store.PreferenceStore;

public final class SpeedEvent extends PreferenceStore {
    public final float speed;

    public SpeedEvent(float speed) {
        this.speed = speed;
    }
}
