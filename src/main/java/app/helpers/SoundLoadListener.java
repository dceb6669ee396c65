/*
 * Completes a suspended sound load. The SoundPool callback writes the loaded id into the shared
 * SoundItem, or -1 when status is non-zero, and resumes the waiting continuation with that same
 * item.
 */
package app.helpers;

import android.media.SoundPool;

import app.common.ConfigFlags;
import app.model.SoundItem;

import kotlinx.coroutines.CancellableContinuation;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundItem result;
    public final CancellableContinuation<SoundItem> continuation;

    public SoundLoadListener(SoundItem result, CancellableContinuation<SoundItem> continuation) {
        this.result = result;
        this.continuation = continuation;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        if (status == 0) {
            this.result.soundId = soundId;
        } else {
            this.result.soundId = -1;
        }
        CancellableContinuation<SoundItem> cancellableContinuation = this.continuation;
        // The isActive check prevents resuming a continuation that is already cancelled or
        // completed.
        if (cancellableContinuation.isActive()) {
            ConfigFlags.log("load completed " + this.result);
            cancellableContinuation.resumeWith(this.result);
        }
    }
}
