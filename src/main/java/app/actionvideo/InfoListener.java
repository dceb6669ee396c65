/*
 * Relays MediaPlayer info events to the client OnInfoListener held in the view's o field, passing
 * on the player this callback received.
 */
package app.actionvideo;

import android.media.MediaPlayer;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final TextureVideoView videoView;

    public InfoListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayer.OnInfoListener onInfoListener = videoView.o;
        if (onInfoListener == null) {
            // Reports the event as handled even with no client listener, and the client's own
            // return value is ignored.
            return true;
        }
        onInfoListener.onInfo(mediaPlayer, what, extra);
        return true;
    }
}
