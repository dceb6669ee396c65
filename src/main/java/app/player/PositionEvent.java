/*
 * Carries a playback position, dispatched by PositionPollCoroutine, or 0 when there is no binder.
 */
package app.player;

import store.PreferenceStore;

public final class PositionEvent extends PreferenceStore {
    public final int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
