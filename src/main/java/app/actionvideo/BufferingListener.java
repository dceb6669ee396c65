/*
 * Forwards MediaPlayer buffering progress to a TextureVideoView by storing each reported
 * percentage in its m field, replacing the previous value on every update.
 */
package app.actionvideo;

import android.media.MediaPlayer;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final TextureVideoView videoView;

    public BufferingListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        videoView.m = percent;
    }
}
