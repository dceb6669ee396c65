package app.helpers;

import android.media.SoundPool;

import app.config.ConfigFlags;
import app.sound.SoundItem;

import av.l_2;

import du.o_2;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundItem result;
    public final l_2 continuation;

    public SoundLoadListener(SoundItem result, l_2 continuation) {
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
        l_2 cancellableContinuation = this.continuation;
        if (cancellableContinuation.t()) {
            ConfigFlags.log("load completed " + this.result);
            o_2.a_2 companion = o_2.b;
            cancellableContinuation.resumeWith(this.result);
        }
    }
}
